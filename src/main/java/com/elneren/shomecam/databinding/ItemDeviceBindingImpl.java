/*
 * Keeps the views of one device list item in step with an ItemDeviceViewModel. setVm,
 * invalidateAll and the change callbacks of eight ObservableFields each set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock.
 * It then re-reads only the model fields whose bits are set, moves its listeners onto them and
 * pushes the values to views through binding adapters and the model's static helpers. Bit 8 (vm
 * replaced) and bit 9 (invalidateAll) appear in every group mask, so either one refreshes every
 * view. View lookup happens once, in the constructor, which fills a 22-slot array from the layout.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

public class ItemDeviceBindingImpl extends ItemDeviceBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–21 of the binding array. Slots 0–10 are the views whose tags the
     * constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id gl_v_2_5p lands in slot 11, which the private constructor
        // passes on as glV25p.
        sViewsWithIds.put(R.id.gl_v_2_5p, 11);
        sViewsWithIds.put(R.id.gl_v_97_5p, 12);
        sViewsWithIds.put(R.id.cl_camera_status, 13);
        sViewsWithIds.put(R.id.cl_bottom_btns, 14);
        sViewsWithIds.put(R.id.iv_cloud, 15);
        sViewsWithIds.put(R.id.tv_cloud, 16);
        sViewsWithIds.put(R.id.iv_card, 17);
        sViewsWithIds.put(R.id.tv_card, 18);
        sViewsWithIds.put(R.id.cl_setting, 19);
        sViewsWithIds.put(R.id.iv_setting, 20);
        sViewsWithIds.put(R.id.tv_setting, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 22 slots, which matches the highest
        // slot index of 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of watched observables, one per localFieldId 0–7 as used by
        // updateRegistration and onFieldChange. Each cast assumes its slot holds that exact view
        // type; a layout with a different type at a slot throws ClassCastException here.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to find slots 0–10; each of those eleven slots is
        // cleared once, either here or through mboundView0 and mboundView8.
        this.clCardPlayback.setTag(null);
        this.clCloudPlayback.setTag(null);
        this.clStatusGroup.setTag(null);
        this.ivBtn.setTag(null);
        this.ivCameraStatus.setTag(null);
        this.ivSnapshot.setTag(null);
        // The root layout (slot 0) and the text view in slot 8 have no public field. mboundView8
        // is the view whose visibility follows canStep2Live.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCheckBle.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevStatus.setTag(null);
        // Ties this binding to its root view. invalidateAll then marks everything dirty so the
        // first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 lies in every group mask of executeBindings,
                // so the next pass refreshes all views and any other pending bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it came from setVm,
            // invalidateAll or a field callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id setVm reports through notifyPropertyChanged. Any other id returns
        // false, and a non-ItemDeviceViewModel value for id 5 throws ClassCastException.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.main.list.ItemDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elneren.shomecam.feature.main.list.ItemDeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is in every group mask, so a new model, including null, makes the next pass
            // re-read and re-register all eight fields. With null, each field resolves to null.
            mDirtyFlags |= 0x100L;
        }
        // Listeners for property 5 hear of the change at once, but the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // p2pStatusOb, 5 is deviceName, and so on. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmP2pStatusOb((androidx.databinding.ObservableField<com.elneren.remotedevice.DevicePPPPStatus>) object, fieldId);
            case 1 :
                return onChangeVmCanStep2CloudPlayback((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowBleCheckBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCanStep2CardPlayback((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCanStep2Live((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmP2pStatusOb(androidx.databinding.ObservableField<com.elneren.remotedevice.DevicePPPPStatus> VmP2pStatusOb, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed. That sets bit
        // 0x1, and returning true lets the base class schedule a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanStep2CloudPlayback(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2CloudPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOnline(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBleCheckBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBleCheckBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanStep2CardPlayback(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2CardPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.databinding.ObservableField<java.lang.String> VmDeviceName, int fieldId) {
        // Same pattern with bit 0x20. A name change alone therefore passes only the 0x320 group,
        // so only tvDevName is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> VmCoverImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanStep2Live(androidx.databinding.ObservableField<java.lang.Boolean> VmCanStep2Live, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. When vm is null, every observable and value below stays null.
        com.elneren.shomecam.feature.main.list.ItemDeviceViewModel vm = mVm;
        androidx.databinding.ObservableField<com.elneren.remotedevice.DevicePPPPStatus> vmP2pStatusOb = null;
        int vmBleCheckVisibility = 0;
        java.lang.Boolean vmCanStep2LiveGet = null;
        java.lang.String vmDeviceNameGet = null;
        java.lang.String vmCoverImageUrlGet = null;
        com.elneren.remotedevice.DevicePPPPStatus vmP2pStatusObGet = null;
        java.lang.Boolean vmCanStep2CardPlaybackGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsOnline = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2Live = null;
        int vmLiveVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCoverImageUrl = null;
        java.lang.Boolean vmShowBleCheckBtnGet = null;
        java.lang.Boolean vmIsOnlineGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2CloudPlayback = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanStep2CardPlayback = null;
        androidx.databinding.ObservableField<java.lang.String> vmDeviceName = null;
        java.lang.Boolean vmCanStep2CloudPlaybackGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowBleCheckBtn = null;

        // 0x3ff covers source bits 0–9, so a pass with none of them set touches no view.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is 0x300 plus one field bit: the group runs on that field's own
            // change, a new vm, or invalidateAll. Example: after setVm, dirtyFlags is 0x100, and
            // 0x100 & 0x301 is non-zero, so this group and all the others run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm::p2pStatusOb
                        vmP2pStatusOb = vm.getP2pStatusOb();
                    }
                    // Moves the slot-0 listener onto the current observable, so later set() calls
                    // reach onChangeVmP2pStatusOb. Without it, after a vm change the listener
                    // would stay on the old model's field.
                    updateRegistration(0, vmP2pStatusOb);


                    // read vm::p2pStatusOb.get()
                    vmP2pStatusObGet = (vmP2pStatusOb != null) ? vmP2pStatusOb.get() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm::canStep2CloudPlayback
                        vmCanStep2CloudPlayback = vm.getCanStep2CloudPlayback();
                    }
                    updateRegistration(1, vmCanStep2CloudPlayback);


                    // read vm::canStep2CloudPlayback.get()
                    vmCanStep2CloudPlaybackGet = (vmCanStep2CloudPlayback != null) ? vmCanStep2CloudPlayback.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm::isOnline
                        vmIsOnline = vm.isOnline();
                    }
                    updateRegistration(2, vmIsOnline);


                    // read vm::isOnline.get()
                    vmIsOnlineGet = (vmIsOnline != null) ? vmIsOnline.get() : null;
            }
            // safeUnbox turns null into false. True gives 0 (View.VISIBLE) and false or null gives
            // 4 (View.INVISIBLE), so a hidden tvCheckBle keeps its space in the layout.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm::showBleCheckBtn
                        vmShowBleCheckBtn = vm.getShowBleCheckBtn();
                    }
                    updateRegistration(3, vmShowBleCheckBtn);


                    // read vm::showBleCheckBtn.get()
                    vmShowBleCheckBtnGet = (vmShowBleCheckBtn != null) ? vmShowBleCheckBtn.get() : null;


                    // read ViewDataBinding.safeUnbox(vm::showBleCheckBtn.get())
                    boolean vmShowBleCheckBtnGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBleCheckBtnGet);
                    if((dirtyFlags & 0x308L) != 0) {
                        if(vmShowBleCheckBtnGetBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(vm::showBleCheckBtn.get()) ? 0 : 4
                    vmBleCheckVisibility = vmShowBleCheckBtnGetBoolean ? 0 : 4;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm::canStep2CardPlayback
                        vmCanStep2CardPlayback = vm.getCanStep2CardPlayback();
                    }
                    updateRegistration(4, vmCanStep2CardPlayback);


                    // read vm::canStep2CardPlayback.get()
                    vmCanStep2CardPlaybackGet = (vmCanStep2CardPlayback != null) ? vmCanStep2CardPlayback.get() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm::deviceName
                        vmDeviceName = vm.getDeviceName();
                    }
                    updateRegistration(5, vmDeviceName);


                    // A null observable leaves vmDeviceNameGet null, and tvDevName is then given
                    // null text.
                    if (vmDeviceName != null) {
                        // read vm::deviceName.get()
                        vmDeviceNameGet = vmDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm::coverImageUrl
                        vmCoverImageUrl = vm.getCoverImageUrl();
                    }
                    updateRegistration(6, vmCoverImageUrl);


                    // read vm::coverImageUrl.get()
                    vmCoverImageUrlGet = (vmCoverImageUrl != null) ? vmCoverImageUrl.get() : null;
            }
            // canStep2Live true gives 8 (View.GONE) for mboundView8; false or null gives 0
            // (VISIBLE). The same Boolean, unboxed or not, also drives clickability below.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm::canStep2Live
                        vmCanStep2Live = vm.getCanStep2Live();
                    }
                    updateRegistration(7, vmCanStep2Live);


                    // read vm::canStep2Live.get()
                    vmCanStep2LiveGet = (vmCanStep2Live != null) ? vmCanStep2Live.get() : null;


                    // read ViewDataBinding.safeUnbox(vm::canStep2Live.get())
                    boolean vmCanStep2LiveGetBoolean =androidx.databinding.ViewDataBinding.safeUnbox(vmCanStep2LiveGet);
                    if((dirtyFlags & 0x380L) != 0) {
                        if(vmCanStep2LiveGetBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(vm::canStep2Live.get()) ? 8 : 0
                    vmLiveVisibility = vmCanStep2LiveGetBoolean ? 8 : 0;
            }
        }

        // Each view-writing step uses the same mask as its read group, so a view is written only
        // when its source field was re-read. These adapters receive the ObservableField itself,
        // which is null when vm is null.
        if ((dirtyFlags & 0x310L) != 0) {

            com.elneren.shomecam.BindingAdapters.setViewVisible(this.clCardPlayback, vmCanStep2CardPlayback);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.elneren.shomecam.BindingAdapters.setViewVisible(this.clCloudPlayback, vmCanStep2CloudPlayback);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The three status views all read the same p2pStatusOb, so one status change updates
            // the background, icon and text together.
            com.elneren.shomecam.feature.main.list.ItemDeviceViewModel.loadBackgroundFromResource(this.clStatusGroup, vmP2pStatusOb);
            com.elneren.shomecam.feature.main.list.ItemDeviceViewModel.loadImageFromResource(this.ivCameraStatus, vmP2pStatusOb);
            com.elneren.shomecam.feature.main.list.ItemDeviceViewModel.setTextFromResource(this.tvDevStatus, vmP2pStatusOb);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // ivBtn and ivSnapshot receive the raw Boolean, which may be null. ivBtn's visibility
            // is set separately from isOnline below, so that button depends on two fields.
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.ivBtn, vmCanStep2LiveGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.ivSnapshot, vmCanStep2LiveGet);
            this.mboundView8.setVisibility(vmLiveVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Runs only for bit 0x4 or the vm/invalidate bits, independent of the clickability set
            // just above.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.ivBtn, vmIsOnline);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Receives the observable holding the cover URL and runs only for bit 0x40 or the
            // vm/invalidate bits.
            com.elneren.shomecam.BindingAdapters.loadImage(this.ivSnapshot, vmCoverImageUrl);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Value computed in the 0x308 group: 0 when showBleCheckBtn is true, otherwise 4.
            this.tvCheckBle.setVisibility(vmBleCheckVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Receives the unwrapped String, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, vmDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.p2pStatusOb
        flag 1 (0x2L): vm.canStep2CloudPlayback
        flag 2 (0x4L): vm.isOnline
        flag 3 (0x8L): vm.showBleCheckBtn
        flag 4 (0x10L): vm.canStep2CardPlayback
        flag 5 (0x20L): vm.deviceName
        flag 6 (0x40L): vm.coverImageUrl
        flag 7 (0x80L): vm.canStep2Live
        flag 8 (0x100L): vm
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): ViewDataBinding.safeUnbox(vm.showBleCheckBtn.get()) ? 0 : 4
        flag 11 (0x800L): ViewDataBinding.safeUnbox(vm.showBleCheckBtn.get()) ? 0 : 4
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(vm.canStep2Live.get()) ? 8 : 0
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(vm.canStep2Live.get()) ? 8 : 0
    flag mapping end*/
}
