/*
 * Declares the binding type for the contact-company layout. It holds twelve views as final fields,
 * keeps the bindable act and vm fields with their getters, and leaves the setters abstract. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * delegate to the overloads that accept one. Those reach ViewDataBinding with
 * R.layout.act_contact_company, so every factory yields a binding for that one layout.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel;
import com.elneren.view.TopBar;

/**
 * Subclasses must implement setAct and setVm, storing into mAct and mVm, which the getters here
 * return as they are.
 */
public abstract class ActContactCompanyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivContactIcon;
    @NonNull
    public final ImageView ivDeviceIcon;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvDeviceAttribute;
    @NonNull
    public final TextView tvDeviceId;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvPhoneCompany;
    @NonNull
    public final TextView tvSoftwareVersion;
    @NonNull
    public final TextView tvSystemVersion;
    @NonNull
    public final TextView tvTitle;
    /**
     * Both fields start null and stay null until a setter runs, so getAct and getVm can return
     * null.
     */
    @Bindable
    protected ContactCompanyActivity mAct;
    @Bindable
    protected ContactCompanyViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the concrete binding may register. Every view argument is stored without a check.
     */
    protected ActContactCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivContactIcon
        , ImageView ivDeviceIcon
        , TopBar topBar
        , TextView tvContent
        , TextView tvCopy
        , TextView tvDeviceAttribute
        , TextView tvDeviceId
        , TextView tvDeviceName
        , TextView tvPhoneCompany
        , TextView tvSoftwareVersion
        , TextView tvSystemVersion
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContactIcon = ivContactIcon;
        this.ivDeviceIcon = ivDeviceIcon;
        this.topBar = topBar;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvDeviceAttribute = tvDeviceAttribute;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceName = tvDeviceName;
        this.tvPhoneCompany = tvPhoneCompany;
        this.tvSoftwareVersion = tvSoftwareVersion;
        this.tvSystemVersion = tvSystemVersion;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the activity in mAct, which getAct then returns.
     */
    public abstract void setAct(@Nullable ContactCompanyActivity act);

    @Nullable
    public ContactCompanyActivity getAct() {
        return mAct;
    }

    public abstract void setVm(@Nullable ContactCompanyViewModel vm);

    @Nullable
    public ContactCompanyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActContactCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<ActContactCompanyBinding>inflateInternal(inflater, R.layout.act_contact_company, root, attachToRoot, component);
    }
    @NonNull
    public static ActContactCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the layout is inflated without being
        // attached anywhere.
        return ViewDataBinding.<ActContactCompanyBinding>inflateInternal(inflater, R.layout.act_contact_company, null, false, component);
    }
    @NonNull
    public static ActContactCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActContactCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout. The cast assumes the view was inflated
        // from R.layout.act_contact_company.
        return (ActContactCompanyBinding)bind(component, view, R.layout.act_contact_company);
    }
}
