/*
 * Binds an ItemProductViewModel to a product item layout: name, prices, daily cost and description
 * text, plus colours that switch on the model's selected flag. Three bits drive it: 0x1 when the
 * observed selected field changes, 0x2 when a new model is set and 0x4 for a full refresh.
 * executeBindings takes the bits under a lock. It re-reads the plain text getters only for 0x2 or
 * 0x4, and recomputes the colours for any of the three, since selected is the only observed value.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

public class ItemGoodBindingImpl extends ItemGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id into slots 6 to 9, after the
        // tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.cl_primary_content, 7);
        sViewsWithIds.put(R.id.tv_new_price_icon, 8);
        sViewsWithIds.put(R.id.tv_old_price_icon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills ten slots. The private constructor passes nine of them to the superclass
     * and keeps slot 0 as the root layout.
     */
    public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because selected is the only observable this binding registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the id-located views in slots 6 to 9 are
        // left as they are.
        this.tvCoverTime.setTag(null);
        this.tvNewPrice.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvSpendEveryday.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, which falls inside both masks 0x6 and 0x7, so every text and
                // colour is refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5, the id setVm announces; other ids return false.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.pay.ItemProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elneren.shomecam.feature.pay.ItemProductViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 refreshes the text and re-reads selected from the new model, moving the
            // registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmSelected, int fieldId) {
        // Only fieldId 0 sets bit 0x1. A selected change alone re-runs the colour step but not the
        // text step, because 0x1 & 0x6 is zero.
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
        // Copy and clear share one lock, so a change during the pass sets a new bit for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescription = null;
        java.lang.String vmFormatSalesPrice = null;
        java.lang.String vmDiscountPrice = null;
        java.lang.Boolean vmSelectedGet = null;
        com.elneren.shomecam.feature.pay.ItemProductViewModel Vm = mVm;
        java.lang.String vmName = null;
        int spendEverydayBgColor = 0;
        int spendEverydayTextColor = 0;
        int timeTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSelected = null;
        java.lang.String vmOneDaySpend = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // These values come from plain getters, not observables, so a changed getter value
            // shows only after setVm or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Vm != null) {
                        // read Vm.description
                        vmDescription = Vm.getDescription();
                        // read Vm.formatSalesPrice
                        vmFormatSalesPrice = Vm.getFormatSalesPrice();
                        // read Vm.discountPrice
                        vmDiscountPrice = Vm.getDiscountPrice();
                        // read Vm.name
                        vmName = Vm.getName();
                        // read Vm.oneDaySpend
                        vmOneDaySpend = Vm.getOneDaySpend();
                    }
            }

                if (Vm != null) {
                    // read Vm.selected
                    vmSelected = Vm.getSelected();
                }
                // Called even when vmSelected is null, so an old model's field stops being
                // observed.
                updateRegistration(0, vmSelected);


                if (vmSelected != null) {
                    // read Vm.selected.get()
                    vmSelectedGet = vmSelected.get();
                }


                // read Vm.selected.get()
                boolean vmSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedGet);
            // Records the branch taken in the local flag copy: 0x150 when selected and 0xa8
            // otherwise, matching the flag mapping below.
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so with no model or no selected field
                // the unselected colours apply.
                if(vmSelectedUnboxed) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }


                // read Vm.selected.get() ? @color/color_ffecd5 : @color/color_f5
                spendEverydayBgColor = ((vmSelectedUnboxed) ? (getColorFromResource(tvSpendEveryday, R.color.color_ffecd5)) : (getColorFromResource(tvSpendEveryday, R.color.color_f5)));
                // read Vm.selected.get() ? @color/color_65300b : @color/color_8b
                timeTextColor = ((vmSelectedUnboxed) ? (getColorFromResource(tvTime, R.color.color_65300b)) : (getColorFromResource(tvTime, R.color.color_8b)));
                // read Vm.selected.get() ? @color/color_502100 : @color/color_8b
                spendEverydayTextColor = ((vmSelectedUnboxed) ? (getColorFromResource(tvSpendEveryday, R.color.color_502100)) : (getColorFromResource(tvSpendEveryday, R.color.color_8b)));
        }
        // With a null model all five strings are null when passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoverTime, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPrice, vmFormatSalesPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, vmDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpendEveryday, vmOneDaySpend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour int is wrapped as a drawable by Converters.convertColorToDrawable before
            // becoming the background. Example: selected true gives background color_ffecd5, time
            // text color_65300b and daily-spend text color_502100; false gives color_f5, color_8b
            // and color_8b.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSpendEveryday, androidx.databinding.adapters.Converters.convertColorToDrawable(spendEverydayBgColor));
            this.tvSpendEveryday.setTextColor(spendEverydayTextColor);
            this.tvTime.setTextColor(timeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.selected
        flag 1 (0x2L): Vm
        flag 2 (0x4L): null
        flags 3, 5, 7 (0xa8L): Vm.selected.get() is false in the color ternaries
        flags 4, 6, 8 (0x150L): Vm.selected.get() is true in the color ternaries
    flag mapping end*/
}
