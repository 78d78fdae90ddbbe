/*
 * Declares typed references to the fragment_cameralist views and two bindable variables, a
 * DeviceListFragment and a DeviceRepository, along with factory methods that inflate or bind that
 * layout. The subclass implements setFrg and setDm and decides whether a new value triggers a
 * rebind, while the getters here just return the stored fields. Overloads without a component use
 * DataBindingUtil's default component, and every path ends in inflateInternal or bind on
 * R.layout.fragment_cameralist.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.main.list.DeviceListFragment;
import com.elneren.view.TopBar;

public abstract class FragmentCameralistBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glV25p;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TopBar topBar;

  /**
   * Written only through the subclass setter; the subclass's click handlers call into whatever
   * fragment this holds at tap time.
   */
  @Bindable
  protected DeviceListFragment mFrg;

  @Bindable
  protected DeviceRepository mDm;

  /**
   * The view arguments are stored in the order received; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentCameralistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glV25p, LinearLayout llGuide, RecyclerView rvDevice, SmartRefreshLayout srlList,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glV25p = glV25p;
    this.llGuide = llGuide;
    this.rvDevice = rvDevice;
    this.srlList = srlList;
    this.topBar = topBar;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind when the fragment
   * changes.
   */
  public abstract void setFrg(@Nullable DeviceListFragment frg);

  @Nullable
  public DeviceListFragment getFrg() {
    return mFrg;
  }

  public abstract void setDm(@Nullable DeviceRepository dm);

  @Nullable
  public DeviceRepository getDm() {
    return mDm;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameralistBinding>inflateInternal(inflater, R.layout.fragment_cameralist, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentCameralistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameralistBinding>inflateInternal(inflater, R.layout.fragment_cameralist, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cameralist instead of inflating a new one.
   */
  public static FragmentCameralistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameralistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameralistBinding)bind(component, view, R.layout.fragment_cameralist);
  }
}
