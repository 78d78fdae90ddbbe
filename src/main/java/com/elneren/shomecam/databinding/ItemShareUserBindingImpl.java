/*
 * Shows a shared user row, fed from two observable fields on ItemShareUserViewModel: permissionOb
 * goes to tvAuth and nameOb goes to tvName. Each source of change sets its own bit in mDirtyFlags:
 * permissionOb 0x1, nameOb 0x2, setVm 0x4 and invalidateAll 0x8. executeBindings splits the work
 * with two masks. 0xd covers the permission path and 0xe the name path, so a change to one field
 * does not re-read or redraw the other.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

public class ItemShareUserBindingImpl extends ItemShareUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The user and arrow images have ids but no bound values, so they take slots 3 and 4,
        // after the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShareUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShareUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: permissionOb has local id 0 and nameOb has local id
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuth.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidate refreshes both texts.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the view-model variable id. Any other id returns false.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.share.ItemShareUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elneren.shomecam.feature.setting.share.ItemShareUserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is also part of both masks, so a new view model re-registers both fields and
            // redraws both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id given to updateRegistration, which picks the dirty bit
        // to set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPermissionOb((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPermissionOb(androidx.databinding.ObservableField<java.lang.Integer> VmPermissionOb, int fieldId) {
        // ObservableField.set reports field id 0. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameOb(androidx.databinding.ObservableField<java.lang.String> VmNameOb, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so updates that arrive mid-pass set
            // new bits and get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Vm
        com.elneren.shomecam.feature.setting.share.ItemShareUserViewModel Vm = mVm;
        // Vm.nameOb.get()
        java.lang.String VmNames = null;
        // Vm.permissionOb
        androidx.databinding.ObservableField<java.lang.Integer> VmPermissionOb = null;
        // Vm.permissionOb.get()
        java.lang.Integer VmPermissionObGet = null;
        // Vm.nameOb
        androidx.databinding.ObservableField<java.lang.String> VmNameOb = null;

        // 0xf is the union of all four bits. Each path inside is then gated by its own mask.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a nameOb change alone gives flags 0x2. 0x2 & 0xd is zero, so the permission
            // path is skipped; 0x2 & 0xe is nonzero, so only the name is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.permissionOb
                        VmPermissionOb = Vm.getPermissionOb();
                    }
                // Registering null when there is no view model releases the listener on the old
                // field.
                updateRegistration(0, VmPermissionOb);

                if (VmPermissionOb != null) {
                    // read Vm.permissionOb.get()
                    VmPermissionObGet = VmPermissionOb.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.nameOb
                        VmNameOb = Vm.getNameOb();
                    }
                // Uses local id 1, so a later nameOb change lands in onChangeVmNameOb and sets
                // 0x2.
                updateRegistration(1, VmNameOb);


                if (VmNameOb != null) {
                    // read Vm.nameOb.get()
                    VmNames = VmNameOb.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setTextRes is given the observable field, not its Integer value, and gets null when
            // no view model is set.
            com.elneren.shomecam.BindingAdapters.setTextRes(this.tvAuth, VmPermissionOb);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The name string is null when there is no view model or the field holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, VmNames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
