/*
 * Holds typed references to the four views of the feature item layout and to the
 * ItemFeatureViewModel bound to it. The inflate methods build the view tree from
 * R.layout.item_feature, and the bind methods wrap a view already inflated from it. A subclass
 * supplies setVm and turns the model into view updates.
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

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.live.ItemFeatureViewModel;

public abstract class ItemFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through the subclass's setVm, and getVm returns null until a model is set.
   */
  @Bindable
  protected ItemFeatureViewModel mVm;

  /**
   * The four view references are stored once and never reassigned. Their argument order must match
   * what the subclass passes.
   */
  protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainInfo, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainInfo = clMainInfo;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ItemFeatureViewModel vm);

  @Nullable
  public ItemFeatureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is returned
    // unattached.
    return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, null, false, component);
  }

  public static ItemFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_feature; the layout id tells the base class which
    // views to map.
    return (ItemFeatureBinding)bind(component, view, R.layout.item_feature);
  }
}
