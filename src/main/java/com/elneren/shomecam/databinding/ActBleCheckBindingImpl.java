/*
 * Connects the act_ble_check views to a BleCheckActivity and a BleCheckViewModel through four
 * dirty bits: 0x1 for the view model's titleName field, 0x2 for the activity, 0x4 for the view
 * model and 0x8 for a full invalidation. setAct, setVm and changes to the watched titleName set
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the TopBar. The back click is wired once through mCallback79, which reads the
 * current activity at click time.
 */
package com.elneren.shomecam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

public class ActBleCheckBindingImpl extends ActBleCheckBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions are found by id: lottie_search fills slot 2 and tv_remind slot
        // 3. Slot 0, the root, and slot 1, the TopBar, are found by their tags.
        sViewsWithIds.put(R.id.lottie_search, 2);
        sViewsWithIds.put(R.id.tv_remind, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback79;

    public ActBleCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActBleCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one watched observable (vm.titleName) at local id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the TopBar.
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks tested in executeBindings, so a full invalidation
                // rebinds the back click and the title.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setAct and id 5 to setVm; any other id is left unset and reported as
        // false.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.blecheck.BleCheckActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.blecheck.BleCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.blecheck.BleCheckActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new activity changes no view
            // and only takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.elneren.shomecam.feature.blecheck.BleCheckViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on updateRegistration having tied local id 0 to vm.titleName.
                return onChangeVmTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.databinding.ObservableField<java.lang.String> VmTitleName, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleName = null;
        com.elneren.shomecam.feature.blecheck.BleCheckActivity act = mAct;
        com.elneren.shomecam.feature.blecheck.BleCheckViewModel vm = mVm;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so the title is reread when the field changes, the view
        // model is replaced, or everything is invalidated. For example, after setVm alone the
        // flags are 0x4: 0x4 & 0xd is nonzero, so the title is reread, while 0x4 & 0x8 is 0, so
        // the back click is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.titleName
                    vmTitleName = vm.getTitleName();
                }
                // Runs even when vm is null, so a null vmTitleName drops the listener on the
                // previous field and an old view model can no longer mark this binding dirty.
                updateRegistration(0, vmTitleName);


                if (vmTitleName != null) {
                    // read vm.titleName.get()
                    vmTitleNameGet = vmTitleName.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation, because mCallback79 never changes.
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback79);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.elneren.view.TopBar.setTopBarTitle(this.topBar, vmTitleName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.elneren.shomecam.feature.blecheck.BleCheckActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // If no activity has been set, the click is ignored.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.backAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleName
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
