/*
 * Declares the typed views and the bindable ItemShareUserViewModel for the item_share_user layout:
 * two image views, an auth text and a name text. The subclass implements setVm. The static inflate
 * and bind overloads all end in ViewDataBinding with this layout id, and those without a component
 * use DataBindingUtil's default component.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.share.ItemShareUserViewModel;

public abstract class ItemShareUserBinding extends ViewDataBinding {
  /**
   * ivRight and ivUser are held for layout only; ItemShareUserBindingImpl applies no view-model
   * value to them.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUser;

  /**
   * Receives the view model's permission field in ItemShareUserBindingImpl.
   */
  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvName;

  /**
   * The current view model, which getVm returns as stored. It may be null.
   */
  @Bindable
  protected ItemShareUserViewModel mVm;

  protected ItemShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, ImageView ivUser, TextView tvAuth, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivUser = ivUser;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the view model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable ItemShareUserViewModel vm);

  @Nullable
  public ItemShareUserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; pass attachToRoot false when a list adapter adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareUserBinding>inflateInternal(inflater, R.layout.item_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ItemShareUserBinding>inflateInternal(inflater, R.layout.item_share_user, null, false, component);
  }

  @NonNull
  public static ItemShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_share_user.
    return (ItemShareUserBinding)bind(component, view, R.layout.item_share_user);
  }
}
