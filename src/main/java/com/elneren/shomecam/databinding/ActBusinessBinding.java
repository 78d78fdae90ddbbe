/*
 * Declares the TopBar and WebView handles for the act_business layout and one bindable
 * BusinessActivity whose setter the concrete subclass supplies. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.act_business. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.main.userinfo.BusinessActivity;
import com.elneren.view.TopBar;

public abstract class ActBusinessBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final WebView wvWeb;

  /**
   * Changed only through setAct. The subclass reads it when the back button is clicked and ignores
   * the click if it is null.
   */
  @Bindable
  protected BusinessActivity mAct;

  /**
   * _localFieldCount is 0 from the subclass because this layout watches nothing observable.
   */
  protected ActBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TopBar topBar, @NonNull WebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.wvWeb = wvWeb;
  }

  public abstract void setAct(@Nullable BusinessActivity act);

  @Nullable
  public BusinessActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBusinessBinding>inflateInternal(inflater, R.layout.act_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view itself.
    return ViewDataBinding.<ActBusinessBinding>inflateInternal(inflater, R.layout.act_business, null, false, component);
  }

  @NonNull
  public static ActBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_business instead of inflating a new one.
    return (ActBusinessBinding)bind(component, view, R.layout.act_business);
  }
}
