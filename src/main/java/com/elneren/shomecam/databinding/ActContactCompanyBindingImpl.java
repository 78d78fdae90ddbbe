/*
 * Binds a contact-company screen to its ContactCompanyViewModel and ContactCompanyActivity. Eight
 * observable string fields on the view model are shown in eight TextViews, and three clickable
 * views forward to the activity. All state is one bitmask, mDirtyFlags, guarded by
 * synchronized(this). The setters, onFieldChange and invalidateAll set bits and ask for a rebind;
 * executeBindings takes the mask, clears it and refreshes only the views whose bits are set. Click
 * callbacks are built once in the constructor and attached on the full-refresh pass, and they look
 * up the activity only when clicked, so setAct needs no view refresh.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.view.TopBar;

public class ActContactCompanyBindingImpl extends ActContactCompanyBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get slots 12 to 16 of the bindings array, after slots 0 to 11
        // that hold the bound views; the 17 passed to mapBindings is this total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_icon, 12);
        sViewsWithIds.put(R.id.tv_device_id, 13);
        sViewsWithIds.put(R.id.iv_contact_icon, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView11 is the view that triggers clickContact; mboundView6, 7 and 8 show the factory,
     * productNameFwVer and product text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries a source id (1 back, 2 copy, 3 contact) that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit layout: 0x1 to 0x80 are the eight view-model fields in local-field order 0 to 7, 0x100
     * marks vm set, 0x200 marks act set and 0x400 is a full refresh. The initial -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns the 17-slot array that the private constructor
     * unpacks by slot number.
     */
    public ActContactCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActContactCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields and matches the eight cases in
        // onFieldChange. The casts rely on the slot numbers in the layout, so a layout change must
        // keep them in step.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate each view; setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.topBar.setTag(null);
        this.tvCopy.setTag(null);
        this.tvDeviceAttribute.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvPhoneCompany.setTag(null);
        this.tvSoftwareVersion.setTag(null);
        this.tvSystemVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 alone is enough because every view mask in
                // executeBindings includes it, so all texts and listeners refresh.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made together are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even act's 0x200, which triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 1 are the vm and act ids also passed to notifyPropertyChanged. Any other id is
        // refused with false and nothing changes, while a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel Vm) {
        // Setting the vm marks 0x100, which is in every field mask. The next pass re-reads all
        // eight fields from the new model, or sets all eight texts to null when Vm is null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity Act) {
        // 0x200 lies outside the 0x5ff mask in executeBindings, so this only records the activity
        // for the click callbacks to read.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // productNameFwVer and 7 is phoneType. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductNameFwVer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFactory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneSysVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProduct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmChipSensor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDidOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPhoneType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductNameFwVer(androidx.databinding.ObservableField<java.lang.String> VmProductNameFwVer, int fieldId) {
        // Only fieldId 0, a whole-value change, marks a bit; any other id returns false. The seven
        // handlers below follow the same rule, each with its own bit from 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFactory(androidx.databinding.ObservableField<java.lang.String> VmFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneSysVersion(androidx.databinding.ObservableField<java.lang.String> VmPhoneSysVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProduct(androidx.databinding.ObservableField<java.lang.String> VmProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChipSensor(androidx.databinding.ObservableField<java.lang.String> VmChipSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDidOb(androidx.databinding.ObservableField<java.lang.String> VmDidOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneType(androidx.databinding.ObservableField<java.lang.String> VmPhoneType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProductNameFwVerGet = null;
        java.lang.String vmFactoryGet = null;
        java.lang.String vmPhoneSysVersionGet = null;
        com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel vm = mVm;
        java.lang.String vmProductGet = null;
        java.lang.String vmAppVersionGet = null;
        com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity act = mAct;
        java.lang.String vmChipSensorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductNameFwVer = null;
        androidx.databinding.ObservableField<java.lang.String> vmFactory = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneSysVersion = null;
        java.lang.String vmDidObGet = null;
        java.lang.String vmPhoneTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProduct = null;
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmChipSensor = null;
        androidx.databinding.ObservableField<java.lang.String> vmDidOb = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneType = null;

        // 0x5ff covers the eight field bits, vm and full refresh but not act, so a lone setAct
        // skips all of this.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each field mask is its own bit plus 0x100 and 0x400. For example, a change to
            // factory sets 0x2, which matches only 0x502, so only factory is re-read and only
            // mboundView6 is updated.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (vm != null) {
                        // read vm.productNameFwVer
                        vmProductNameFwVer = vm.getProductNameFwVer();
                    }
                    // updateRegistration moves the listener for slot 0 onto the current observable
                    // and drops the old one. When vm is null the value passed is null, which
                    // leaves the slot unwatched.
                    updateRegistration(0, vmProductNameFwVer);
                }
            if ((dirtyFlags & 0x502L) != 0) {
                    if (vm != null) {
                        // read vm.factory
                        vmFactory = vm.getFactory();
                    }
                    updateRegistration(1, vmFactory);
                }
            if ((dirtyFlags & 0x504L) != 0) {
                    if (vm != null) {
                        // read vm.phoneSysVersion
                        vmPhoneSysVersion = vm.getPhoneSysVersion();
                    }
                    updateRegistration(2, vmPhoneSysVersion);
                }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (vm != null) {
                        // read vm.product
                        vmProduct = vm.getProduct();
                    }
                    updateRegistration(3, vmProduct);
                }
            if ((dirtyFlags & 0x510L) != 0) {
                    if (vm != null) {
                        // read vm.appVersion
                        vmAppVersion = vm.getAppVersion();
                    }
                    updateRegistration(4, vmAppVersion);
                }
            if ((dirtyFlags & 0x520L) != 0) {
                    if (vm != null) {
                        // read vm.chipSensor
                        vmChipSensor = vm.getChipSensor();
                    }
                    updateRegistration(5, vmChipSensor);
                }
            if ((dirtyFlags & 0x540L) != 0) {
                    if (vm != null) {
                        // read vm.didOb
                        vmDidOb = vm.getDidOb();
                    }
                    updateRegistration(6, vmDidOb);
                }
            if ((dirtyFlags & 0x580L) != 0) {
                    if (vm != null) {
                        // read vm.phoneType
                        vmPhoneType = vm.getPhoneType();
                    }
                    updateRegistration(7, vmPhoneType);
                }


            // A value stays null when vm or its field is null, and the matching setText call below
            // then receives null.
            if ((dirtyFlags & 0x501L) != 0 && vmProductNameFwVer != null) {

                    // read vm.productNameFwVer.get()
                    vmProductNameFwVerGet = vmProductNameFwVer.get();
            }
            if ((dirtyFlags & 0x502L) != 0 && vmFactory != null) {

                    // read vm.factory.get()
                    vmFactoryGet = vmFactory.get();
            }
            if ((dirtyFlags & 0x504L) != 0 && vmPhoneSysVersion != null) {

                    // read vm.phoneSysVersion.get()
                    vmPhoneSysVersionGet = vmPhoneSysVersion.get();
            }
            if ((dirtyFlags & 0x508L) != 0 && vmProduct != null) {

                    // read vm.product.get()
                    vmProductGet = vmProduct.get();
            }
            if ((dirtyFlags & 0x510L) != 0 && vmAppVersion != null) {

                    // read vm.appVersion.get()
                    vmAppVersionGet = vmAppVersion.get();
            }
            if ((dirtyFlags & 0x520L) != 0 && vmChipSensor != null) {

                    // read vm.chipSensor.get()
                    vmChipSensorGet = vmChipSensor.get();
            }
            if ((dirtyFlags & 0x540L) != 0 && vmDidOb != null) {

                    // read vm.didOb.get()
                    vmDidObGet = vmDidOb.get();
            }
            if ((dirtyFlags & 0x580L) != 0 && vmPhoneType != null) {

                    // read vm.phoneType.get()
                    vmPhoneTypeGet = vmPhoneType.get();
            }
        }
        // Listeners are attached only on a full refresh, since they depend on neither vm nor act.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView11.setOnClickListener(mCallback3);
            // The back action goes through TopBar's static setOnBackClick rather than a plain
            // click listener.
            TopBar.setOnBackClick(this.topBar, mCallback1);
            this.tvCopy.setOnClickListener(mCallback2);
        }
        // Field-to-view map: factory to mboundView6, productNameFwVer to mboundView7, product to
        // mboundView8, chipSensor to tvDeviceAttribute, didOb to tvDeviceName, phoneType to
        // tvPhoneCompany, appVersion to tvSoftwareVersion and phoneSysVersion to tvSystemVersion.
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFactoryGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmProductNameFwVerGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmProductGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceAttribute, vmChipSensorGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, vmDidObGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCompany, vmPhoneTypeGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoftwareVersion, vmAppVersionGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemVersion, vmPhoneSysVersionGet);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity act = mAct;



        // Reached for source id 2, the tvCopy click. mAct is read into a local once, and with no
        // activity set the click does nothing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            act.clickCopyDeviceMessage();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity act = mAct;



        // Reached for source id 1, the top bar's back click; it is ignored while no activity is
        // set.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            act.clickBack();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity act = mAct;



        // Reached for source id 3, the mboundView11 click; it is ignored while no activity is set.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            act.clickContact();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The method suffixes do not match the source ids. Id 3 goes to the ...2 method
        // (clickContact), id 2 to ...0 (copy) and id 1 to ...1 (back). Unknown ids are ignored.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
