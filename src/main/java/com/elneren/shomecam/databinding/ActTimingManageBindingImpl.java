/*
 * Keeps the scheduled-reboot screen in step with its view model through one dirty-flag word.
 * Setters and LiveData callbacks set bits, and requestRebind schedules executeBindings. That pass
 * reads and clears the word, then refreshes only the views whose bits were set. The two LiveData
 * values are observed in local field slots 0 and 1, which onFieldChange maps back to flags 0x1 and
 * 0x2.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.BR;

/**
 * Binding for the scheduled-reboot screen: the top bar's back click and the two rows' clicks
 * forward to TimingManageActivity, and the two value texts follow vm.restartTimeOB and
 * vm.restartCycleOb. Slots: 0 root, 1 top bar, 2 and 4 the clickable rows, 3 and 5 their value
 * texts.
 */
public class ActTimingManageBindingImpl extends ActTimingManageBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every bound view is found by its tag rather than by id, and
        // the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActTimingManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, indexes 0 to 5, matching the slot list above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActTimingManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for vm.restartTimeOB and 1 for vm.restartCycleOb.
        super(bindingComponent, root, 2
            , (com.elneren.view.TopBar) bindings[1]
            );
        // Each view's tag is cleared once the view is captured, because the tags served only to
        // find the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root, so a later bind() of the same view returns it instead
        // of building a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        // Called last, after every field is assigned, so the first pass finds all views and
        // listeners ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x10 alone. That is still a full pass:
                // both text masks (0x19, 0x1a) contain 0x10, and the listener block tests it
                // alone.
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
        // Returns false for ids this layout does not declare, such as BR.model (4), so the caller
        // can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.elneren.shomecam.feature.setting.timing.TimingManageActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.elneren.shomecam.feature.setting.timing.TimingManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.timing.TimingManageActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // The activity is read at click time, so a new act needs no redraw.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.timing.TimingManageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both text masks, so a new vm makes the next pass reread and re-observe
            // both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the restart time
        // and 1 for the cycle. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRestartTimeOB((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRestartCycleOb((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRestartTimeOB(androidx.lifecycle.LiveData<java.lang.String> VmRestartTimeOB, int fieldId) {
        // Only BR._all sets the flag, and that is the id LiveData changes arrive with. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRestartCycleOb(androidx.lifecycle.LiveData<java.lang.String> VmRestartCycleOb, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null vm or a null LiveData leaves the text set to null.
        androidx.lifecycle.LiveData<java.lang.String> vmRestartTimeOB = null;
        java.lang.String vmRestartTimeOBGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRestartCycleOb = null;
        java.lang.String vmRestartCycleObGetValue = null;
        com.elneren.shomecam.feature.setting.timing.TimingManageViewModel vm = mVm;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, every flag except act's 0x4, so a pass after only setAct
        // reads nothing. Example: the cycle LiveData emits and sets 0x2. Then 0x2 & 0x1b passes
        // and 0x2 & 0x19 is 0, so the time text is left alone. 0x2 & 0x1a passes, so only
        // mboundView5 is rewritten, and the listeners are not reattached.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: the restart time changed, vm was replaced, or a full
            // rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.restartTimeOB
                        vmRestartTimeOB = vm.getRestartTimeOB();
                    }
                    // Replaces whatever LiveData slot 0 observed before. When vm is null, passing
                    // null stops observing the old one.
                    updateLiveDataRegistration(0, vmRestartTimeOB);


                    // getValue is null until the LiveData holds a value, and the text is then set
                    // to null.
                    if (vmRestartTimeOB != null) {
                        // read vm.restartTimeOB.getValue()
                        vmRestartTimeOBGetValue = vmRestartTimeOB.getValue();
                    }
            }
            // 0x1a = 0x2 | 0x8 | 0x10, the cycle counterpart.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.restartCycleOb
                        vmRestartCycleOb = vm.getRestartCycleOb();
                    }
                    updateLiveDataRegistration(1, vmRestartCycleOb);


                    if (vmRestartCycleOb != null) {
                        // read vm.restartCycleOb.getValue()
                        vmRestartCycleObGetValue = vmRestartCycleOb.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener objects are final and made once in the constructor, so they are
            // attached only on a full pass (0x10).
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same mask as the read above, so the text written is always the value
            // just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRestartTimeOBGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmRestartCycleObGetValue);
        }
    }
    // callback impls
    /**
     * Source ids: 1 backAction, 2 clickSelectRestartTime, 3 clickSelectRestartCycle. A null act
     * ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.elneren.shomecam.feature.setting.timing.TimingManageActivity act = mAct;
        if (act == null) {
            return;
        }
        // Source ids other than 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                act.backAction();
                break;
            }
            case 2: {
                act.clickSelectRestartTime();
                break;
            }
            case 3: {
                act.clickSelectRestartCycle();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.restartTimeOB
        flag 1 (0x2L): vm.restartCycleOb
        flag 2 (0x4L): act
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
