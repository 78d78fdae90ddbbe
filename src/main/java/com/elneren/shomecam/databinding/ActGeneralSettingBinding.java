/*
 * Declares the typed holder for the act_general_setting layout. It keeps references to the guide
 * image, the horizontal and vertical rows and switches, the video-setting row, the top bar and two
 * titles, plus a bindable activity and view model. The static inflate and bind methods create an
 * instance through ViewDataBinding for that layout id. A subclass implements setAct and setVm to
 * store each variable and request a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.general.GeneralSettingActivity;
import com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel;
import com.elneren.view.SwitchView;
import com.elneren.view.TopBar;

public abstract class ActGeneralSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final LinearLayout llVideoSetting;

  @NonNull
  public final SwitchView svHorizontal;

  @NonNull
  public final SwitchView svVertical;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvBasicSettingTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The settings activity given to the layout; it is set only through setAct and read back by
   * getAct.
   */
  @Bindable
  protected GeneralSettingActivity mAct;

  /**
   * The settings view model given to the layout; it is set only through setVm and read by getVm.
   */
  @Bindable
  protected GeneralSettingViewModel mVm;

  protected ActGeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, LinearLayout llHorizontal, LinearLayout llVertical,
      LinearLayout llVideoSetting, SwitchView svHorizontal, SwitchView svVertical, TopBar topBar,
      TextView tvBasicSettingTitle, TextView tvVideoTitle) {
    // The subclass chooses _localFieldCount, the number of observable fields it can register for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.llHorizontal = llHorizontal;
    this.llVertical = llVertical;
    this.llVideoSetting = llVideoSetting;
    this.svHorizontal = svHorizontal;
    this.svVertical = svVertical;
    this.topBar = topBar;
    this.tvBasicSettingTitle = tvBasicSettingTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  public abstract void setAct(@Nullable GeneralSettingActivity act);

  @Nullable
  public GeneralSettingActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable GeneralSettingViewModel vm);

  @Nullable
  public GeneralSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_general_setting under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ActGeneralSettingBinding>inflateInternal(inflater, R.layout.act_general_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // params from a parent.
    return ViewDataBinding.<ActGeneralSettingBinding>inflateInternal(inflater, R.layout.act_general_setting, null, false, component);
  }

  @NonNull
  public static ActGeneralSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGeneralSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_general_setting layout, because the base bind finds the
    // binding by that layout id before the cast.
    return (ActGeneralSettingBinding)bind(component, view, R.layout.act_general_setting);
  }
}
