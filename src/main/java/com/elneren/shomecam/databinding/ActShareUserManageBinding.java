/*
 * Abstract binding type for the share-user management layout. It exposes eight of its views as
 * final fields and holds the bindable activity and view model, whose setters a subclass must
 * supply. The static inflate and bind factories create or attach the binding for
 * R.layout.act_share_user_manage, either with DataBindingUtil's default component or with one
 * passed in. The views are assigned once in the constructor and never change afterwards.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.share.ShareUserManageActivity;
import com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel;
import com.elneren.view.TopBar;

public abstract class ActShareUserManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainUser;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherUserTitle;

  /**
   * Written by the subclass's setAct and returned unchanged by getAct.
   */
  @Bindable
  protected ShareUserManageActivity mAct;

  @Bindable
  protected ShareUserManageViewModel mVm;

  /**
   * _localFieldCount goes to the base class to size the observable slots. The view arguments must
   * arrive in the order the subclass casts them.
   */
  protected ActShareUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainUser, ImageView ivRight, ImageView ivUser, RecyclerView rvUser,
      TopBar topBar, TextView tvAuth, TextView tvName, TextView tvOtherUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainUser = clMainUser;
    this.ivRight = ivRight;
    this.ivUser = ivUser;
    this.rvUser = rvUser;
    this.topBar = topBar;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
    this.tvOtherUserTitle = tvOtherUserTitle;
  }

  /**
   * The implementation stores the activity and decides whether a rebind is needed.
   */
  public abstract void setAct(@Nullable ShareUserManageActivity act);

  @Nullable
  public ShareUserManageActivity getAct() {
    return mAct;
  }

  /**
   * Whether a view model change triggers a rebind is left to the implementation.
   */
  public abstract void setVm(@Nullable ShareUserManageViewModel vm);

  @Nullable
  public ShareUserManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActShareUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShareUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_share_user_manage under root, attaching only if attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<ActShareUserManageBinding>inflateInternal(inflater, R.layout.act_share_user_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActShareUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShareUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActShareUserManageBinding>inflateInternal(inflater, R.layout.act_share_user_manage, null, false, component);
  }

  public static ActShareUserManageBinding bind(@NonNull View view) {
    // The view must be the root of an act_share_user_manage layout for the cast in the next
    // overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShareUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the layout id tells the base which binding class to
    // create.
    return (ActShareUserManageBinding)bind(component, view, R.layout.act_share_user_manage);
  }
}
