/*
 * Declares typed view handles and two bindable variables for the activity_setting_alarm layout: a
 * SettingAlarmViewModel and a SettingAlarmActivity. It also offers static inflate and bind entry
 * points that return a ready binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's resource id, and both bind overloads go
 * through the inherited bind with the same id, so callers get one binding object whose views are
 * already looked up. Storing the variables and refreshing views is left to the concrete subclass;
 * the getters here return whatever was last stored.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel;
import com.elneren.view.SwitchView;
import com.elneren.view.TopBar;

public abstract class ActivitySettingAlarmBinding extends ViewDataBinding {
  /**
   * Container shown when the view model's allowSettingHumanFrame is false and hidden when it is
   * true, the reverse of svHumanPosition; a click on it reaches
   * SettingAlarmActivity.clickHumanFrameShare.
   */
  @NonNull
  public final ConstraintLayout clHumanPosition;

  /**
   * Container shown when allowSettingHumanTrack is false and hidden when it is true, the reverse
   * of svHumanTrack; a click on it reaches SettingAlarmActivity.clickHumanTrackShare.
   */
  @NonNull
  public final ConstraintLayout clHumanTrack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHumanPosition;

  @NonNull
  public final ImageView ivHumanTrack;

  @NonNull
  public final LinearLayout llAutoDetect;

  @NonNull
  public final SwitchView svAlarmPush;

  /**
   * Visible only while allowSettingHumanFrame reads true; a null view model, field or value counts
   * as false and leaves this switch hidden.
   */
  @NonNull
  public final SwitchView svHumanPosition;

  @NonNull
  public final SwitchView svHumanTrack;

  @NonNull
  public final SwitchView svMoveDetect;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAutoDetect;

  @NonNull
  public final TextView tvBasicDetect;

  @NonNull
  public final TextView tvHumanPosition;

  @NonNull
  public final TextView tvHumanTrack;

  @NonNull
  public final TextView tvPirDelayTime;

  @NonNull
  public final TextView tvPirsensitive;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Read by the subclass on each binding pass; it stays null until setVm runs, and while null both
   * visibility pairs take their false branch.
   */
  @Bindable
  protected SettingAlarmViewModel mVm;

  /**
   * Clicks on the bound views call into this activity only when it is non-null, so clicks that
   * arrive before setAct are ignored.
   */
  @Bindable
  protected SettingAlarmActivity mAct;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch at once. The
   * view arguments arrive already looked up from the inflated layout and are kept for direct
   * access.
   */
  protected ActivitySettingAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHumanPosition, ConstraintLayout clHumanTrack, ImageView ivGuide,
      ImageView ivHumanPosition, ImageView ivHumanTrack, LinearLayout llAutoDetect,
      SwitchView svAlarmPush, SwitchView svHumanPosition, SwitchView svHumanTrack,
      SwitchView svMoveDetect, TopBar topBar, TextView tvAutoDetect, TextView tvBasicDetect,
      TextView tvHumanPosition, TextView tvHumanTrack, TextView tvPirDelayTime,
      TextView tvPirsensitive, TextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHumanPosition = clHumanPosition;
    this.clHumanTrack = clHumanTrack;
    this.ivGuide = ivGuide;
    this.ivHumanPosition = ivHumanPosition;
    this.ivHumanTrack = ivHumanTrack;
    this.llAutoDetect = llAutoDetect;
    this.svAlarmPush = svAlarmPush;
    this.svHumanPosition = svHumanPosition;
    this.svHumanTrack = svHumanTrack;
    this.svMoveDetect = svMoveDetect;
    this.topBar = topBar;
    this.tvAutoDetect = tvAutoDetect;
    this.tvBasicDetect = tvBasicDetect;
    this.tvHumanPosition = tvHumanPosition;
    this.tvHumanTrack = tvHumanTrack;
    this.tvPirDelayTime = tvPirDelayTime;
    this.tvPirsensitive = tvPirsensitive;
    this.tvVideoDuration = tvVideoDuration;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views refresh on the
   * next binding pass.
   */
  public abstract void setVm(@Nullable SettingAlarmViewModel vm);

  @Nullable
  public SettingAlarmViewModel getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable SettingAlarmActivity act);

  @Nullable
  public SettingAlarmActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so a component set through
    // DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAlarmBinding>inflateInternal(inflater, R.layout.activity_setting_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the returned root is detached and the caller
    // must add it to a window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAlarmBinding>inflateInternal(inflater, R.layout.activity_setting_alarm, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_setting_alarm; the overload below casts the
   * result to this type.
   */
  public static ActivitySettingAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingAlarmBinding)bind(component, view, R.layout.activity_setting_alarm);
  }
}
