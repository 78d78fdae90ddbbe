/*
 * Declares the views and factory methods for the cloud video list item layout, with an
 * ItemCloudVideoModel as its bound variable. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the ones that do. Those pass the layout id to
 * ViewDataBinding, which returns the concrete binding; the subclass holds the update logic behind
 * setModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.zw.cloudstorage.ItemCloudVideoModel;

public abstract class ItemCloudVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonCheckPic;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final Guideline glV11p;

  @NonNull
  public final Guideline glV92p;

  @NonNull
  public final LinearLayout llIconItem;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setModel last stored; getModel returns it, and it may be null.
   */
  @Bindable
  protected ItemCloudVideoModel mModel;

  /**
   * The subclass casts each view from its bindings array before calling here; the root
   * ConstraintLayout arrives as llItem.
   */
  protected ItemCloudVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCheckPic, CardView cvCover, Guideline glV11p, Guideline glV92p,
      LinearLayout llIconItem, ConstraintLayout llItem, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckPic = buttonCheckPic;
    this.cvCover = cvCover;
    this.glV11p = glV11p;
    this.glV92p = glV92p;
    this.llIconItem = llIconItem;
    this.llItem = llItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemCloudVideoModel model);

  @Nullable
  public ItemCloudVideoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only layout parameters, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudVideoBinding>inflateInternal(inflater, R.layout.item_cloud_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view and its layout parameters come
    // later.
    return ViewDataBinding.<ItemCloudVideoBinding>inflateInternal(inflater, R.layout.item_cloud_video, null, false, component);
  }

  @NonNull
  public static ItemCloudVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that was already inflated from this layout.
    return (ItemCloudVideoBinding)bind(component, view, R.layout.item_cloud_video);
  }
}
