/*
 * Declares typed references to the frg_userinfo views (a Guideline, one ImageView and six
 * LinearLayout rows) and a bindable FragmentUserInfo variable, with factory methods that inflate
 * or bind that layout. The constructor stores each view once. setFrg is left to a subclass, which
 * decides how a new fragment triggers rebinding, while getFrg returns the stored field. Overloads
 * without a component use DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind on R.layout.frg_userinfo.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo;

public abstract class FrgUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glH30p;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llContactBusiness;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final LinearLayout llYs;

  /**
   * Written only through the subclass's setFrg; getFrg returns it as is, or null if nothing has
   * been set yet.
   */
  @Bindable
  protected FragmentUserInfo mFrg;

  /**
   * The views are stored in the order received, so callers must match this parameter order
   * exactly; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FrgUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glH30p, ImageView ivUserIcon, LinearLayout llAlbum, LinearLayout llCheckVersion,
      LinearLayout llContactBusiness, LinearLayout llPush, LinearLayout llYh, LinearLayout llYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glH30p = glH30p;
    this.ivUserIcon = ivUserIcon;
    this.llAlbum = llAlbum;
    this.llCheckVersion = llCheckVersion;
    this.llContactBusiness = llContactBusiness;
    this.llPush = llPush;
    this.llYh = llYh;
    this.llYs = llYs;
  }

  /**
   * Abstract so the implementation can mark its dirty state and request a rebind when the fragment
   * changes.
   */
  public abstract void setFrg(@Nullable FragmentUserInfo frg);

  @Nullable
  public FragmentUserInfo getFrg() {
    return mFrg;
  }

  @NonNull
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the root is not added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FrgUserinfoBinding>inflateInternal(inflater, R.layout.frg_userinfo, parent, attachToParent, component);
  }

  @NonNull
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FrgUserinfoBinding>inflateInternal(inflater, R.layout.frg_userinfo, null, false, component);
  }

  public static FrgUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from frg_userinfo; the layout id lets bind check where the view
   * came from.
   */
  @Deprecated
  public static FrgUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgUserinfoBinding)bind(component, view, R.layout.frg_userinfo);
  }
}
