/*
 * Declares typed references to the activity_wxshow views, together with the factory methods that
 * inflate that layout or attach to it. The constructor sets every field exactly once, from views
 * that a subclass has already located. There are no bindable variables, so the class only gives
 * direct, cast-free access to a RelativeLayout, eleven ImageViews and two TextViews. Overloads
 * that take no component use DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind with R.layout.activity_wxshow.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

public abstract class ActivityWxshowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeTop;

  @NonNull
  public final ImageView imgShowadd11;

  @NonNull
  public final ImageView imgShowadd12;

  @NonNull
  public final ImageView imgShowadd13;

  @NonNull
  public final ImageView imgShowadd14;

  @NonNull
  public final ImageView imgShowadd22;

  @NonNull
  public final ImageView imgShowadd23;

  @NonNull
  public final ImageView imgShowadd24;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEr;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields a
   * subclass watches. The views are stored in the order received, so callers must pass them in
   * exactly this parameter order.
   */
  protected ActivityWxshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeTop, ImageView imgShowadd11, ImageView imgShowadd12,
      ImageView imgShowadd13, ImageView imgShowadd14, ImageView imgShowadd22,
      ImageView imgShowadd23, ImageView imgShowadd24, ImageView ivBack, ImageView ivEr,
      ImageView ivScan, TextView tvCameraSetting, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeTop = RelativeTop;
    this.imgShowadd11 = imgShowadd11;
    this.imgShowadd12 = imgShowadd12;
    this.imgShowadd13 = imgShowadd13;
    this.imgShowadd14 = imgShowadd14;
    this.imgShowadd22 = imgShowadd22;
    this.imgShowadd23 = imgShowadd23;
    this.imgShowadd24 = imgShowadd24;
    this.ivBack = ivBack;
    this.ivEr = ivEr;
    this.ivScan = ivScan;
    this.tvCameraSetting = tvCameraSetting;
    this.tvNext = tvNext;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static ActivityWxshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityWxshowBinding>inflateInternal(inflater, R.layout.activity_wxshow, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWxshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root receives no layout parameters from one and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxshowBinding>inflateInternal(inflater, R.layout.activity_wxshow, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wxshow instead of inflating a new one.
   */
  public static ActivityWxshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check that the view really comes from activity_wxshow.
    return (ActivityWxshowBinding)bind(component, view, R.layout.activity_wxshow);
  }
}
