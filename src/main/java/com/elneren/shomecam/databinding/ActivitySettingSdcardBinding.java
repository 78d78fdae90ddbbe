/*
 * Declares typed handles for the views of the activity_setting_sdcard layout, plus two bindable
 * variables: a SettingSDCardViewModel and a SettingSDCardActivity. It also supplies static inflate
 * and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload goes through the inherited bind with the same id, casting
 * the result to this type. Storing the variables is left to a concrete subclass through the
 * abstract setters, and the getters return what was last stored.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.general.SettingSDCardActivity;
import com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel;
import com.elneren.view.SwitchView;
import com.elneren.view.TopBar;

public abstract class ActivitySettingSdcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoopRecord;

  @NonNull
  public final LinearLayout llRecordAudio;

  @NonNull
  public final LinearLayout llRecordTime;

  @NonNull
  public final SwitchView svLoopRecord;

  @NonNull
  public final SwitchView svRecordAudio;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRecordMode;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTotal;

  /**
   * Null until setVm runs; getVm returns it exactly as stored.
   */
  @Bindable
  protected SettingSDCardViewModel mVm;

  /**
   * Null until setAct runs; getAct returns it exactly as stored.
   */
  @Bindable
  protected SettingSDCardActivity mAct;

  /**
   * The view arguments arrive already looked up from the inflated layout and are kept for direct
   * access. _localFieldCount tells the base class how many observables may be watched.
   */
  protected ActivitySettingSdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoopRecord, LinearLayout llRecordAudio, LinearLayout llRecordTime,
      SwitchView svLoopRecord, SwitchView svRecordAudio, TopBar topBar, TextView tvDuration,
      TextView tvRecordMode, TextView tvRemain, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoopRecord = llLoopRecord;
    this.llRecordAudio = llRecordAudio;
    this.llRecordTime = llRecordTime;
    this.svLoopRecord = svLoopRecord;
    this.svRecordAudio = svRecordAudio;
    this.topBar = topBar;
    this.tvDuration = tvDuration;
    this.tvRecordMode = tvRecordMode;
    this.tvRemain = tvRemain;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract: the subclass stores the value and decides how the views refresh.
   */
  public abstract void setVm(@Nullable SettingSDCardViewModel vm);

  @Nullable
  public SettingSDCardViewModel getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable SettingSDCardActivity act);

  @Nullable
  public SettingSDCardActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so a component set through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSdcardBinding>inflateInternal(inflater, R.layout.activity_setting_sdcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the returned root is detached and the caller
    // must add it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSdcardBinding>inflateInternal(inflater, R.layout.activity_setting_sdcard, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_setting_sdcard; the overload below casts the
   * result to this type.
   */
  public static ActivitySettingSdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingSdcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingSdcardBinding)bind(component, view, R.layout.activity_setting_sdcard);
  }
}
