/*
 * Abstract binding base for the scanner screen layout. It holds five views (two image buttons, a
 * surface view, the top bar and the viewfinder view) and a bindable CaptureActivity whose setter a
 * subclass supplies. Static factories inflate or bind through ViewDataBinding with the
 * activity_scanner layout id. They use DataBindingUtil's default component when none is given.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.view.ViewfinderView;
import com.elneren.shomecam.R;
import com.elneren.view.TopBar;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAlbum;

  @NonNull
  public final ImageButton btnFlash;

  /**
   * Assigned by the subclass setter; may be null.
   */
  @Bindable
  protected CaptureActivity mAct;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewfinderView viewfinderContent;

  /**
   * Each view arrives already cast from the subclass's bindings array.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAlbum, ImageButton btnFlash, SurfaceView scannerView, TopBar topBar,
      ViewfinderView viewfinderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnFlash = btnFlash;
    this.scannerView = scannerView;
    this.topBar = topBar;
    this.viewfinderContent = viewfinderContent;
  }

  public abstract void setAct(@Nullable CaptureActivity Act);

  @Nullable
  public CaptureActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller pass its own binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding made for activity_scanner is of this type.
   */
  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
