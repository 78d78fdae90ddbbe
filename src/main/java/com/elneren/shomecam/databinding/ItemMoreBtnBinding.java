/*
 * Declares the binding type for the item_more_btn layout: an icon ImageView, a content TextView
 * and the bound MoreBtnViewModel, with inflate and bind factories. The shorter factories fill in
 * DataBindingUtil's default component and defer to the forms that take one; all of them name
 * R.layout.item_more_btn. A subclass implements setVm and stores the model in mVm, which getVm
 * returns.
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
import com.elneren.shomecam.feature.live.MoreBtnViewModel;

public abstract class ItemMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected MoreBtnViewModel mVm;

  /**
   * The two view references are fixed here; _localFieldCount tells the base class how many
   * observables the subclass may register.
   */
  protected ItemMoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  public abstract void setVm(@Nullable MoreBtnViewModel vm);

  @Nullable
  public MoreBtnViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_more_btn against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemMoreBtnBinding>inflateInternal(inflater, R.layout.item_more_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBtnBinding>inflateInternal(inflater, R.layout.item_more_btn, null, false, component);
  }

  public static ItemMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_more_btn.
    return (ItemMoreBtnBinding)bind(component, view, R.layout.item_more_btn);
  }
}
