/*
 * Abstract binding type for the local-video playback layout. It holds two zoom-and-drag frames,
 * each with an image view, plus playback controls, two progress views, time and title text, top
 * and bottom bars, and a bindable activity. The constructor stores the seventeen views once. The
 * static inflate and bind factories create or attach the binding for
 * R.layout.act_show_local_video, and setAct is left to the subclass.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity;
import com.elneren.view.ZoomDragFrameLayout;

public abstract class ActShowLocalVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextView currenttime;

  /**
   * fr0 and fr1 each wrap one image view (videoView and videoView1), placed inside framlay and
   * framlay1.
   */
  @NonNull
  public final ZoomDragFrameLayout fr0;

  @NonNull
  public final ZoomDragFrameLayout fr1;

  @NonNull
  public final LinearLayout framlay;

  @NonNull
  public final LinearLayout framlay1;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Typed as a plain View, so no progress-specific methods are available through this field.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final TextView sumtime;

  @NonNull
  public final TextView takevideoTime;

  @NonNull
  public final TextView takevideoTitle;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final ImageView videoView1;

  /**
   * Written by the subclass's setAct and returned unchanged by getAct.
   */
  @Bindable
  protected ShowLocalVideoActivity mAct;

  /**
   * The view parameters are in alphabetical field order. The subclass passes bindings slots in
   * exactly this order, so adding a view means changing both lists together.
   */
  protected ActShowLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, Button btnPlay, TextView currenttime, ZoomDragFrameLayout fr0,
      ZoomDragFrameLayout fr1, LinearLayout framlay, LinearLayout framlay1, ImageView imgPause,
      ImageView ivBack, CircularProgressIndicator progressBar, View progressBar1, TextView sumtime,
      TextView takevideoTime, TextView takevideoTitle, RelativeLayout top, ImageView videoView,
      ImageView videoView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnPlay = btnPlay;
    this.currenttime = currenttime;
    this.fr0 = fr0;
    this.fr1 = fr1;
    this.framlay = framlay;
    this.framlay1 = framlay1;
    this.imgPause = imgPause;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.sumtime = sumtime;
    this.takevideoTime = takevideoTime;
    this.takevideoTitle = takevideoTitle;
    this.top = top;
    this.videoView = videoView;
    this.videoView1 = videoView1;
  }

  /**
   * The implementation stores the activity and schedules a rebind.
   */
  public abstract void setAct(@Nullable ShowLocalVideoActivity act);

  @Nullable
  public ShowLocalVideoActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_show_local_video under root, attaching only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActShowLocalVideoBinding>inflateInternal(inflater, R.layout.act_show_local_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ActShowLocalVideoBinding>inflateInternal(inflater, R.layout.act_show_local_video, null, false, component);
  }

  public static ActShowLocalVideoBinding bind(@NonNull View view) {
    // The view must be the root of an act_show_local_video layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShowLocalVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is chosen by the layout id.
    return (ActShowLocalVideoBinding)bind(component, view, R.layout.act_show_local_video);
  }
}
