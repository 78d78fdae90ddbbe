/*
 * Declares the typed view references and the bindable item model for the item_sd_play layout,
 * leaving setModel to its implementing subclass. The static inflate and bind methods are the entry
 * points: each routes through ViewDataBinding with this layout's resource id. The overloads
 * without a component fill it in from DataBindingUtil's default component.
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

import com.elneren.remotedevice.ItemSDVideoModel;
import com.elneren.shomecam.R;

public abstract class ItemSdPlayBinding extends ViewDataBinding {
  /**
   * The image view that receives the cover image in ItemSdPlayBindingImpl.
   */
  @NonNull
  public final ImageView buttonCheckPic;

  @NonNull
  public final CardView cvCover;

  /**
   * The three Guideline fields are held for layout only; no model value is applied to them.
   */
  @NonNull
  public final Guideline glV11p;

  @NonNull
  public final Guideline glV4p;

  @NonNull
  public final Guideline glV92p;

  @NonNull
  public final LinearLayout llIconItem;

  /**
   * The item's root container; its background colour follows the model's playing state.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The current row model; getModel returns it as stored, and it may be null.
   */
  @Bindable
  protected ItemSDVideoModel mModel;

  protected ItemSdPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCheckPic, CardView cvCover, Guideline glV11p, Guideline glV4p,
      Guideline glV92p, LinearLayout llIconItem, ConstraintLayout llItem, TextView tvDownloaded,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckPic = buttonCheckPic;
    this.cvCover = cvCover;
    this.glV11p = glV11p;
    this.glV4p = glV4p;
    this.glV92p = glV92p;
    this.llIconItem = llIconItem;
    this.llItem = llItem;
    this.tvDownloaded = tvDownloaded;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses must store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable ItemSDVideoModel model);

  @Nullable
  public ItemSDVideoModel getModel() {
    return mModel;
  }

  /**
   * Inflates the row with the default component. Pass the RecyclerView or parent as root with
   * attachToRoot false for list rows.
   */
  @NonNull
  public static ItemSdPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSdPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates R.layout.item_sd_play and returns its
    // binding cast to this type.
    return ViewDataBinding.<ItemSdPlayBinding>inflateInternal(inflater, R.layout.item_sd_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSdPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSdPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so root layout params are not resolved against a container.
    return ViewDataBinding.<ItemSdPlayBinding>inflateInternal(inflater, R.layout.item_sd_play, null, false, component);
  }

  @NonNull
  public static ItemSdPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSdPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from item_sd_play.
    return (ItemSdPlayBinding)bind(component, view, R.layout.item_sd_play);
  }
}
