/*
 * Declares the main screen's binding: nine views from R.layout.act_main held as final fields
 * (bottomTab, content, topView, the mainLayoutMall, mainLayoutVid and mainLayoutVidicon layouts,
 * im1x, tv12 and tv13), plus the NUIMainActivity variable mAct. Static inflate and bind factories
 * create or attach the concrete binding; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.main.NUIMainActivity;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView im1x;

  @NonNull
  public final LinearLayout mainLayoutMall;

  @NonNull
  public final LinearLayout mainLayoutVid;

  @NonNull
  public final LinearLayout mainLayoutVidicon;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @Bindable
  protected NUIMainActivity mAct;

  /**
   * The concrete subclass passes its observable slot count and the views from its bindings array;
   * all nine are stored as given and never reassigned.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTab, FrameLayout content, ImageView im1x, LinearLayout mainLayoutMall,
      LinearLayout mainLayoutVid, LinearLayout mainLayoutVidicon, FrameLayout topView, TextView tv12,
      TextView tv13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.content = content;
    this.im1x = im1x;
    this.mainLayoutMall = mainLayoutMall;
    this.mainLayoutVid = mainLayoutVid;
    this.mainLayoutVidicon = mainLayoutVidicon;
    this.topView = topView;
    this.tv12 = tv12;
    this.tv13 = tv13;
  }

  /**
   * Supplied by the concrete class; getAct returns the stored mAct, which is null until set.
   */
  public abstract void setAct(@Nullable NUIMainActivity act);

  @Nullable
  public NUIMainActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with a null root the inflated view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the root itself.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the act_main layout id, so the resulting binding is of this type and the cast holds.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
