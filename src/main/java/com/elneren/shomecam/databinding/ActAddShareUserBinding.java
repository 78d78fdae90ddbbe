/*
 * Declares the typed holder for the act_add_share_user layout: seventeen views with ids are
 * exposed as final, non-null fields, and the screen's AddShareUserActivity and
 * AddShareUserViewModel are held as bindable variables that the concrete subclass sets. inflate
 * creates the layout's views, with or without a parent, and bind attaches to views already
 * inflated from this layout; overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel;
import com.elneren.view.SwitchView;
import com.elneren.view.TopBar;

public abstract class ActAddShareUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clQrcodeExpired;

  /**
   * The three numbered containers and the three numbered images are separate fields, so code that
   * treats them as a group must address each one by name.
   */
  @NonNull
  public final ConstraintLayout clQrcodeExpiredTime1;

  @NonNull
  public final ConstraintLayout clQrcodeExpiredTime2;

  @NonNull
  public final ConstraintLayout clQrcodeExpiredTime3;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivQrcodeExpiredTime1;

  @NonNull
  public final ImageView ivQrcodeExpiredTime2;

  @NonNull
  public final ImageView ivQrcodeExpiredTime3;

  @NonNull
  public final LinearLayout llPermissions;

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
  public final TextView tvExpiredTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored here but assigned only through the abstract setAct, so the subclass decides whether a
   * change triggers a rebind.
   */
  @Bindable
  protected AddShareUserActivity mAct;

  @Bindable
  protected AddShareUserViewModel mVm;

  /**
   * Views arrive in the alphabetical order of the field names; the subclass must pass them in
   * exactly that order, and because four parameters share ConstraintLayout and three each share
   * ImageView, SwitchView and TextView, a swapped pair would still compile but bind the wrong
   * view.
   */
  protected ActAddShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ConstraintLayout clQrcodeExpired, ConstraintLayout clQrcodeExpiredTime1,
      ConstraintLayout clQrcodeExpiredTime2, ConstraintLayout clQrcodeExpiredTime3,
      EditText etName, ImageView ivQrcodeExpiredTime1, ImageView ivQrcodeExpiredTime2,
      ImageView ivQrcodeExpiredTime3, LinearLayout llPermissions, LinearLayout llUser,
      SwitchView svPermissionLive, SwitchView svPermissionPlayback, SwitchView svPermissionSetting,
      TopBar topBar, TextView tvExpiredTitle, TextView tvTitle) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clQrcodeExpired = clQrcodeExpired;
    this.clQrcodeExpiredTime1 = clQrcodeExpiredTime1;
    this.clQrcodeExpiredTime2 = clQrcodeExpiredTime2;
    this.clQrcodeExpiredTime3 = clQrcodeExpiredTime3;
    this.etName = etName;
    this.ivQrcodeExpiredTime1 = ivQrcodeExpiredTime1;
    this.ivQrcodeExpiredTime2 = ivQrcodeExpiredTime2;
    this.ivQrcodeExpiredTime3 = ivQrcodeExpiredTime3;
    this.llPermissions = llPermissions;
    this.llUser = llUser;
    this.svPermissionLive = svPermissionLive;
    this.svPermissionPlayback = svPermissionPlayback;
    this.svPermissionSetting = svPermissionSetting;
    this.topBar = topBar;
    this.tvExpiredTitle = tvExpiredTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(@Nullable AddShareUserActivity act);

  @Nullable
  public AddShareUserActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable AddShareUserViewModel vm);

  @Nullable
  public AddShareUserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActAddShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false leaves it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActAddShareUserBinding>inflateInternal(inflater, R.layout.act_add_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no container layout parameters and
    // must be added by the caller.
    return ViewDataBinding.<ActAddShareUserBinding>inflateInternal(inflater, R.layout.act_add_share_user, null, false, component);
  }

  public static ActAddShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_add_share_user.
    return (ActAddShareUserBinding)bind(component, view, R.layout.act_add_share_user);
  }
}
