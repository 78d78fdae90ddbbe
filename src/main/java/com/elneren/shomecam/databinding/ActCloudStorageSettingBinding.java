/*
 * Holds typed references to the views of the act_cloud_storage_setting layout and the two
 * variables its binding expressions read, a CloudStorageSettingActivity and a
 * CloudStorageSettingViewModel. The static inflate and bind overloads all hand the layout id
 * R.layout.act_cloud_storage_setting to ViewDataBinding, using the default component when none is
 * given. The constructor stores each view in a final field, the abstract setters are left to a
 * concrete subclass, and the getters return the stored variables.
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
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel;
import com.elneren.view.SwitchView;
import com.elneren.view.TopBar;

public abstract class ActCloudStorageSettingBinding extends ViewDataBinding {
  /**
   * Final, non-null view references taken from the inflated layout; they never change after
   * construction.
   */
  @NonNull
  public final LinearLayout llFlipLifeRight;

  @NonNull
  public final SwitchView svAudioSwitch;

  @NonNull
  public final SwitchView svUploadSwitch;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvDelete;

  /**
   * Bindable activity variable; getAct returns it as stored, null until set.
   */
  @Bindable
  protected CloudStorageSettingActivity mAct;

  @Bindable
  protected CloudStorageSettingViewModel mVm;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the five
   * views in parameter order; the two SwitchView arguments share a type, so swapping them compiles
   * but wires the wrong switch.
   */
  protected ActCloudStorageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFlipLifeRight, SwitchView svAudioSwitch,
      SwitchView svUploadSwitch, TopBar topBar, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFlipLifeRight = llFlipLifeRight;
    this.svAudioSwitch = svAudioSwitch;
    this.svUploadSwitch = svUploadSwitch;
    this.topBar = topBar;
    this.tvDelete = tvDelete;
  }

  /**
   * Abstract; the subclass decides how the activity is stored, and null is permitted.
   */
  public abstract void setAct(@Nullable CloudStorageSettingActivity act);

  @Nullable
  public CloudStorageSettingActivity getAct() {
    return mAct;
  }

  /**
   * Abstract view-model setter; getVm reads back the field it targets.
   */
  public abstract void setVm(@Nullable CloudStorageSettingViewModel vm);

  @Nullable
  public CloudStorageSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards with DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActCloudStorageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCloudStorageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActCloudStorageSettingBinding>inflateInternal(inflater, R.layout.act_cloud_storage_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActCloudStorageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCloudStorageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: null root and false attachToRoot, so the caller must place the returned
    // root itself.
    return ViewDataBinding.<ActCloudStorageSettingBinding>inflateInternal(inflater, R.layout.act_cloud_storage_setting, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static ActCloudStorageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCloudStorageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind back to this binding class.
    return (ActCloudStorageSettingBinding)bind(component, view, R.layout.act_cloud_storage_setting);
  }
}
