/*
 * Declares the typed view handles for the act_bluetooth_apiring layout (a GradientProgressbarView,
 * three TextViews and a TopBar) plus one bindable BluetoothPairingActivity. The concrete subclass
 * supplies its setter. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_bluetooth_apiring. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity;
import com.elneren.view.GradientProgressbarView;
import com.elneren.view.TopBar;

public abstract class ActBluetoothApiringBinding extends ViewDataBinding {
  @NonNull
  public final GradientProgressbarView gpView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvWifiSize;

  /**
   * Changed only through setAct. The subclass reads it when the back button is clicked and does
   * nothing if it is null.
   */
  @Bindable
  protected BluetoothPairingActivity mAct;

  /**
   * Each view is cast from the slot mapBindings filled for it. _localFieldCount is 0 from the
   * subclass because this layout watches no observable fields.
   */
  protected ActBluetoothApiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull GradientProgressbarView gpView, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TopBar topBar, @NonNull TextView tvWifiSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpView = gpView;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.topBar = topBar;
    this.tvWifiSize = tvWifiSize;
  }

  public abstract void setAct(@Nullable BluetoothPairingActivity act);

  @Nullable
  public BluetoothPairingActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActBluetoothApiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBluetoothApiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBluetoothApiringBinding>inflateInternal(inflater, R.layout.act_bluetooth_apiring, root, attachToRoot, component);
  }

  @NonNull
  public static ActBluetoothApiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBluetoothApiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActBluetoothApiringBinding>inflateInternal(inflater, R.layout.act_bluetooth_apiring, null, false, component);
  }

  @NonNull
  public static ActBluetoothApiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBluetoothApiringBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_bluetooth_apiring instead of inflating a new one.
    return (ActBluetoothApiringBinding)bind(component, view, R.layout.act_bluetooth_apiring);
  }
}
