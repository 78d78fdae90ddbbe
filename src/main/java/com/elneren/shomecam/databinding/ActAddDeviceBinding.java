/*
 * Declares the typed holder for the act_add_device layout: three views with ids are exposed as
 * final fields, and two bindable variables, the screen's AddDeviceActivity and AddDeviceViewModel,
 * sit in protected fields that the concrete subclass assigns through its setters. The static
 * inflate methods create the layout's views, while bind wraps views already inflated; the
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.addDevice.AddDeviceActivity;
import com.elneren.shomecam.feature.addDevice.AddDeviceViewModel;
import com.elneren.view.TopBar;

public abstract class ActAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApConnect;

  @NonNull
  public final LottieAnimationView lottieScanning;

  @NonNull
  public final TopBar topBar;

  /**
   * Read by the concrete subclass when a click arrives, so it stays null until setAct is called.
   */
  @Bindable
  protected AddDeviceActivity mAct;

  @Bindable
  protected AddDeviceViewModel mVm;

  /**
   * The view arguments follow the field order; the subclass passes them from its mapped views
   * array.
   */
  protected ActAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApConnect, LottieAnimationView lottieScanning, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApConnect = llApConnect;
    this.lottieScanning = lottieScanning;
    this.topBar = topBar;
  }

  public abstract void setAct(@Nullable AddDeviceActivity act);

  @Nullable
  public AddDeviceActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable AddDeviceViewModel vm);

  @Nullable
  public AddDeviceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActAddDeviceBinding>inflateInternal(inflater, R.layout.act_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActAddDeviceBinding>inflateInternal(inflater, R.layout.act_add_device, null, false, component);
  }

  public static ActAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_add_device.
    return (ActAddDeviceBinding)bind(component, view, R.layout.act_add_device);
  }
}
