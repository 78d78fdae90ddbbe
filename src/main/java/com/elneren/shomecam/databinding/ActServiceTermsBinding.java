/*
 * Exposes the two views of the act_service_terms layout (a top bar and a web view) and holds one
 * bindable variable, the service-terms activity. Instances come from the inflate overloads or from
 * bind; ViewDataBinding picks the concrete subclass, which implements setAct and the binding
 * logic.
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
import com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity;
import com.elneren.view.TopBar;

/**
 * Abstract, so the concrete subclass supplies setAct and the binding work.
 */
public abstract class ActServiceTermsBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once in the constructor.
     */
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final WebView wvWeb;
    /**
     * Stored by the subclass's setAct and read back by getAct; null until set.
     */
    @Bindable
    protected ServiceTermsActivity mAct;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ActServiceTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TopBar topBar, WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.wvWeb = wvWeb;
    }

    /**
     * Abstract; null is accepted and clears the activity.
     */
    public abstract void setAct(@Nullable ServiceTermsActivity act);

    /**
     * Returns the stored activity or null, with no side effects.
     */
    @Nullable
    public ServiceTermsActivity getAct() {
        return mAct;
    }

    /**
     * Inflates with no parent and no attachment; the caller attaches getRoot().
     */
    @NonNull
    public static ActServiceTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActServiceTermsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // inflateInternal inflates R.layout.act_service_terms and returns its binding as this
        // type.
        return ViewDataBinding.<ActServiceTermsBinding>inflateInternal(inflater, R.layout.act_service_terms, null, false, component);
    }

    /**
     * With a parent, root supplies layout params; attachToRoot true also adds the view to it.
     */
    @NonNull
    public static ActServiceTermsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActServiceTermsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActServiceTermsBinding>inflateInternal(inflater, R.layout.act_service_terms, root, attachToRoot, component);
    }

    /**
     * Wraps a root view that is already inflated from act_service_terms, using the default
     * component.
     */
    public static ActServiceTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActServiceTermsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActServiceTermsBinding)bind(component, view, R.layout.act_service_terms);
    }
}
