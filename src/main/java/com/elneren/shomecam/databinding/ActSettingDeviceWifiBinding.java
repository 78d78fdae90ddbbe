/*
 * Declares the typed handle for the device Wi-Fi settings layout: six views as final fields, among
 * them a Lottie refresh animation and a ListView, plus two bindable variables, a
 * SettingDeviceWifiActivity and a SettingDeviceWifiViewModel, whose setters are abstract and left
 * to a subclass. The static inflate overloads build the tree from R.layout.act_setting_device_wifi
 * and wrap it in this type, while bind wraps a tree that already exists. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel;
import com.elneren.view.TopBar;

public abstract class ActSettingDeviceWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieRefresh;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherWifiTitle;

  @NonNull
  public final ListView wifiListview;

  /**
   * Read by getAct; a subclass's setAct is the one that writes it.
   */
  @Bindable
  protected SettingDeviceWifiActivity mAct;

  @Bindable
  protected SettingDeviceWifiViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots a subclass watches; the view arguments come
   * from the mapped tree.
   */
  protected ActSettingDeviceWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LottieAnimationView lottieRefresh, TopBar topBar, TextView tvName,
      TextView tvOtherWifiTitle, ListView wifiListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lottieRefresh = lottieRefresh;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvOtherWifiTitle = tvOtherWifiTitle;
    this.wifiListview = wifiListview;
  }

  public abstract void setAct(@Nullable SettingDeviceWifiActivity act);

  @Nullable
  public SettingDeviceWifiActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable SettingDeviceWifiViewModel vm);

  @Nullable
  public SettingDeviceWifiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActSettingDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: root supplies layout parameters and, only when attachToRoot
    // is true, receives the new tree.
    return ViewDataBinding.<ActSettingDeviceWifiBinding>inflateInternal(inflater, R.layout.act_setting_device_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned detached and the caller must
    // attach its root view.
    return ViewDataBinding.<ActSettingDeviceWifiBinding>inflateInternal(inflater, R.layout.act_setting_device_wifi, null, false, component);
  }

  public static ActSettingDeviceWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingDeviceWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an act_setting_device_wifi tree; the cast relies on
    // bind producing this layout's binding type.
    return (ActSettingDeviceWifiBinding)bind(component, view, R.layout.act_setting_device_wifi);
  }
}
