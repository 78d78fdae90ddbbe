/*
 * Holds typed references to the views of the device list item layout and to the
 * ItemDeviceViewModel bound to it. The inflate methods build the view tree from
 * R.layout.item_device, and the bind methods wrap a view already inflated from it. Both go through
 * ViewDataBinding, which returns a concrete subclass such as ItemDeviceBindingImpl. Callers then
 * hand a view model to setVm, and the subclass turns the model into view updates. The view fields
 * are fixed once in the constructor, while mVm changes with every setVm.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.main.list.ItemDeviceViewModel;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomBtns;

  @NonNull
  public final ConstraintLayout clCameraStatus;

  @NonNull
  public final ConstraintLayout clCardPlayback;

  @NonNull
  public final ConstraintLayout clCloudPlayback;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clStatusGroup;

  @NonNull
  public final Guideline glV25p;

  @NonNull
  public final Guideline glV975p;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCameraStatus;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCheckBle;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevStatus;

  @NonNull
  public final TextView tvSetting;

  /**
   * Written only by the subclass's setVm. It stays null until a model is set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected ItemDeviceViewModel mVm;

  /**
   * The order of the view arguments must match the slots the subclass passes from its binding
   * array. _localFieldCount is the number of observable slots the base class tracks; the subclass
   * passes 8.
   */
  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomBtns, ConstraintLayout clCameraStatus,
      ConstraintLayout clCardPlayback, ConstraintLayout clCloudPlayback,
      ConstraintLayout clSetting, ConstraintLayout clStatusGroup, Guideline glV25p,
      Guideline glV975p, ImageView ivBtn, ImageView ivCameraStatus, ImageView ivCard,
      ImageView ivCloud, ImageView ivSetting, ImageView ivSnapshot, TextView tvCard,
      TextView tvCheckBle, TextView tvCloud, TextView tvDevName, TextView tvDevStatus,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtns = clBottomBtns;
    this.clCameraStatus = clCameraStatus;
    this.clCardPlayback = clCardPlayback;
    this.clCloudPlayback = clCloudPlayback;
    this.clSetting = clSetting;
    this.clStatusGroup = clStatusGroup;
    this.glV25p = glV25p;
    this.glV975p = glV975p;
    this.ivBtn = ivBtn;
    this.ivCameraStatus = ivCameraStatus;
    this.ivCard = ivCard;
    this.ivCloud = ivCloud;
    this.ivSetting = ivSetting;
    this.ivSnapshot = ivSnapshot;
    this.tvCard = tvCard;
    this.tvCheckBle = tvCheckBle;
    this.tvCloud = tvCloud;
    this.tvDevName = tvDevName;
    this.tvDevStatus = tvDevStatus;
    this.tvSetting = tvSetting;
  }

  /**
   * The subclass stores the model, marks every binding dirty, notifies property 5 and schedules a
   * rebind, so views change only on the next binding pass.
   */
  public abstract void setVm(@Nullable ItemDeviceViewModel vm);

  @Nullable
  public ItemDeviceViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params,
   * and the inflated view is returned unattached.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  /**
   * For a view that was already inflated from item_device, such as a recycled item view. The
   * layout id tells the base class which view tree to map.
   */
  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
