/*
 * Exposes the views of the act_search_ap_pairing_device layout as public final fields and holds
 * two bindable variables, the search activity and its view model. Instances come from the inflate
 * overloads or from bind on a root view that is already inflated; ViewDataBinding picks the
 * concrete subclass, which implements the setters and the binding logic. The getters only read
 * back what those setters stored.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel;
import com.elneren.view.TopBar;

/**
 * Abstract, so the fields and factories are shared here while the concrete subclass stores the
 * variables and updates the views.
 */
public abstract class ActSearchApPairingDeviceBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor; the layout's root view is passed in
     * as topView.
     */
    @NonNull
    public final ConstraintLayout clCamera;
    @NonNull
    public final ListView listviewCamera;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final LinearLayout topView;
    /**
     * Set only through the subclass's setAct; null until then.
     */
    @Bindable
    protected SearchApPairingDeviceActivity mAct;

    /**
     * Set only through the subclass's setVm; null until then.
     */
    @Bindable
    protected SearchApPairingDeviceViewModel mVm;

    /**
     * Takes the views in field order; the subclass passes 1 as _localFieldCount because it watches
     * one observable field of the view model.
     */
    protected ActSearchApPairingDeviceBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout clCamera, ListView listviewCamera,
                                              LottieAnimationView lottieLoading, TopBar topBar,
                                              LinearLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCamera = clCamera;
        this.listviewCamera = listviewCamera;
        this.lottieLoading = lottieLoading;
        this.topBar = topBar;
        this.topView = topView;
    }

    /**
     * Abstract; the subclass stores the activity and schedules a rebind.
     */
    public abstract void setAct(@Nullable SearchApPairingDeviceActivity act);

    /**
     * Abstract; the subclass stores the view model, which feeds the list and empty-message
     * visibility.
     */
    public abstract void setVm(@Nullable SearchApPairingDeviceViewModel vm);

    /**
     * Returns the stored activity, or null if none was set.
     */
    @Nullable
    public SearchApPairingDeviceActivity getAct() {
        return mAct;
    }

    @Nullable
    public SearchApPairingDeviceViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent and no attachment; the caller is expected to attach getRoot()
     * itself.
     */
    @NonNull
    public static ActSearchApPairingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchApPairingDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // inflateInternal inflates R.layout.act_search_ap_pairing_device and returns its binding
        // as this type.
        return ViewDataBinding.<ActSearchApPairingDeviceBinding>inflateInternal(inflater, R.layout.act_search_ap_pairing_device, null, false, component);
    }

    /**
     * With a parent, root supplies layout params, and attachToRoot true also adds the view to it.
     */
    @NonNull
    public static ActSearchApPairingDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchApPairingDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSearchApPairingDeviceBinding>inflateInternal(inflater, R.layout.act_search_ap_pairing_device, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated from this layout, using the default component.
     */
    public static ActSearchApPairingDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchApPairingDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is act_search_ap_pairing_device.
        return (ActSearchApPairingDeviceBinding)bind(component, view, R.layout.act_search_ap_pairing_device);
    }
}
