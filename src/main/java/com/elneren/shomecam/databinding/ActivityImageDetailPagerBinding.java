/*
 * Abstract binding base for the image pager screen layout. It holds the three views the layout
 * exposes and two bindable variables, an activity and a view model, whose setters a subclass
 * supplies. Its static factories inflate or bind through ViewDataBinding with this layout's
 * resource id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.album.screenshot.HackyViewPager;
import com.elneren.shomecam.feature.album.screenshot.ImagePageViewModel;
import com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity;
import com.elneren.view.TopBar;

public abstract class ActivityImageDetailPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  /**
   * mAct and mVm are assigned by the subclass setters and returned by the getters; either may be
   * null.
   */
  @Bindable
  protected ImagePagerActivity mAct;

  @Bindable
  protected ImagePageViewModel mVm;

  @NonNull
  public final TopBar topBar;

  /**
   * _localFieldCount is how many observable fields the subclass may register for change tracking.
   */
  protected ActivityImageDetailPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView indicator, HackyViewPager pager, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.topBar = topBar;
  }

  public abstract void setAct(@Nullable ImagePagerActivity Act);

  @Nullable
  public ImagePagerActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable ImagePageViewModel Vm);

  @Nullable
  public ImagePageViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the new view only takes layout params from root and is not added to
   * it.
   */
  @NonNull
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDetailPagerBinding>inflateInternal(inflater, R.layout.activity_image_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDetailPagerBinding>inflateInternal(inflater, R.layout.activity_image_detail_pager, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_image_detail_pager. The cast assumes the binding
   * made for that layout is of this type.
   */
  public static ActivityImageDetailPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDetailPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImageDetailPagerBinding)bind(component, view, R.layout.activity_image_detail_pager);
  }
}
