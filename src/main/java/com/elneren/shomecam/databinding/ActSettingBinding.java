/*
 * Declares the typed handle for the device settings screen layout: seven views exposed as final
 * fields, plus two bindable variables, a SettingViewModel and a SettingActivity, whose setters are
 * abstract and are supplied by ActSettingBindingImpl. The static inflate overloads build the view
 * tree from R.layout.act_setting and return it wrapped in this type, while bind wraps a tree that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.elneren.shomecam.feature.setting.SettingActivity;
import com.elneren.shomecam.feature.setting.SettingViewModel;
import com.elneren.view.TopBar;

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout llFlipLifeRight;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Read by getVm; in ActSettingBindingImpl the setVm that writes it also marks the bindings dirty
   * and schedules a rebind.
   */
  @Bindable
  protected SettingViewModel mVm;

  @Bindable
  protected SettingActivity mAct;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * are taken from the already mapped view tree.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, ImageView ivDeviceIcon, LinearLayout llFlipLifeRight,
      TopBar topBar, TextView tvDelete, TextView tvDeviceId, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShare = clShare;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llFlipLifeRight = llFlipLifeRight;
    this.topBar = topBar;
    this.tvDelete = tvDelete;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable SettingActivity act);

  @Nullable
  public SettingActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: root supplies layout parameters and, only when attachToRoot
    // is true, receives the new tree as a child.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // its root view itself.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an act_setting tree; the cast relies on bind
    // producing this layout's binding type.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
