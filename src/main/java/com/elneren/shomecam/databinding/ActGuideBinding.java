/*
 * Declares the guide screen's binding: four views exposed as final fields, the GuideActivity
 * variable mAct with an abstract setter, and static factories that inflate or bind
 * R.layout.act_guide. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.guide.GuideActivity;
import com.elneren.view.TopBar;

public abstract class ActGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final WebView wvGuide;

  @Bindable
  protected GuideActivity mAct;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; the view
   * references come from its bindings array.
   */
  protected ActGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNetworkError, LottieAnimationView lottieLoading, TopBar topBar, WebView wvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetworkError = ivNetworkError;
    this.lottieLoading = lottieLoading;
    this.topBar = topBar;
    this.wvGuide = wvGuide;
  }

  /**
   * Implemented by the concrete class, which stores the activity, sets a dirty bit and notifies
   * property listeners.
   */
  public abstract void setAct(@Nullable GuideActivity act);

  @Nullable
  public GuideActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, null, false, component);
  }

  public static ActGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the act_guide layout id, so the binding created for the view is of this type and the
    // cast holds.
    return (ActGuideBinding)bind(component, view, R.layout.act_guide);
  }
}
