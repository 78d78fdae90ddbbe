/*
 * Holds typed references to the views of the act_camera_live layout and the three variables its
 * binding expressions read: a CameraLiveViewModel, a DeviceRepository and the CameraLiveActivity.
 * Callers get an instance through the static inflate or bind methods. Every overload ends in
 * ViewDataBinding with the layout id R.layout.act_camera_live and, when no component is given,
 * DataBindingUtil's default component. The constructor receives each view from that hierarchy and
 * stores it in a final field, so the references stay fixed for the life of the binding. The
 * variable setters are abstract and left to a concrete subclass, while the getters return whatever
 * is stored in the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.live.CameraLiveActivity;
import com.elneren.shomecam.feature.live.CameraLiveViewModel;
import com.elneren.view.TopBar;
import com.elneren.view.ZoomDragFrameLayout;

/**
 * Declared abstract so that a concrete subclass supplies the three setter bodies; outside code
 * works against this type and its view fields.
 */
public abstract class ActCameraLiveBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so callers can use it without null checks
   * once the binding exists; the fields match the constructor's view parameters one for one.
   */
  @NonNull
  public final View btnPtzCer;

  @NonNull
  public final View btnPtzDown;

  @NonNull
  public final View btnPtzLeft;

  @NonNull
  public final View btnPtzRight;

  @NonNull
  public final View btnPtzUp;

  @NonNull
  public final ConstraintLayout clBottomControls;

  @NonNull
  public final ConstraintLayout clBottomParent;

  @NonNull
  public final ConstraintLayout clFrameParentFull;

  @NonNull
  public final ConstraintLayout clLottie;

  @NonNull
  public final ConstraintLayout clZdflParent;

  @NonNull
  public final CardView cvVideo2Full;

  @NonNull
  public final CardView cvVideo3Full;

  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ConstraintLayout flBgFull;

  @NonNull
  public final ZoomDragFrameLayout flZd;

  @NonNull
  public final ZoomDragFrameLayout flZd2;

  @NonNull
  public final ZoomDragFrameLayout flZdFull;

  @NonNull
  public final ImageView ivRecordTips;

  @NonNull
  public final ImageView ivShowAllCam;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ImageView ivVideo2Full;

  @NonNull
  public final ImageView ivVideo3Full;

  @NonNull
  public final ImageView ivVideoFull;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llFullscreen;

  @NonNull
  public final LinearLayout llMiddleControlsFull;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRecordTips;

  @NonNull
  public final LinearLayout llResSize;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LottieAnimationView lottieSpeaking;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final View viewTwoCamDivide;

  @Bindable
  protected CameraLiveViewModel mVm;

  /**
   * Bindable repository variable, read back through getDm and null until something is stored.
   */
  @Bindable
  protected DeviceRepository mDm;

  /**
   * Bindable activity variable, exposed through getAct.
   */
  @Bindable
  protected CameraLiveActivity mAct;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding, then
   * the views follow in field order; many parameters share a type, so swapping two still compiles
   * but wires the wrong view.
   */
  protected ActCameraLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnPtzCer, View btnPtzDown, View btnPtzLeft, View btnPtzRight, View btnPtzUp,
      ConstraintLayout clBottomControls, ConstraintLayout clBottomParent,
      ConstraintLayout clFrameParentFull, ConstraintLayout clLottie, ConstraintLayout clZdflParent,
      CardView cvVideo2Full, CardView cvVideo3Full, ConstraintLayout flBg,
      ConstraintLayout flBgFull, ZoomDragFrameLayout flZd, ZoomDragFrameLayout flZd2,
      ZoomDragFrameLayout flZdFull, ImageView ivRecordTips, ImageView ivShowAllCam,
      ImageView ivVideo, ImageView ivVideo2, ImageView ivVideo2Full, ImageView ivVideo3Full,
      ImageView ivVideoFull, LinearLayout llAudio, LinearLayout llFullscreen,
      LinearLayout llMiddleControlsFull, LinearLayout llMore, LinearLayout llRecordTips,
      LinearLayout llResSize, LinearLayout llScreenshot, LinearLayout llTalk,
      LottieAnimationView lottieSpeaking, RecyclerView rvFeatures, TopBar topBar,
      TextView tvRecordTime, View viewTwoCamDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPtzCer = btnPtzCer;
    this.btnPtzDown = btnPtzDown;
    this.btnPtzLeft = btnPtzLeft;
    this.btnPtzRight = btnPtzRight;
    this.btnPtzUp = btnPtzUp;
    this.clBottomControls = clBottomControls;
    this.clBottomParent = clBottomParent;
    this.clFrameParentFull = clFrameParentFull;
    this.clLottie = clLottie;
    this.clZdflParent = clZdflParent;
    this.cvVideo2Full = cvVideo2Full;
    this.cvVideo3Full = cvVideo3Full;
    this.flBg = flBg;
    this.flBgFull = flBgFull;
    this.flZd = flZd;
    this.flZd2 = flZd2;
    this.flZdFull = flZdFull;
    this.ivRecordTips = ivRecordTips;
    this.ivShowAllCam = ivShowAllCam;
    this.ivVideo = ivVideo;
    this.ivVideo2 = ivVideo2;
    this.ivVideo2Full = ivVideo2Full;
    this.ivVideo3Full = ivVideo3Full;
    this.ivVideoFull = ivVideoFull;
    this.llAudio = llAudio;
    this.llFullscreen = llFullscreen;
    this.llMiddleControlsFull = llMiddleControlsFull;
    this.llMore = llMore;
    this.llRecordTips = llRecordTips;
    this.llResSize = llResSize;
    this.llScreenshot = llScreenshot;
    this.llTalk = llTalk;
    this.lottieSpeaking = lottieSpeaking;
    this.rvFeatures = rvFeatures;
    this.topBar = topBar;
    this.tvRecordTime = tvRecordTime;
    this.viewTwoCamDivide = viewTwoCamDivide;
  }

  /**
   * Abstract, so the subclass decides how a new view model is stored and applied; the annotation
   * allows null.
   */
  public abstract void setVm(@Nullable CameraLiveViewModel vm);

  /**
   * Returns the field directly, so it reflects the last value put in mVm, or null if none was set.
   */
  @Nullable
  public CameraLiveViewModel getVm() {
    return mVm;
  }

  public abstract void setDm(@Nullable DeviceRepository dm);

  @Nullable
  public DeviceRepository getDm() {
    return mDm;
  }

  public abstract void setAct(@Nullable CameraLiveActivity act);

  @Nullable
  public CameraLiveActivity getAct() {
    return mAct;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root; with attachToRoot false the new hierarchy is not added to the
   * parent, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCameraLiveBinding>inflateInternal(inflater, R.layout.act_camera_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by forwarding the default component to the overload that passes a null
   * root and false.
   */
  @NonNull
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCameraLiveBinding>inflateInternal(inflater, R.layout.act_camera_live, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component; unlike inflate it
   * carries no non-null return annotation.
   */
  public static ActCameraLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCameraLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (ActCameraLiveBinding)bind(component, view, R.layout.act_camera_live);
  }
}
