/*
 * Declares the typed holder for the act_edit_share_user layout. It keeps direct references to the
 * name field, the user row, the three permission switches, the top bar and the title, plus two
 * bindable variables: a screen activity and its view model. The static inflate and bind methods
 * build an instance through ViewDataBinding for this layout id. A subclass supplies setAct and
 * setVm, which store the variable and schedule a rebind.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel;
import com.elneren.view.SwitchView;
import com.elneren.view.TopBar;

public abstract class ActEditShareUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final SwitchView svPermissionLive;

  @NonNull
  public final SwitchView svPermissionPlayback;

  @NonNull
  public final SwitchView svPermissionSetting;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The activity whose click methods handle taps on this screen; it is written only through the
   * subclass's setAct and read by getAct.
   */
  @Bindable
  protected EditShareUserActivity mAct;

  /**
   * The view model whose observable fields feed the views; it is written only through setVm.
   */
  @Bindable
  protected EditShareUserViewModel mVm;

  protected ActEditShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llUser, SwitchView svPermissionLive,
      SwitchView svPermissionPlayback, SwitchView svPermissionSetting, TopBar topBar,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass may register;
    // the implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llUser = llUser;
    this.svPermissionLive = svPermissionLive;
    this.svPermissionPlayback = svPermissionPlayback;
    this.svPermissionSetting = svPermissionSetting;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(@Nullable EditShareUserActivity act);

  @Nullable
  public EditShareUserActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable EditShareUserViewModel vm);

  @Nullable
  public EditShareUserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActEditShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the four-argument form with that
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_edit_share_user under root, honouring attachToRoot,
    // and returns the binding attached to the new view tree.
    return ViewDataBinding.<ActEditShareUserBinding>inflateInternal(inflater, R.layout.act_edit_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached view tree, for example to
    // pass to setContentView.
    return ViewDataBinding.<ActEditShareUserBinding>inflateInternal(inflater, R.layout.act_edit_share_user, null, false, component);
  }

  @NonNull
  public static ActEditShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_edit_share_user layout, because the base bind looks the
    // binding up by that layout id before it is cast to this type.
    return (ActEditShareUserBinding)bind(component, view, R.layout.act_edit_share_user);
  }
}
