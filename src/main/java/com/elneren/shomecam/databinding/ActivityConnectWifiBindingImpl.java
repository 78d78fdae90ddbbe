/*
 * Binds the Wi-Fi connect screen's views to a view model (vm) and an activity (act). It pushes
 * vm's name and password fields into two EditTexts and act's selectSave flag into an image, and
 * routes four clicks back to act methods. A long bit set, mDirtyFlags, records what changed:
 * setters and onFieldChange set bits, requestRebind schedules a pass, and executeBindings
 * snapshots and clears the bits, then refreshes only the views whose inputs changed. Two
 * InverseBindingListeners copy typed text back into vm, which makes name and password two-way.
 * Clicks come back through _internalCallbackOnClick, keyed by the source id given to each
 * listener.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

/**
 * Implements the click Listener interface so the four OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityConnectWifiBindingImpl extends ActivityConnectWifiBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 8 to 14 of the bindings array to views that carry no binding expression;
        // with slots 0 to 7 they make up the 15 entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_h_10p, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.ll_name, 10);
        sViewsWithIds.put(R.id.ll_pwd, 11);
        sViewsWithIds.put(R.id.edit_wify_pass_eye, 12);
        sViewsWithIds.put(R.id.tvSavePwd, 13);
        sViewsWithIds.put(R.id.gl_h_82p, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityConnectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array; the indices used below run from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConnectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can track, matching local field
        // ids 0, 1 and 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views keep no
        // leftover tag.
        this.etWifiName.setTag(null);
        this.etWifiPass.setTag(null);
        this.ivSavePwd.setTag(null);
        this.ivSelectWifi.setTag(null);
        this.llAutoSave.setTag(null);
        // The root layout sits in slot 0 and is kept in its own field so its tag can be cleared
        // too.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        this.tvNext.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback74 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id (1 back, 2 select Wi-Fi, 3 save, 4 next) that
        // _internalCallbackOnClick switches on; the field numbers differ from the ids, e.g.
        // mCallback72 has id 1.
        mCallback72 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback73 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so listeners are attached and all three view groups are filled
        // even before vm or act is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any other bits; since the masks 0x29, 0x2c
                // and 0x32 in executeBindings all include 0x20, this one bit refreshes every view
                // and also reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones value mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5 and 1 are the same ones passed to notifyPropertyChanged by setVm and setAct;
        // any other id returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.addDevice.ConnectWifiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls inside masks 0x29 and 0x2c but not 0x32, so a new vm refreshes the name
            // and password text and leaves the save icon alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAct(@Nullable com.elneren.shomecam.feature.addDevice.ConnectWifiActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x10 only falls inside mask 0x32, so a new act refreshes just the save icon; clicks
            // need no rebind because they read mAct when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is vm.etPwd,
        // 1 is act.selectSave, 2 is vm.etName. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActSelectSave((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEtName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEtPwd(androidx.databinding.ObservableField<java.lang.String> VmEtPwd, int fieldId) {
        // ObservableField.set notifies with property id 0, so only that case marks the field
        // dirty; the other two handlers follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActSelectSave(androidx.databinding.ObservableField<java.lang.Boolean> ActSelectSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEtName(androidx.databinding.ObservableField<java.lang.String> VmEtName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEtPwdGet = null;
        com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmEtName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> actSelectSave = null;
        java.lang.String vmEtNameGet = null;
        boolean actSelectSaveGet = false;
        java.lang.Boolean actSelectSaveGetBoxed = null;
        androidx.databinding.ObservableField<java.lang.String> vmEtPwd = null;
        com.elneren.shomecam.feature.addDevice.ConnectWifiActivity act = mAct;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxActSelectSaveGetFromActBooleanTrueAndroidxAppcompatResourcesGetDrawableIvSavePwdGetContextRDrawableEditSelectedAndroidxAppcompatResourcesGetDrawableIvSavePwdGetContextRDrawableEditUnselect = null;

        // 0x29 is etPwd (0x1), vm (0x8) and full refresh (0x20); any of them re-reads the
        // password.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.etPwd
                    vmEtPwd = vm.getEtPwd();
                }
                // Moves the slot 0 listener to the current etPwd field, or drops it when that
                // field is null, so later set calls reach onFieldChange.
                updateRegistration(0, vmEtPwd);


                if (vmEtPwd != null) {
                    // read vm.etPwd.get()
                    vmEtPwdGet = vmEtPwd.get();
                }
        }
        // 0x2c is etName (0x4), vm (0x8) and full refresh (0x20).
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.etName
                    vmEtName = vm.getEtName();
                }
                updateRegistration(2, vmEtName);


                if (vmEtName != null) {
                    // read vm.etName.get()
                    vmEtNameGet = vmEtName.get();
                }
        }
        // 0x32 is selectSave (0x2), act (0x10) and full refresh (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                // If act, its selectSave field or the stored value is null, safeUnbox yields false
                // and the edit_unselect drawable is chosen.
                if (act != null) {
                    // read act.selectSave
                    actSelectSave = act.getSelectSave();
                }
                updateRegistration(1, actSelectSave);


                if (actSelectSave != null) {
                    // read act.selectSave.get()
                    actSelectSaveGetBoxed = actSelectSave.get();
                }


                // read safeUnbox(act.selectSave.get())
                actSelectSaveGet = androidx.databinding.ViewDataBinding.safeUnbox(actSelectSaveGetBoxed);
            if((dirtyFlags & 0x32L) != 0) {
                if(actSelectSaveGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(act.selectSave.get()) ? @drawable/edit_selected : @drawable/edit_unselect
                androidxDatabindingViewDataBindingSafeUnboxActSelectSaveGetFromActBooleanTrueAndroidxAppcompatResourcesGetDrawableIvSavePwdGetContextRDrawableEditSelectedAndroidxAppcompatResourcesGetDrawableIvSavePwdGetContextRDrawableEditUnselect = ((actSelectSaveGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSavePwd.getContext(), R.drawable.edit_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSavePwd.getContext(), R.drawable.edit_unselect)));
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // The adapter leaves the EditText alone when its text already matches, so text echoed
            // back through the inverse listener does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiName, vmEtNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSavePwd, androidxDatabindingViewDataBindingSafeUnboxActSelectSaveGetFromActBooleanTrueAndroidxAppcompatResourcesGetDrawableIvSavePwdGetContextRDrawableEditSelectedAndroidxAppcompatResourcesGetDrawableIvSavePwdGetContextRDrawableEditUnselect);
        }
        // Watchers and click listeners are attached only when bit 0x20 is set, as at start or
        // after invalidateAll; setVm and setAct never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiPassandroidTextAttrChanged);
            this.ivSelectWifi.setOnClickListener(mCallback73);
            this.llAutoSave.setOnClickListener(mCallback74);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback72);
            this.tvNext.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiPass, vmEtPwdGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mAct at click time, so a click before setAct, or after act is set to
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.addDevice.ConnectWifiActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.backAction();
                }
                break;
            }
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.addDevice.ConnectWifiActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickSelectWifi();
                }
                break;
            }
            case 3: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.addDevice.ConnectWifiActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickSave();
                }
                break;
            }
            case 4: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.addDevice.ConnectWifiActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.nextAction();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWifiNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings: the typed name goes into
        // vm.etName, which fires onChangeVmEtName, marks 0x4 and schedules a rebind whose setText
        // then finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.etName.get()
            //         is vm.etName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWifiName);
            // localize variables for thread safety
            // vm.etName != null
            boolean vmEtNameJavaLangObjectNull = false;
            // vm.etName
            androidx.databinding.ObservableField<java.lang.String> vmEtName = null;
            // vm
            com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // When vm or its etName field is null, the typed text is dropped and only the EditText
            // holds it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.etName
                vmEtName = vm.getEtName();

                vmEtNameJavaLangObjectNull = (vmEtName) != (null);
                if (vmEtNameJavaLangObjectNull) {




                    vmEtName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etWifiPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the name listener for the password: typed text goes into vm.etPwd, which marks
        // 0x1, and nothing is written when vm or etPwd is null.
        @Override
        public void onChange() {
            // Inverse of vm.etPwd.get()
            //         is vm.etPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWifiPass);
            // localize variables for thread safety
            // vm.etPwd
            androidx.databinding.ObservableField<java.lang.String> vmEtPwd = null;
            // vm
            com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel vm = mVm;
            // vm.etPwd != null
            boolean vmEtPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.etPwd
                vmEtPwd = vm.getEtPwd();

                vmEtPwdJavaLangObjectNull = (vmEtPwd) != (null);
                if (vmEtPwdJavaLangObjectNull) {




                    vmEtPwd.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.etPwd
        flag 1 (0x2L): act.selectSave
        flag 2 (0x4L): vm.etName
        flag 3 (0x8L): vm
        flag 4 (0x10L): act
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(act.selectSave.get()) ? @drawable/edit_selected : @drawable/edit_unselect
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(act.selectSave.get()) ? @drawable/edit_selected : @drawable/edit_unselect
    flag mapping end*/
}
