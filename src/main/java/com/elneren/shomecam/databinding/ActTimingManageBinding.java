/*
 * Declares what screen code sees of the act_timing_manage binding: the topBar view and the act and
 * vm variables. Their setters are abstract, and their getters just return the stored fields. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_timing_manage. The object returned is therefore the concrete binding registered for
 * that layout.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.timing.TimingManageActivity;
import com.elneren.shomecam.feature.setting.timing.TimingManageViewModel;
import com.elneren.view.TopBar;

/**
 * Base binding for R.layout.act_timing_manage. It exposes the top bar and the act and vm
 * variables; ActTimingManageBindingImpl supplies the setters and the bound expressions.
 */
public abstract class ActTimingManageBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @Bindable
  protected TimingManageActivity mAct;

  @Bindable
  protected TimingManageViewModel mVm;

  protected ActTimingManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  public abstract void setAct(@Nullable TimingManageActivity act);

  @Nullable
  public TimingManageActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable TimingManageViewModel vm);

  @Nullable
  public TimingManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActTimingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTimingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTimingManageBinding>inflateInternal(inflater, R.layout.act_timing_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActTimingManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTimingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActTimingManageBinding>inflateInternal(inflater, R.layout.act_timing_manage, null, false, component);
  }

  public static ActTimingManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTimingManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_timing_manage layout.
    return (ActTimingManageBinding)bind(component, view, R.layout.act_timing_manage);
  }
}
