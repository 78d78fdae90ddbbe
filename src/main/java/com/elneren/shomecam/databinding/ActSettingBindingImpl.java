/*
 * Keeps the settings screen's views in step with a SettingViewModel and routes the screen's clicks
 * to a SettingActivity. Seven observable fields of the view model (canReset, deviceName,
 * currentVersionOb, canShare, canUpgrade, onLine, canSetting) each own one bit of mDirtyFlags, and
 * replacing vm, replacing act and a full invalidate own three more. Setters and field change
 * handlers only set bits, and executeBindings later takes the bits, clears them and touches only
 * the views tied to them. Thirteen click listeners each carry a source id, and each click returns
 * to _internalCallbackOnClick, which calls the matching method.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ActSettingBindingImpl extends ActSettingBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are located by resource id rather than by a binding tag; they land in
     * binding slots 22 to 24 and are passed to the superclass as ivDeviceIcon, tvDeviceName and
     * tvDeviceId.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_icon, 22);
        sViewsWithIds.put(R.id.tv_device_name, 23);
        sViewsWithIds.put(R.id.tv_device_id, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed views kept by slot number: the LinearLayout rows get click listeners and clickable
     * or visible state, the plain Views and TextViews only get visibility or text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener wraps this binding and a source id; the id, not the field name, picks the
     * branch in _internalCallbackOnClick, for example mCallback8 carries id 3 and ends in
     * clickShareDevice.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree into a 25-slot array, indices 0 to 24, which the private
     * constructor then casts into typed fields.
     */
    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable field slots, matching localFieldId 0 to 6 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the lookup tag each tagged view carried so mapping is not repeated; the three
        // views found by resource id in slots 22 to 24 had no such tag and are skipped.
        this.clShare.setTag(null);
        this.llFlipLifeRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.topBar.setTag(null);
        this.tvDelete.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 12);
        // Listeners are created after every view field is assigned, and invalidateAll comes last
        // so the first binding pass sees a fully built object.
        mCallback15 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 13);
        mCallback7 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x200 is part of every mask tested in
                // executeBindings, so this one bit reruns every section, including the one-time
                // click listener setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since invalidateAll leaves 0x200
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 5 goes to setVm and 1 to setAct; any other id returns false so the caller
        // knows this binding holds no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.SettingViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets 0x80, which every per-field mask contains, so the next pass
     * re-reads all seven fields from the new vm and re-registers on them.
     */
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules a rebind instead
        // of binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x100, which no mask in executeBindings tests: clicks read mAct at click time, so a new
     * act needs no view update.
     */
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.SettingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanReset((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentVersionOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCanShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCanUpgrade((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmOnLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCanSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change of an ObservableField arrives with field id 0; only then is bit 0x1 set
     * and true returned so a rebind follows. Any other id is ignored.
     */
    private boolean onChangeVmCanReset(androidx.databinding.ObservableField<java.lang.Boolean> VmCanReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeVmCanReset, with bit 0x2.
     */
    private boolean onChangeVmDeviceName(androidx.databinding.ObservableField<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4.
     */
    private boolean onChangeVmCurrentVersionOb(androidx.databinding.ObservableField<java.lang.String> VmCurrentVersionOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8.
     */
    private boolean onChangeVmCanShare(androidx.databinding.ObservableField<java.lang.Boolean> VmCanShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10.
     */
    private boolean onChangeVmCanUpgrade(androidx.databinding.ObservableField<java.lang.Boolean> VmCanUpgrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x20.
     */
    private boolean onChangeVmOnLine(androidx.databinding.ObservableField<java.lang.Boolean> VmOnLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x40.
     */
    private boolean onChangeVmCanSetting(androidx.databinding.ObservableField<java.lang.Boolean> VmCanSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCurrentVersionOb = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSetting = null;
        // mVm and mAct are copied once so the whole pass works on one vm even if a setter runs
        // meanwhile.
        com.elneren.shomecam.feature.setting.SettingViewModel vm = mVm;
        com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanUpgrade = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanShare = null;
        java.lang.Boolean vmOnLineGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanReset = null;
        androidx.databinding.ObservableField<java.lang.String> vmDeviceName = null;
        java.lang.String vmCurrentVersionObGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmOnLine = null;

        // 0x2ff covers bits 0x1 to 0x80 and 0x200; when only 0x100 (act) is set, all field reading
        // is skipped.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Example: canReset changing sets 0x1, and 0x1 & 0x281 is non-zero, so this block runs
            // while the other six blocks, whose masks lack 0x1, are skipped.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.canReset
                        vmCanReset = vm.getCanReset();
                    }
                    // Moves this binding's listener in slot 0 onto the current field, or drops it
                    // when the field is null, so later changes to that field come back through
                    // onFieldChange.
                    updateRegistration(0, vmCanReset);


                    // The value read here is discarded; the views below receive the
                    // ObservableField itself.
                    if (vmCanReset != null) {
                        // read vm.canReset.get()
                        vmCanReset.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.getDeviceName();
                    }
                    updateRegistration(1, vmDeviceName);


                    if (vmDeviceName != null) {
                        // read vm.deviceName.get()
                        vmDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.currentVersionOb
                        vmCurrentVersionOb = vm.getCurrentVersionOb();
                    }
                    updateRegistration(2, vmCurrentVersionOb);


                    // vmCurrentVersionObGet stays null when vm or its field is null, and that null
                    // is what reaches the text view.
                    if (vmCurrentVersionOb != null) {
                        // read vm.currentVersionOb.get()
                        vmCurrentVersionObGet = vmCurrentVersionOb.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.canShare
                        vmCanShare = vm.getCanShare();
                    }
                    updateRegistration(3, vmCanShare);


                    if (vmCanShare != null) {
                        // read vm.canShare.get()
                        vmCanShare.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.canUpgrade
                        vmCanUpgrade = vm.getCanUpgrade();
                    }
                    updateRegistration(4, vmCanUpgrade);


                    if (vmCanUpgrade != null) {
                        // read vm.canUpgrade.get()
                        vmCanUpgrade.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.onLine
                        vmOnLine = vm.getOnLine();
                    }
                    updateRegistration(5, vmOnLine);


                    // vmOnLineGet stays null when vm or its onLine field is null, and that null is
                    // what the clickable adapter receives.
                    if (vmOnLine != null) {
                        // read vm.onLine.get()
                        vmOnLineGet = vmOnLine.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.canSetting
                        vmCanSetting = vm.getCanSetting();
                    }
                    updateRegistration(6, vmCanSetting);


                    if (vmCanSetting != null) {
                        // read vm.canSetting.get()
                        vmCanSetting.get();
                    }
            }
        }
        // Only the full invalidate bit reaches here, so listeners are attached once after
        // construction or invalidateAll, not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.clShare.setOnClickListener(mCallback8);
            this.llFlipLifeRight.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView12.setOnClickListener(mCallback13);
            this.mboundView15.setOnClickListener(mCallback14);
            this.mboundView18.setOnClickListener(mCallback15);
            this.mboundView19.setOnClickListener(mCallback16);
            this.mboundView20.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback11);
            // TopBar takes its back and title icon handlers through static setters rather than
            // setOnClickListener.
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback6);
            com.elneren.view.TopBar.setTitleIconClick(this.topBar, mCallback7);
            this.tvDelete.setOnClickListener(mCallback18);
        }
        // These nine rows follow the online flag; mboundView20 and tvDelete are not in this list,
        // so this pass leaves their clickable state alone.
        if ((dirtyFlags & 0x2a0L) != 0) {
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.clShare, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.llFlipLifeRight, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView10, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView12, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView15, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView18, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView19, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView7, vmOnLineGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView8, vmOnLineGet);
        }
        // Runs on a canShare change, a new vm or a full invalidate, and hands the ObservableField,
        // which may be null, to the visibility adapter.
        if ((dirtyFlags & 0x288L) != 0) {
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.clShare, vmCanShare);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView6, vmCanShare);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView7, vmCanShare);
        }
        // Ten views share the canSetting flag.
        if ((dirtyFlags & 0x2c0L) != 0) {
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.llFlipLifeRight, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView10, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView11, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView12, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView13, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView14, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView3, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView4, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView8, vmCanSetting);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView9, vmCanSetting);
        }
        // Two views follow canUpgrade.
        if ((dirtyFlags & 0x290L) != 0) {
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView15, vmCanUpgrade);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView17, vmCanUpgrade);
        }
        // Writes the current version text into mboundView16, null included.
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmCurrentVersionObGet);
        }
        // Only mboundView19 follows canReset.
        if ((dirtyFlags & 0x281L) != 0) {
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView19, vmCanReset);
        }
        // The top bar title is given the deviceName ObservableField itself, not its string.
        if ((dirtyFlags & 0x282L) != 0) {
            com.elneren.view.TopBar.setTopBarTitle(this.topBar, vmDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as 1 top bar back, 2 title icon, 3 clShare, 4 llFlipLifeRight, 5
        // mboundView7, 6 mboundView8, 7 mboundView10, 8 mboundView12, 9 mboundView15, 10
        // mboundView18, 11 mboundView19, 12 mboundView20, 13 tvDelete; an id outside 1 to 13 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Nothing happens on a click while act is null; the same null check is
                    // repeated in each case below.
                    act.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // The title icon click leads to editDeviceName.
                    act.editDeviceName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickShareDevice();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickGeneralSettingPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickDeviceShareManage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickMoveDetectSetting();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickCloudStoragePage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickTimingManagePage();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                com.elneren.shomecam.feature.setting.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 9 is the only case that calls the view model instead of the activity, and
                    // it is skipped while vm is null.
                    vm.getOtaInfo();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickReboot();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickReset();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.contactCompany();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.SettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // tvDelete ends here; its click listener is attached, but no clickable or
                    // visibility binding in executeBindings touches it.
                    act.clickDeleteDevice();
                }
                break;
            }
        }
    }
}
