/*
 * Binds the edit-share-user screen. It pushes vm.shareName into the name field and vm.isClickable
 * into two views, and a two-way listener writes edits in the name field back into vm.shareName.
 * Four click listeners route through _internalCallbackOnClick to act.clickBack, act.clickEditName
 * or vm.updateShare. Setters and observable-field changes only set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits under the lock and runs just the
 * branches they select.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.view.TopBar;

public class ActEditShareUserBindingImpl extends ActEditShareUserBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get array slots 8 to 10, so mapBindings can store
        // them after the eight views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.sv_permission_setting, 9);
        sViewsWithIds.put(R.id.sv_permission_playback, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.shareName.get()
            //         is vm.shareName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // vm
            com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.shareName != null
            boolean vmShareNameJavaLangObjectNull_1 = false;
            // vm.shareName
            androidx.databinding.ObservableField<java.lang.String> vmShareName = null;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.shareName
                vmShareName = vm.getShareName();
                // vm.shareName != null
                vmShareNameJavaLangObjectNull_1 = (vmShareName) != (null);
                if (vmShareNameJavaLangObjectNull_1) {




                    // Setting shareName notifies slot 0, which marks flag 0x1 and causes a rebind
                    // that writes the same text back. TextViewBindingAdapter.setText skips text
                    // that is equal to what is shown, so the cursor is not reset.
                    vmShareName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActEditShareUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, indexed as used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActEditShareUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (shareName) and 1 (isClickable), which match the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elneren.view.SwitchView) bindings[6]
            , (com.elneren.view.SwitchView) bindings[10]
            , (com.elneren.view.SwitchView) bindings[9]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags that mapBindings used to locate views, so those tags are free
        // again.
        this.etName.setTag(null);
        this.llUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.svPermissionLive.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback34 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is assigned rather than OR-ed, which drops any pending bits, but it is part
                // of every mask that executeBindings tests, so the next pass redoes all branches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after setVm sets 0x8 this returns true until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects act and id 5 selects vm; any other id returns false, telling the caller
        // that this layout has no such variable.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 is in none of the masks 0x19, 0x1a or 0x10, so a new act refreshes no views.
            // The click handlers read mAct when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new vm re-reads shareName and isClickable
            // and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true reports the change
        // as relevant so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShareName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShareName(androidx.databinding.ObservableField<java.lang.String> VmShareName, int fieldId) {
        // Field id 0 means the whole ObservableField changed, as set() reports; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClickable(androidx.databinding.ObservableField<java.lang.Boolean> VmIsClickable, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so bits set after this point survive
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.shareName
        androidx.databinding.ObservableField<java.lang.String> vmShareName = null;
        // vm.shareName.get()
        java.lang.String vmShareNameGet = null;
        // vm.isClickable
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsClickable1 = null;
        com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity act = mAct;
        // vm
        com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel vm = mVm;
        // vm.isClickable.get()
        java.lang.Boolean vmIsClickableGet = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together, meaning one of shareName, isClickable, vm or a
        // full invalidation is pending.
        if ((dirtyFlags & 0x1bL) != 0) {



                // For example, if only isClickable changed, 0x2 & 0x19 is 0 and the name text is
                // left alone.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.shareName
                            vmShareName = vm.getShareName();
                        }
                        // Moves the slot-0 observer to the current shareName, or drops it when
                        // that is null, so a replaced vm's field stops triggering rebinds.
                        updateRegistration(0, vmShareName);


                        if (vmShareName != null) {
                            // read vm.shareName.get()
                            vmShareNameGet = vmShareName.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (vm != null) {
                            // read vm.isClickable
                            vmIsClickable1 = vm.isClickable();
                        }
                        updateRegistration(1, vmIsClickable1);


                        if (vmIsClickable1 != null) {
                            // read vm.isClickable.get()
                            vmIsClickableGet = vmIsClickable1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null vm or a null shareName leaves vmShareNameGet null, and null is what gets
            // passed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmShareNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, so the watcher and all four click listeners are
            // attached once rather than on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.llUser.setOnClickListener(mCallback32);
            this.mboundView4.setOnClickListener(mCallback33);
            this.mboundView7.setOnClickListener(mCallback34);
            TopBar.setOnBackClick(this.topBar, mCallback31);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView5 and svPermissionLive receive the same value, which stays null when vm or
            // isClickable is null.
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView5, vmIsClickableGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.svPermissionLive, vmIsClickableGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mAct or mVm at click time and does nothing if it is null; clicks before
        // the variables are set are ignored.
        switch(sourceId) {
            case 1: {

                com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity act = mAct;

                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickBack();
                }
                break;
            }
            case 2: {

                com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity act = mAct;

                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickEditName();
                }
                break;
            }
            case 3: {

                com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity act = mAct;

                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    // Same handler as case 2, so both the image and the user row start name
                    // editing.
                    act.clickEditName();
                }
                break;
            }
            case 4: {

                com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel vm = mVm;

                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.updateShare();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.shareName
        flag 1 (0x2L): vm.isClickable
        flag 2 (0x4L): act
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
