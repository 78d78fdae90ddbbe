/*
 * Keeps the search screen's views in step with its view model and routes the top bar's two clicks
 * to the activity. Setters and changes to the observable showEmpty field only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * updates only what they cover. Bit 0x1 is a showEmpty change, 0x2 is setAct, 0x4 is setVm and 0x8
 * is a full invalidate. The showEmpty value switches between the camera list and the empty-message
 * text. Each click reads mAct at the moment of the click, so replacing the activity needs no
 * rebind.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.shomecam.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both top bar listeners funnel into
 * _internalCallbackOnClick, where a source id of 1 or 2 tells them apart.
 */
public class ActSearchApPairingDeviceBindingImpl extends ActSearchApPairingDeviceBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots in the bindings array to views without binding expressions: the Lottie
        // view at 4 and cl_camera at 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_loading, 4);
        sViewsWithIds.put(R.id.cl_camera, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Both callbacks are created once in the constructor and attached only when bit 0x8 is set, so
     * they survive later changes to Act or Vm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings collects the layout's views into a 6-slot array, indices 0 to 5, which the
     * private constructor then casts by position.
     */
    public ActSearchApPairingDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActSearchApPairingDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable-field count, for the single tracked field vm.showEmpty
        // registered at slot 0. Slots 0 to 3 hold the root, top bar, list and empty text; slots 4
        // and 5 come from sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ListView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // use.
        this.listviewCamera.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.topBar.setTag(null);
        this.topView.setTag(null);
        // Stores this binding on the root so that bind and DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // The ids 1 and 2 become the sourceId in _internalCallbackOnClick: 1 is the back click and
        // 2 is the right-text click.
        mCallback9 = new OnClickListener(this, 2);
        // Sets every bit through invalidateAll so that the first executeBindings both sets
        // visibility and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's starting all-ones value with just 0x8. The 0x8 bit is
                // enough to run every branch of executeBindings, because each branch also checks
                // for 0x8 (0xd is 0x8 | 0x4 | 0x1).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Route by variable id: 1 goes to setAct, 5 goes to setVm, and any other id returns false so
     * the caller knows that variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Marks only the Act bit, under the lock, because setters and executeBindings may run
            // on different threads.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1 changed, then requests a rebind. Bit
        // 0x2 alone matches no update branch, since clicks read mAct directly.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so a new view model makes the next pass re-read
            // showEmpty and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only watched field (vm.showEmpty); changes from any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VmShowEmpty, int fieldId) {
        // Only notifications with field id 0 mark bit 0x1; a true result tells ViewDataBinding
        // that a rebind is needed.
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
        // Takes a snapshot of the dirty bits and clears them atomically, so a change that arrives
        // during this pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity Act = mAct;
        com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel Vm = mVm;
        java.lang.Boolean vmShowEmptyGet = null;
        int vmShowEmptyBooleanViewGONEViewVISIBLE = 0;
        boolean vmShowEmptyGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowEmpty = null;
        int vmShowEmptyBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a full invalidate, a new view model or a showEmpty change. For example,
            // setVm alone leaves 0x4, and 0x4 & 0xd is non-zero.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read vm.showEmpty
                        vmShowEmpty = Vm.getShowEmpty();
                    }
                    // Registers the listener on the current showEmpty field before reading it and
                    // drops any earlier registration; passing null just unregisters it.
                    updateRegistration(0, vmShowEmpty);


                    if (vmShowEmpty != null) {
                        // read vm.showEmpty.get()
                        vmShowEmptyGet = vmShowEmpty.get();
                    }


                    // read safeUnbox(vm.showEmpty.get())
                    vmShowEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowEmptyGet);
                // The branch bits set here on the local copy are not read by the rest of this
                // pass.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmShowEmptyGetBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(vm.showEmpty.get()) ? View.GONE : View.VISIBLE
                    vmShowEmptyBooleanViewGONEViewVISIBLE = ((vmShowEmptyGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(vm.showEmpty.get()) ? View.VISIBLE : View.GONE
                    vmShowEmptyBooleanViewVISIBLEViewGONE = ((vmShowEmptyGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The two views always get opposite visibility. If showEmpty holds true, the list is GONE
        // and the empty text is VISIBLE. If Vm, the field or its value is null, safeUnbox gives
        // false, so the list shows and the text hides.
        if ((dirtyFlags & 0xdL) != 0) {

            this.listviewCamera.setVisibility(vmShowEmptyBooleanViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmShowEmptyBooleanViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, which in practice means the first pass
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback8);
            com.elneren.view.TopBar.setOnRightTextClick(this.topBar, mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases copy mAct into a local before the null check, so a concurrent setAct(null)
        // cannot cause a null dereference between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Act
                com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity Act = mAct;
                // Act != null
                boolean ActJavaLangObjectNull = false;



                ActJavaLangObjectNull = (Act) != (null);
                if (ActJavaLangObjectNull) {



                    // While no activity is set, a back click does nothing.
                    Act.backAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Act != null
                boolean ActJavaLangObjectNull = false;
                // Act
                com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity Act = mAct;



                ActJavaLangObjectNull = (Act) != (null);
                if (ActJavaLangObjectNull) {




                    // Source id 2 is the top bar's right-text click; it is ignored while Act is
                    // null.
                    Act.refreshAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
