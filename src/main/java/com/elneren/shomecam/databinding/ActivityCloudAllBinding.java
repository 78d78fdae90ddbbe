/*
 * Holds the view handles and the two bindable variables for the activity_cloud_all layout,
 * together with static helpers that inflate that layout or attach to an already inflated one. The
 * constructor only stores views passed in by a subclass, which also supplies setAct and setVm;
 * getAct and getVm return whatever those setters stored. Both inflate and bind use
 * DataBindingUtil's default component unless a component is passed explicitly.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel;
import com.elneren.view.TopBar;
import com.elneren.view.ZoomDragFrameLayout;

public abstract class ActivityCloudAllBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ConstraintLayout clSelectDay;

  @NonNull
  public final TextView currenttime;

  @NonNull
  public final ZoomDragFrameLayout fr1;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Guideline glVertical40p;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvCloudVideo;

  @NonNull
  public final TextView sumtime;

  @NonNull
  public final TextView takevideoTime;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFiler;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindBtn;

  /**
   * Activity bound to the layout; null until setAct is called.
   */
  @Bindable
  protected CloudAllOssActivity mAct;

  /**
   * View model bound to the layout; null until setVm is called.
   */
  @Bindable
  protected CloudAllOssViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass may register; each view argument is
   * stored in the final field of the same name.
   */
  protected ActivityCloudAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, ConstraintLayout clFilters, ConstraintLayout clRemind,
      ConstraintLayout clSelectDay, TextView currenttime, ZoomDragFrameLayout fr1,
      ConstraintLayout frameLayout, Guideline glVertical40p, ImageView ivEmpty, ImageView ivFilter,
      ImageView ivNext, ImageView ivPreview, ImageView ivRemind, ImageView ivVideo,
      ImageView ivVideo2, ProgressBar progressBar1, RelativeLayout rlBottom,
      RecyclerView rvCloudVideo, TextView sumtime, TextView takevideoTime, TopBar topBar,
      TextView tvCurrentDay, TextView tvEmpty, TextView tvFiler, TextView tvRemind,
      TextView tvRemindBtn) {
    // The base class keeps the component and root view and sizes its observable slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.clFilters = clFilters;
    this.clRemind = clRemind;
    this.clSelectDay = clSelectDay;
    this.currenttime = currenttime;
    this.fr1 = fr1;
    this.frameLayout = frameLayout;
    this.glVertical40p = glVertical40p;
    this.ivEmpty = ivEmpty;
    this.ivFilter = ivFilter;
    this.ivNext = ivNext;
    this.ivPreview = ivPreview;
    this.ivRemind = ivRemind;
    this.ivVideo = ivVideo;
    this.ivVideo2 = ivVideo2;
    this.progressBar1 = progressBar1;
    this.rlBottom = rlBottom;
    this.rvCloudVideo = rvCloudVideo;
    this.sumtime = sumtime;
    this.takevideoTime = takevideoTime;
    this.topBar = topBar;
    this.tvCurrentDay = tvCurrentDay;
    this.tvEmpty = tvEmpty;
    this.tvFiler = tvFiler;
    this.tvRemind = tvRemind;
    this.tvRemindBtn = tvRemindBtn;
  }

  @Nullable
  public CloudAllOssActivity getAct() {
    return mAct;
  }

  @Nullable
  public CloudAllOssViewModel getVm() {
    return mVm;
  }

  /**
   * Only the fields and getters live here; the subclass supplies the setters.
   */
  public abstract void setAct(@Nullable CloudAllOssActivity act);

  public abstract void setVm(@Nullable CloudAllOssViewModel vm);

  @NonNull
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout params and
    // the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<ActivityCloudAllBinding>inflateInternal(inflater, R.layout.activity_cloud_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityCloudAllBinding>inflateInternal(inflater, R.layout.activity_cloud_all, null, false, component);
  }

  public static ActivityCloudAllBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated activity_cloud_all layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being an
    // ActivityCloudAllBinding.
    return (ActivityCloudAllBinding)bind(component, view, R.layout.activity_cloud_all);
  }
}
