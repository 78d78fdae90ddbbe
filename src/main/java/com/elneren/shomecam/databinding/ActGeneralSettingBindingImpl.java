/*
 * Connects the general-settings layout to a GeneralSettingViewModel and a GeneralSettingActivity.
 * The constructor finds the views. setVm and setAct store the two variables and mark dirty bits,
 * and executeBindings copies six observable fields of the view model into texts, visibility and
 * clickability. Each observable is registered under a local slot 0–5; when one reports a change,
 * onFieldChange sets the matching bit in mDirtyFlags and a rebind is requested. Five row clicks go
 * through wrapper listeners into _internalCallbackOnClick, which calls whatever activity is set at
 * click time. After field initialization, every read and update of mDirtyFlags happens under the
 * instance lock.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ActGeneralSettingBindingImpl extends ActGeneralSettingBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need a binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 11–18 of the bindings array; these views are found by ID, while slots
     * 0–10 are found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide, 11);
        sViewsWithIds.put(R.id.tv_video_title, 12);
        sViewsWithIds.put(R.id.ll_video_setting, 13);
        sViewsWithIds.put(R.id.ll_vertical, 14);
        sViewsWithIds.put(R.id.sv_vertical, 15);
        sViewsWithIds.put(R.id.ll_horizontal, 16);
        sViewsWithIds.put(R.id.sv_horizontal, 17);
        sViewsWithIds.put(R.id.tv_basic_setting_title, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private handles on the tagged views in slots 0 and 2–10; slot 1, the top bar, is held by the
     * base class as topBar.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * The five callback fields wrap this binding with fixed source ids: mCallback98 is 1 (top bar
     * back), mCallback99 is 2, mCallback100 is 3, mCallback101 is 4 and mCallback102 is 5,
     * matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    /**
     * Builds a 19-entry bindings array (slots 0–18) from the inflated root, then hands it to the
     * private constructor; 18 is the highest slot that constructor reads.
     */
    public ActGeneralSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActGeneralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots registered in executeBindings (0–5);
        // the views cast here are the ones the base class exposes as public fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.elneren.view.SwitchView) bindings[17]
            , (com.elneren.view.SwitchView) bindings[15]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the binding
        // marker does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later, for example
        // by DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback102 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback100 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and requests the first bind, which attaches the click listeners
        // and reads all six observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
                // executeBindings includes it, so all blocks run on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; zero is reached only after executeBindings
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to setVm and id 1 to setAct, the same ids each setter then passes to
        // notifyPropertyChanged; any other id is ignored and reported as false.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.general.GeneralSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask (0x141 through 0x160), so a new view model
            // makes the next pass re-read and re-register all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.general.GeneralSettingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x80 is tested by no block in executeBindings: the activity is read only when a
            // click arrives, so a new act takes effect without reattaching listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 3 is
        // the wifi name field; slots outside 0–5 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNightViewNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowWLOB((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWhiteLightNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWifiNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSdStatusOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSdCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNightViewNameOb(androidx.databinding.ObservableField<java.lang.String> VmNightViewNameOb, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, sets the bit;
        // returning true makes the base class schedule a rebind, and false leaves the binding
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWLOB(androidx.databinding.ObservableField<java.lang.Boolean> VmShowWLOB, int fieldId) {
        // Same pattern with bit 0x2; each handler owns one bit, so several changes before the next
        // pass merge into a single rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhiteLightNameOb(androidx.databinding.ObservableField<java.lang.String> VmWhiteLightNameOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiNameOb(androidx.databinding.ObservableField<java.lang.String> VmWifiNameOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSdStatusOb(androidx.databinding.ObservableField<java.lang.String> VmSdStatusOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSdCanClick(androidx.databinding.ObservableField<java.lang.Boolean> VmSdCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change arriving while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once so every block below works from the same instance.
        com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmNightViewNameOb = null;
        com.elneren.shomecam.feature.setting.general.GeneralSettingActivity act = mAct;
        java.lang.String vmSdStatusObGet = null;
        java.lang.String vmWifiNameObGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSdCanClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowWLOB = null;
        java.lang.Boolean vmShowWLOBGet = null;
        java.lang.Boolean vmSdCanClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWifiNameOb = null;
        androidx.databinding.ObservableField<java.lang.String> vmWhiteLightNameOb = null;
        java.lang.String vmNightViewNameObGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSdStatusOb = null;
        java.lang.String vmWhiteLightNameObGet = null;

        // 0x17f is 0x3f | 0x40 | 0x100, covering bits 0–6 and 8; act's 0x80 is left out, so a pass
        // triggered only by setAct reads nothing from the view model.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x100. For example, 0x141 = 0x100 |
            // 0x40 | 0x1, so this block runs on a full invalidate, a new vm, or a nightViewNameOb
            // change, but not when only sdStatusOb (0x10) changed.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.nightViewNameOb
                        vmNightViewNameOb = vm.getNightViewNameOb();
                    }
                    // Re-registers slot 0 on the current field and drops the listener on any
                    // previous one; with vm null this passes null, the slot observes nothing, and
                    // the text below is set to null.
                    updateRegistration(0, vmNightViewNameOb);


                    if (vmNightViewNameOb != null) {
                        // read vm.nightViewNameOb.get()
                        vmNightViewNameObGet = vmNightViewNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.showWLOB
                        vmShowWLOB = vm.getShowWLOB();
                    }
                    updateRegistration(1, vmShowWLOB);


                    if (vmShowWLOB != null) {
                        // read vm.showWLOB.get()
                        vmShowWLOBGet = vmShowWLOB.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.whiteLightNameOb
                        vmWhiteLightNameOb = vm.getWhiteLightNameOb();
                    }
                    updateRegistration(2, vmWhiteLightNameOb);


                    if (vmWhiteLightNameOb != null) {
                        // read vm.whiteLightNameOb.get()
                        vmWhiteLightNameObGet = vmWhiteLightNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.wifiNameOb
                        vmWifiNameOb = vm.getWifiNameOb();
                    }
                    updateRegistration(3, vmWifiNameOb);


                    if (vmWifiNameOb != null) {
                        // read vm.wifiNameOb.get()
                        vmWifiNameObGet = vmWifiNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.sdStatusOb
                        vmSdStatusOb = vm.getSdStatusOb();
                    }
                    updateRegistration(4, vmSdStatusOb);


                    if (vmSdStatusOb != null) {
                        // read vm.sdStatusOb.get()
                        vmSdStatusObGet = vmSdStatusOb.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.sdCanClick
                        vmSdCanClick = vm.getSdCanClick();
                    }
                    updateRegistration(5, vmSdCanClick);


                    if (vmSdCanClick != null) {
                        // read vm.sdCanClick.get()
                        vmSdCanClickGet = vmSdCanClick.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x150L) != 0) {

            // Uses the same 0x150 mask as the read above, so the status text is only written in
            // passes where vmSdStatusObGet was actually computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSdStatusObGet);
        }
        // Only a full invalidate (0x100) attaches listeners; the wrappers are fixed for the
        // binding's lifetime, so later passes need not touch them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback99);
            this.mboundView5.setOnClickListener(mCallback100);
            this.mboundView7.setOnClickListener(mCallback101);
            this.mboundView9.setOnClickListener(mCallback102);
            // The top bar gets the source-1 wrapper through TopBar's static setOnBackClick rather
            // than setOnClickListener.
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback98);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNightViewNameObGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // the adapter takes the observable field itself
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView4, vmShowWLOB);
            // mboundView5 is the row wired to source 3 (clickWhiteLight), and its visibility is
            // driven by the same showWLOB field as mboundView4.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView5, vmShowWLOB);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmWhiteLightNameObGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmWifiNameObGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Gates the source-5 row (clickRecordSetting) on sdCanClick; the Boolean is null when
            // vm or the field is null, and is passed through as is.
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView9, vmSdCanClickGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in each wrapper at construction: 1 back, 2 night view, 3 white
        // light, 4 wifi setting, 5 record setting; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elneren.shomecam.feature.setting.general.GeneralSettingActivity act = mAct;
                // A click before setAct, or after setAct(null), is dropped without effect.
                if (act != null) {
                    act.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elneren.shomecam.feature.setting.general.GeneralSettingActivity act = mAct;
                if (act != null) {
                    act.clickNightView();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elneren.shomecam.feature.setting.general.GeneralSettingActivity act = mAct;
                if (act != null) {
                    act.clickWhiteLight();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.elneren.shomecam.feature.setting.general.GeneralSettingActivity act = mAct;
                if (act != null) {
                    act.clickWifiSetting();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.elneren.shomecam.feature.setting.general.GeneralSettingActivity act = mAct;
                if (act != null) {
                    act.clickRecordSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nightViewNameOb
        flag 1 (0x2L): vm.showWLOB
        flag 2 (0x4L): vm.whiteLightNameOb
        flag 3 (0x8L): vm.wifiNameOb
        flag 4 (0x10L): vm.sdStatusOb
        flag 5 (0x20L): vm.sdCanClick
        flag 6 (0x40L): vm
        flag 7 (0x80L): act
        flag 8 (0x100L): null
    flag mapping end*/
}
