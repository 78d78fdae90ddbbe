/*
 * Declares the view fields and factory methods for the privacy-policy screen's binding. Every
 * inflate and bind helper resolves to the act_privacy_policy layout, and a concrete subclass
 * supplies setAct and the binding logic. The activity variable is held in mAct for that subclass
 * to read.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity;
import com.elneren.view.TopBar;

public abstract class ActPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WebView wvWeb;

  @Bindable
  protected PrivacyPolicyActivity mAct;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar, TextView tvConfirm, WebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.wvWeb = wvWeb;
  }

  public abstract void setAct(@Nullable PrivacyPolicyActivity Act);

  @Nullable
  public PrivacyPolicyActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrivacyPolicyBinding>inflateInternal(inflater, R.layout.act_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActPrivacyPolicyBinding>inflateInternal(inflater, R.layout.act_privacy_policy, null, false, component);
  }

  public static ActPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_privacy_policy; the cast relies on bind returning this binding
    // type for that layout.
    return (ActPrivacyPolicyBinding)bind(component, view, R.layout.act_privacy_policy);
  }
}
