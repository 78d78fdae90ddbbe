/*
 * Declares the bound views and the vm and act variables for the act_edit_owner layout, and adds
 * static factories that inflate that layout or bind a view made from it. ActEditOwnerBindingImpl
 * supplies setVm, setAct and the logic that moves data between the view model and these views.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel;
import com.elneren.view.TopBar;

public abstract class ActEditOwnerBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvConfirmPwdEmsRemind;

  @NonNull
  public final TextView tvPwdConfirmTitle;

  @NonNull
  public final TextView tvPwdEmsRemind;

  @NonNull
  public final TextView tvPwdRemind;

  @NonNull
  public final TextView tvPwdTitle;

  /**
   * Only the subclass setter writes this field; assigning it directly would skip the dirty bit and
   * the rebind.
   */
  @Bindable
  protected EditOwnerViewModel mVm;

  @Bindable
  protected EditOwnerActivity mAct;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observables
   * the subclass watches.
   */
  protected ActEditOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTitle, TextView btnConfirm, EditText etPwd, EditText etPwdConfirm,
      TopBar topBar, TextView tvConfirmPwdEmsRemind, TextView tvPwdConfirmTitle,
      TextView tvPwdEmsRemind, TextView tvPwdRemind, TextView tvPwdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.topBar = topBar;
    this.tvConfirmPwdEmsRemind = tvConfirmPwdEmsRemind;
    this.tvPwdConfirmTitle = tvPwdConfirmTitle;
    this.tvPwdEmsRemind = tvPwdEmsRemind;
    this.tvPwdRemind = tvPwdRemind;
    this.tvPwdTitle = tvPwdTitle;
  }

  public abstract void setVm(@Nullable EditOwnerViewModel vm);

  @Nullable
  public EditOwnerViewModel getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable EditOwnerActivity act);

  @Nullable
  public EditOwnerActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActEditOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path loads R.layout.act_edit_owner, and the component is passed through as an
    // Object.
    return ViewDataBinding.<ActEditOwnerBinding>inflateInternal(inflater, R.layout.act_edit_owner, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated unattached and the caller must add the root view
   * itself.
   */
  @NonNull
  public static ActEditOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEditOwnerBinding>inflateInternal(inflater, R.layout.act_edit_owner, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  @NonNull
  public static ActEditOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from act_edit_owner.
    return (ActEditOwnerBinding)bind(component, view, R.layout.act_edit_owner);
  }
}
