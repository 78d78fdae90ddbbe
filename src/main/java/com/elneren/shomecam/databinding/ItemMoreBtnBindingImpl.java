/*
 * Connects a MoreBtnViewModel to a root ConstraintLayout, an icon ImageView and a content
 * TextView. Three paths mark work to do, each by setting a bit in mDirtyFlags and requesting a
 * rebind: setVm sets 0x2, a change to the view model's observable btnValue sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock, reads the
 * view model once, and updates only the views whose masks match. It also moves the change listener
 * onto whichever btnValue field the current view model holds.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMoreBtnBindingImpl extends ItemMoreBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMoreBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the layout: slot 0 is the root, 1 the icon and
        // 2 the text view. Both lookup tables are null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoreBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to; btnValue is the only
        // one, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. That is harmless because
                // 0x4 falls inside both masks, 0x7 and 0x6, used in executeBindings, so the next
                // pass redraws both the icon and the text.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is accepted here. Any other id leaves the binding untouched and
        // returns false, so a caller can tell the variable does not belong to this layout.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.live.MoreBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elneren.shomecam.feature.live.MoreBtnViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sending the property change before the rebind lets listeners on this binding see the new
        // view model before the views are refreshed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnValue(androidx.databinding.ObservableField<java.lang.Boolean> VmBtnValue, int fieldId) {
        // ObservableField.set reports its change with field id 0. Any other id is ignored and
        // returns false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives while views
            // are updating then sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Vm
        com.elneren.shomecam.feature.live.MoreBtnViewModel Vm = mVm;
        // Vm.btnValue
        androidx.databinding.ObservableField<java.lang.Boolean> VmBtnValue = null;
        // Vm.btnType
        com.elneren.shomecam.feature.live.MoreBtnType VmBtnType = null;
        // Vm.content
        java.lang.String VmContent = null;

        // For example, a btnValue change alone leaves flags at 0x1. 0x1 & 0x7 is nonzero, so the
        // icon is reapplied; 0x1 & 0x6 is zero, so content is not re-read and the text is left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    // read Vm.btnType
                    VmBtnType = Vm.getBtnType();
                    // read Vm.btnValue
                    VmBtnValue = Vm.getBtnValue();
                }
            // This runs even when VmBtnValue is null, so the listener on an old view model's field
            // is released when the view model is swapped or cleared.
            updateRegistration(0, VmBtnValue);

            if (VmBtnValue != null) {
                // read Vm.btnValue.get()
                VmBtnValue.get();
            }

            if ((dirtyFlags & 0x6L) != 0) {

                    if (Vm != null) {
                        // read Vm.content
                        VmContent = Vm.getContent();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is given the observable field itself, not its value. Both arguments are
            // null when no view model is set.
            com.elneren.shomecam.feature.live.MoreBtnViewModel.setBtnIconAccordingValue(this.ivIcon, VmBtnValue, VmBtnType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, VmContent stays null and that null is passed to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, VmContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
