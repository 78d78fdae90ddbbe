/*
 * Declares the views and factory methods for the cloud event list item layout and leaves the
 * binding logic to a subclass. Each inflate and bind overload without a component forwards to one
 * that takes DataBindingUtil's default component. Those hand the layout id to ViewDataBinding,
 * which builds the concrete binding. getVm returns whatever the subclass's setVm last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.playback.cloud.ItemCloudEventViewModel;

public abstract class ItemCloudEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmLogLeft;

  @NonNull
  public final TextView alarmLogTime;

  @NonNull
  public final ImageView buttonCheckPic;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Written by the subclass's setVm, which then notifies observers under the variable's id.
   */
  @Bindable
  protected ItemCloudEventViewModel mVm;

  /**
   * The subclass resolves these views from its bindings array before calling here.
   * _localFieldCount is how many observable slots the subclass uses.
   */
  protected ItemCloudEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmLogLeft, TextView alarmLogTime, ImageView buttonCheckPic,
      LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLogLeft = alarmLogLeft;
    this.alarmLogTime = alarmLogTime;
    this.buttonCheckPic = buttonCheckPic;
    this.llItem = llItem;
  }

  public abstract void setVm(@Nullable ItemCloudEventViewModel vm);

  @Nullable
  public ItemCloudEventViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCloudEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters,
    // following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudEventBinding>inflateInternal(inflater, R.layout.item_cloud_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view gets no parent layout parameters until someone
    // attaches it.
    return ViewDataBinding.<ItemCloudEventBinding>inflateInternal(inflater, R.layout.item_cloud_event, null, false, component);
  }

  @NonNull
  public static ItemCloudEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemCloudEventBinding)bind(component, view, R.layout.item_cloud_event);
  }
}
