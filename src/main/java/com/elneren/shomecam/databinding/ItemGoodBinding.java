/*
 * Declares the product item binding type. It offers public handles to the layout's content area
 * and eight text views, the bound ItemProductViewModel, and static factories. All inflate and bind
 * overloads target R.layout.item_good. The shorter forms pass DataBindingUtil's default component
 * to the deprecated forms that take one explicitly. ItemGoodBindingImpl supplies setVm, which
 * stores the model in mVm and schedules the view updates.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.pay.ItemProductViewModel;

public abstract class ItemGoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrimaryContent;

  @NonNull
  public final TextView tvCoverTime;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPriceIcon;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPriceIcon;

  @NonNull
  public final TextView tvSpendEveryday;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected ItemProductViewModel mVm;

  /**
   * Each view argument is stored once in a final field. _localFieldCount is the number of
   * observables the subclass may register.
   */
  protected ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrimaryContent, TextView tvCoverTime, TextView tvNewPrice,
      TextView tvNewPriceIcon, TextView tvOldPrice, TextView tvOldPriceIcon,
      TextView tvSpendEveryday, TextView tvTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrimaryContent = clPrimaryContent;
    this.tvCoverTime = tvCoverTime;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceIcon = tvNewPriceIcon;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceIcon = tvOldPriceIcon;
    this.tvSpendEveryday = tvSpendEveryday;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  public abstract void setVm(@Nullable ItemProductViewModel vm);

  @Nullable
  public ItemProductViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; pass attachToRoot false when the parent adds the view itself, as
    // list adapters do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_good against root, attaching it only if asked, and returns the
    // binding for it.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_good; the cast assumes the view came from that
    // layout.
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }
}
