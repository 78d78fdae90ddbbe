/*
 * Two-way binds the act_edit_owner screen to EditOwnerViewModel. devicePasswd and passwordConfirm
 * fill the two password EditTexts, and typing in them writes back through two inverse listeners.
 * The confirm button calls vm.confirm() and the top bar's back calls act.backAction(), both looked
 * up at click time. mDirtyFlags, guarded by synchronized(this), records what changed: the setters
 * and onFieldChange set bits and request a rebind, and executeBindings clears the mask and
 * refreshes only the matching views.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.view.TopBar;

public class ActEditOwnerBindingImpl extends ActEditOwnerBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 5 to 10 of the 11-slot bindings array; slots 0 to 4 hold the
        // root, the top bar, both EditTexts and the confirm button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pwd_title, 5);
        sViewsWithIds.put(R.id.barrier_title, 6);
        sViewsWithIds.put(R.id.tv_pwd_ems_remind, 7);
        sViewsWithIds.put(R.id.tv_pwd_remind, 8);
        sViewsWithIds.put(R.id.tv_pwd_confirm_title, 9);
        sViewsWithIds.put(R.id.tv_confirm_pwd_ems_remind, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 has source id 2 (confirm) and mCallback22 has source id 1 (back).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the etPwd text changes and stores the current text in vm.devicePasswd.
        @Override
        public void onChange() {
            // Inverse of vm.devicePasswd.get()
            //         is vm.devicePasswd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel vm = mVm;
            // vm.devicePasswd != null
            boolean vmDevicePasswdJavaLangObjectNull = false;
            // vm.devicePasswd
            androidx.databinding.ObservableField<java.lang.String> vmDevicePasswd = null;


            // If vm or devicePasswd is null, the typed text is dropped rather than stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.devicePasswd
                vmDevicePasswd = vm.getDevicePasswd();

                vmDevicePasswdJavaLangObjectNull = (vmDevicePasswd) != (null);
                if (vmDevicePasswdJavaLangObjectNull) {




                    // Setting the field fires onChangeVmDevicePasswd, so a rebind follows. The
                    // library's setText adapter leaves an EditText alone when its text already
                    // matches, so the round trip neither loops nor resets the cursor.
                    vmDevicePasswd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPwdConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the etPwdConfirm text changes and stores the text in vm.passwordConfirm.
        @Override
        public void onChange() {
            // Inverse of vm.passwordConfirm.get()
            //         is vm.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdConfirm);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.passwordConfirm
            androidx.databinding.ObservableField<java.lang.String> vmPasswordConfirm = null;
            // vm
            com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel vm = mVm;
            // vm.passwordConfirm != null
            boolean vmPasswordConfirmJavaLangObjectNull = false;


            // The same null rule applies: with no vm or no passwordConfirm field, the text is not
            // kept.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.passwordConfirm
                vmPasswordConfirm = vm.getPasswordConfirm();

                vmPasswordConfirmJavaLangObjectNull = (vmPasswordConfirm) != (null);
                if (vmPasswordConfirmJavaLangObjectNull) {




                    vmPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 devicePasswd, 0x2 passwordConfirm, 0x4 act, 0x8 vm and 0x10 full refresh. The -1
     * holds until invalidateAll in the constructor sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActEditOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11 slots that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActEditOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the bound views; setRootTag then links the root view to this
        // binding.
        this.btnConfirm.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both field masks, so a full refresh rewrites both texts and
                // attaches all listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is act and 5 is vm, the same ids passed to notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x4 lies outside 0x1b, so setting act refreshes no views; the click callbacks read
            // mAct when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both field masks, so a new vm re-reads both password fields, or sets both
            // texts to null when Vm is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is devicePasswd and slot 1 is passwordConfirm, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDevicePasswd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDevicePasswd(androidx.databinding.ObservableField<java.lang.String> VmDevicePasswd, int fieldId) {
        // Only fieldId 0, a whole-value change, marks a bit. The handler below follows the same
        // rule with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> VmPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so changes made during the pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity act = mAct;
        com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDevicePasswd = null;
        java.lang.String vmPasswordConfirmGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPasswordConfirm = null;
        java.lang.String vmDevicePasswdGet = null;

        // 0x1b covers both fields plus vm and full refresh; act's 0x4 on its own skips these
        // reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is devicePasswd, vm and full refresh. For example, a passwordConfirm change
            // sets only 0x2, which misses 0x19 and hits 0x1a, so etPwd is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.devicePasswd
                    vmDevicePasswd = vm.getDevicePasswd();
                }
                // Moves the watch for slot 0 onto the current field; a null field leaves the slot
                // unwatched.
                updateRegistration(0, vmDevicePasswd);


                if (vmDevicePasswd != null) {
                        // read vm.devicePasswd.get()
                        vmDevicePasswdGet = vmDevicePasswd.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.passwordConfirm
                    vmPasswordConfirm = vm.getPasswordConfirm();
                }
                updateRegistration(1, vmPasswordConfirm);


                if (vmPasswordConfirm != null) {
                        // read vm.passwordConfirm.get()
                        vmPasswordConfirmGet = vmPasswordConfirm.get();
                }
            }
        }
        // Text watchers and click listeners are attached only on a full refresh. Each watcher
        // passes only the inverse listener, with null before, on and after callbacks.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdConfirmandroidTextAttrChanged);
            TopBar.setOnBackClick(this.topBar, mCallback22);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // vmDevicePasswdGet stays null when vm or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmDevicePasswdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdConfirm, vmPasswordConfirmGet);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity act = mAct;



        // Reached for source id 1, the top bar's back click; it does nothing while act is unset.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            act.backAction();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel vm = mVm;



        // Reached for source id 2, the btnConfirm click; it does nothing while vm is unset.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.confirm();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 2 goes to the ...1 method (confirm) and id 1 goes to ...0 (back); other ids are
        // ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
