/*
 * Declares the typed view handles and two bindable variables for the act_ble_check layout: a
 * BleCheckActivity and a BleCheckViewModel. The concrete subclass supplies the setters. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_ble_check. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed at construction, while mAct and
 * mVm change only through setAct and setVm.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.blecheck.BleCheckActivity;
import com.elneren.shomecam.feature.blecheck.BleCheckViewModel;
import com.elneren.view.TopBar;

public abstract class ActBleCheckBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieSearch;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvRemind;

  /**
   * The subclass reads this field at click time to call backAction, so a null value turns the back
   * click into a no-op.
   */
  @Bindable
  protected BleCheckActivity mAct;

  /**
   * Supplies the titleName field that the subclass observes and shows in the TopBar.
   */
  @Bindable
  protected BleCheckViewModel mVm;

  /**
   * Each view is cast from the slot mapBindings filled for it. _localFieldCount is 1 from the
   * subclass, one slot for the observed title field.
   */
  protected ActBleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LottieAnimationView lottieSearch, @NonNull TopBar topBar,
      @NonNull TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieSearch = lottieSearch;
    this.topBar = topBar;
    this.tvRemind = tvRemind;
  }

  public abstract void setAct(@Nullable BleCheckActivity act);

  @Nullable
  public BleCheckActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable BleCheckViewModel vm);

  @Nullable
  public BleCheckViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActBleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBleCheckBinding>inflateInternal(inflater, R.layout.act_ble_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActBleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActBleCheckBinding>inflateInternal(inflater, R.layout.act_ble_check, null, false, component);
  }

  @NonNull
  public static ActBleCheckBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_ble_check instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBleCheckBinding)bind(component, view, R.layout.act_ble_check);
  }
}
