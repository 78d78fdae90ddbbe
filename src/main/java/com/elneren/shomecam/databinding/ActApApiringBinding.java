/*
 * Declares the binding for the act_ap_apiring layout. Its public final fields hold the layout's
 * views, and mAct and mVm hold the bindable activity and view model. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass. setAct and
 * setVm are left to that subclass. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel;
import com.elneren.view.GradientProgressbarView;

/**
 * Each subclass decides whether setting act or vm triggers a rebind. The getters only return the
 * stored reference.
 */
public abstract class ActApApiringBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final GradientProgressbarView gpView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivOver;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvWifiSize;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected ApPairingActivity mAct;

  @Bindable
  protected ApPairingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are taken
   * from the subclass's bindings array.
   */
  protected ActApApiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, GradientProgressbarView gpView, ImageView ivBack,
      ImageView ivCloud, ImageView ivLoading, ImageView ivOver, LinearLayout linearLayout,
      TextView textView7, TextView textView8, TextView tvCloud, TextView tvMsg, TextView tvNext,
      TextView tvOver, TextView tvWifiSize, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.gpView = gpView;
    this.ivBack = ivBack;
    this.ivCloud = ivCloud;
    this.ivLoading = ivLoading;
    this.ivOver = ivOver;
    this.linearLayout = linearLayout;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvCloud = tvCloud;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvOver = tvOver;
    this.tvWifiSize = tvWifiSize;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setAct(@Nullable ApPairingActivity act);

  @Nullable
  public ApPairingActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable ApPairingViewModel vm);

  @Nullable
  public ApPairingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActApApiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActApApiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActApApiringBinding>inflateInternal(inflater, R.layout.act_ap_apiring, root, attachToRoot, component);
  }

  @NonNull
  public static ActApApiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActApApiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActApApiringBinding>inflateInternal(inflater, R.layout.act_ap_apiring, null, false, component);
  }

  public static ActApApiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActApApiringBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast relies on that view coming from the
    // act_ap_apiring layout.
    return (ActApApiringBinding)bind(component, view, R.layout.act_ap_apiring);
  }
}
