/*
 * Binds the cloud playback screen's layout to a CloudAllOssViewModel and a CloudAllOssActivity:
 * the view model's observable fields drive visibility, text and clickability, and view clicks are
 * routed back to methods on those two objects. Each observable field and each of the two variables
 * owns one bit in a dirty mask. Setters and change callbacks set bits and request a rebind, and
 * executeBindings later snapshots and clears the mask, re-reads only the inputs whose bits are
 * set, and pushes the results to the views. Every click listener is a numbered wrapper that
 * funnels into _internalCallbackOnClick, which dispatches on that number.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener wrapper created in the
 * constructor can hand its click back to _internalCallbackOnClick together with its id.
 */
public class ActivityCloudAllBindingImpl extends ActivityCloudAllBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout binds no included layouts; it is passed unchanged into
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by binding
     * expressions; every slot at or above 17 is filled through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned in the static block, so both tables are built once per class load and shared by
        // every instance.
        sIncludes = null;
        // Holds 17 entries covering slots 17 through 33; together with slots 0 to 16 this gives
        // the 34 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 17);
        sViewsWithIds.put(R.id.fr_1, 18);
        sViewsWithIds.put(R.id.iv_video, 19);
        sViewsWithIds.put(R.id.rlBottom, 20);
        sViewsWithIds.put(R.id.progressBar1, 21);
        sViewsWithIds.put(R.id.sumtime, 22);
        sViewsWithIds.put(R.id.currenttime, 23);
        sViewsWithIds.put(R.id.takevideo_time, 24);
        sViewsWithIds.put(R.id.btn_play, 25);
        sViewsWithIds.put(R.id.cl_filters, 26);
        sViewsWithIds.put(R.id.gl_vertical_40p, 27);
        sViewsWithIds.put(R.id.iv_filter, 28);
        sViewsWithIds.put(R.id.cl_remind, 29);
        sViewsWithIds.put(R.id.iv_remind, 30);
        sViewsWithIds.put(R.id.rvCloudVideo, 31);
        sViewsWithIds.put(R.id.iv_empty, 32);
        sViewsWithIds.put(R.id.tv_empty, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no named field in the base class; the
     * number in each name is the slot it is taken from, so mboundView12 is bindings[12].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each listener field wraps this object with a fixed source id from 1 to 11, and that id
     * selects the case in _internalCallbackOnClick; the number in the field name is the id plus
     * 109, so mCallback116 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Scans the inflated root into a 34-element array, with slots 0 to 33, and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public ActivityCloudAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes used here must agree with the ones mapBindings filled; a wrong index or
     * type fails with a ClassCastException while the screen is created.
     */
    private ActivityCloudAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots, local field ids 0 through 9, that
        // updateRegistration and onFieldChange use below.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (com.elneren.view.ZoomDragFrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared on all 17 directly bound views, slots 0 to 16, because the layout tag
        // is only needed for mapBindings to locate them.
        this.clSelectDay.setTag(null);
        this.ivNext.setTag(null);
        this.ivPreview.setTag(null);
        this.ivVideo2.setTag(null);
        // The root is slot 0 and, like every bound view without a base-class field, is kept
        // privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.topBar.setTag(null);
        this.tvCurrentDay.setTag(null);
        this.tvFiler.setTag(null);
        this.tvRemind.setTag(null);
        this.tvRemindBtn.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 7);
        // The ids given here must match the cases in _internalCallbackOnClick; an id with no case
        // turns the click into a no-op.
        mCallback112 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback120 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 11);
        mCallback117 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 8);
        mCallback113 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback118 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 9);
        mCallback114 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback110 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 6);
        mCallback111 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 10);
        // Runs last, after every listener object exists, because the pending full bind is what
        // attaches them; it also replaces the field's all-ones initial value with just the
        // invalidate-all bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 0x1000 is included in every mask tested in
     * executeBindings and so already covers the work of every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in a single pass.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including the act bit 0x800, which by itself leads to
     * no view updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5 and 1 are the layout-variable ids for vm and act; any other id returns false so the
     * caller knows this layout has no such variable, while a value of the wrong type throws at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set so the next executeBindings reads the new view
     * model; bit 0x400 is part of every vm mask, so every observable is re-read and re-registered
     * against the new instance.
     */
    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies anything observing this binding itself that variable 5 changed, separately from
        // updating the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x800 appears in no mask in executeBindings, because act is only read when a click
     * arrives, so replacing it needs no view updates.
     */
    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration for the observable that changed;
     * returning true tells the caller a bit was set and a rebind is needed, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCloudPause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptyList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowCloudControls((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCurrentDateIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmShowLoadingVideoProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCurrentDateOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRemindTextOB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRemindBtnTextOB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCurrentFilterTypeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCurrentSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports; any other field id is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeVmIsCloudPause(androidx.databinding.ObservableField<java.lang.Boolean> VmIsCloudPause, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, which with 0x400 and 0x1000 forms the 0x1401 mask that
                        // re-reads the pause state.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the handler above, for slot 1 and bit 0x2.
     */
    private boolean onChangeVmEmptyList(androidx.databinding.ObservableField<java.lang.Boolean> VmEmptyList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowCloudControls(androidx.databinding.ObservableField<java.lang.Boolean> VmShowCloudControls, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the block that computes clickability of the date arrows; a change to the date
     * list alone never arrives here because only the index is registered.
     */
    private boolean onChangeVmCurrentDateIndex(androidx.databinding.ObservableField<java.lang.Integer> VmCurrentDateIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowLoadingVideoProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmShowLoadingVideoProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x20 through 0x200 in this and the following handlers each drive exactly one text view
     * in executeBindings.
     */
    private boolean onChangeVmCurrentDateOb(androidx.databinding.ObservableField<java.lang.String> VmCurrentDateOb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRemindTextOB(androidx.databinding.ObservableField<java.lang.String> VmRemindTextOB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRemindBtnTextOB(androidx.databinding.ObservableField<java.lang.String> VmRemindBtnTextOB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentFilterTypeOb(androidx.databinding.ObservableField<java.lang.String> VmCurrentFilterTypeOb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentSpeed(androidx.databinding.ObservableField<java.lang.String> VmCurrentSpeed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only the bits taken from the snapshot decide which inputs are re-read, so an observable
     * whose bit is clear keeps its current registration and view values.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while binding is in
        // progress sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRemindBtnTextOBVmRemindBtnTextOBGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsCloudPause = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEmptyList = null;
        java.lang.Boolean vmShowCloudControlsVmShowCloudControlsGet = null;
        java.lang.String vmCurrentSpeedVmCurrentSpeedGet = null;
        java.lang.Boolean vmEmptyListVmEmptyListGet = null;
        // mAct and mVm are read once into locals so a concurrent setAct or setVm cannot swap
        // objects partway through this pass.
        com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity act = mAct;
        int mboundView7VmIsCloudPauseInt1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmCurrentDateIndex = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowCloudControls = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentSpeed = null;
        java.lang.String vmRemindTextOBVmRemindTextOBGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemindTextOB = null;
        boolean vmIsCloudPauseSafeUnbox = false;
        java.lang.Integer vmCurrentDateIndexGet = null;
        java.lang.Boolean vmShowLoadingVideoProgressVmShowLoadingVideoProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemindBtnTextOB = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowLoadingVideoProgress = null;
        java.lang.String vmCurrentDateObVmCurrentDateOb = null;
        java.util.List<java.lang.String> vmCloudDates = null;
        int vmCloudDatesSize = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentDateOb = null;
        com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel vm = mVm;
        int vmCurrentDateIndexGetInt = 0;
        boolean ivNextClickable = false;
        boolean ivPreviewClickable = false;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentFilterTypeOb = null;
        java.lang.String vmCurrentFilterTypeObVmCurrentFilterTypeObGet = null;
        java.lang.Boolean vmIsCloudPauseVmIsCloudPauseGet = null;

        // Mask 0x17ff is bits 0 to 10 plus 0x1000, which covers everything that reads vm; act's
        // bit 0x800 is left out because no view depends on it.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Mask 0x1401 is the isCloudPause bit, the vm bit and the invalidate bit; after setVm
            // the mask holds 0x400, and 0x400 & 0x1401 is non-zero, so this block runs.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.isCloudPause
                        vmIsCloudPause = vm.isCloudPause();
                    }
                    // Moves slot 0's listener to the current observable, or to nothing when vm is
                    // null; without this, later set calls on the field would never reach
                    // onChangeVmIsCloudPause.
                    updateRegistration(0, vmIsCloudPause);


                    // A null observable leaves the boxed value null, and safeUnbox then turns null
                    // into false, so a missing vm or an unset value counts as not paused.
                    if (vmIsCloudPause != null) {
                        // read vm.isCloudPause.get()
                        vmIsCloudPauseVmIsCloudPauseGet = vmIsCloudPause.get();
                    }
                    // read safeUnbox(vm.isCloudPause.get())
                    vmIsCloudPauseSafeUnbox = ViewDataBinding.safeUnbox(vmIsCloudPauseVmIsCloudPauseGet);
                if((dirtyFlags & 0x1401L) != 0) {
                    if(vmIsCloudPauseSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(vm.isCloudPause.get())?(View.GONE):(View.VISIBLE)
                    mboundView7VmIsCloudPauseInt1 = (vmIsCloudPauseSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x1402 re-reads emptyList; the registration in slot 1 is what lets
            // onChangeVmEmptyList fire later.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (vm != null) {
                        // read vm.emptyList
                        vmEmptyList = vm.getEmptyList();
                    }
                    updateRegistration(1, vmEmptyList);


                    if (vmEmptyList != null) {
                        // read vm.emptyList.get()
                        vmEmptyListVmEmptyListGet = vmEmptyList.get();
                    }
            }
            // Mask 0x1404 re-reads showCloudControls and re-registers it in slot 2.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (vm != null) {
                        // read vm.showCloudControls
                        vmShowCloudControls = vm.getShowCloudControls();
                    }
                    updateRegistration(2, vmShowCloudControls);


                    if (vmShowCloudControls != null) {
                        // read vm.showCloudControls.get()
                        vmShowCloudControlsVmShowCloudControlsGet = vmShowCloudControls.get();
                    }
            }
            // The date list is read alongside the index but never registered, so a change to the
            // list alone is only seen once the index, the vm or the invalidate bit is set again.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (vm != null) {
                        // read vm.currentDateIndex
                        vmCurrentDateIndex = vm.getCurrentDateIndex();
                        // read vm.cloudDates
                        vmCloudDates = vm.getCloudDates();
                    }
                    updateRegistration(3, vmCurrentDateIndex);


                    if (vmCurrentDateIndex != null) {
                        // read vm.currentDateIndex.get()
                        vmCurrentDateIndexGet = vmCurrentDateIndex.get();
                    }
                    // A null list leaves the size at 0.
                    if (vmCloudDates != null) {
                        // read vm.cloudDates.size()
                        vmCloudDatesSize = vmCloudDates.size();
                    }


                    // read safeUnbox(vm.currentDateIndex.get())
                    vmCurrentDateIndexGetInt = ViewDataBinding.safeUnbox(vmCurrentDateIndexGet);
                    // read safeUnbox(vm.currentDateIndex.get()) > 0
                    ivNextClickable = vmCurrentDateIndexGetInt > 0;
                    // read safeUnbox(vm.currentDateIndex.get()) < vm.cloudDates.size() - 1
                    ivPreviewClickable = vmCurrentDateIndexGetInt < vmCloudDatesSize - 1;
            }
            // Mask 0x1410 re-reads showLoadingVideoProgress and re-registers it in slot 4.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (vm != null) {
                        // read vm.showLoadingVideoProgress
                        vmShowLoadingVideoProgress = vm.getShowLoadingVideoProgress();
                    }
                    updateRegistration(4, vmShowLoadingVideoProgress);


                    if (vmShowLoadingVideoProgress != null) {
                        // read vm.showLoadingVideoProgress.get()
                        vmShowLoadingVideoProgressVmShowLoadingVideoProgressGet = vmShowLoadingVideoProgress.get();
                    }
            }
            // Masks 0x1420 through 0x1600 in this and the following blocks each re-read one string
            // field and re-register it in slots 5 through 9.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (vm != null) {
                        // read vm.currentDateOb
                        vmCurrentDateOb = vm.getCurrentDateOb();
                    }
                    updateRegistration(5, vmCurrentDateOb);


                    if (vmCurrentDateOb != null) {
                        // read vm.currentDateOb.get()
                        vmCurrentDateObVmCurrentDateOb = vmCurrentDateOb.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (vm != null) {
                        // read vm.remindTextOB
                        vmRemindTextOB = vm.getRemindTextOB();
                    }
                    updateRegistration(6, vmRemindTextOB);


                    if (vmRemindTextOB != null) {
                        // read vm.remindTextOB.get()
                        vmRemindTextOBVmRemindTextOBGet = vmRemindTextOB.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (vm != null) {
                        // read vm.remindBtnTextOB
                        vmRemindBtnTextOB = vm.getRemindBtnTextOB();
                    }
                    updateRegistration(7, vmRemindBtnTextOB);


                    if (vmRemindBtnTextOB != null) {
                        // read vm.remindBtnTextOB.get()
                        vmRemindBtnTextOBVmRemindBtnTextOBGet = vmRemindBtnTextOB.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (vm != null) {
                        // read vm.currentFilterTypeOb
                        vmCurrentFilterTypeOb = vm.getCurrentFilterTypeOb();
                    }
                    updateRegistration(8, vmCurrentFilterTypeOb);


                    if (vmCurrentFilterTypeOb != null) {
                        // read vm.currentFilterTypeOb.get()
                        vmCurrentFilterTypeObVmCurrentFilterTypeObGet = vmCurrentFilterTypeOb.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (vm != null) {
                        // read vm.currentSpeed
                        vmCurrentSpeed = vm.getCurrentSpeed();
                    }
                    updateRegistration(9, vmCurrentSpeed);


                    if (vmCurrentSpeed != null) {
                        // read vm.currentSpeed.get()
                        vmCurrentSpeedVmCurrentSpeedGet = vmCurrentSpeed.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation because the wrapper objects are final
        // and never change; swapping vm or act needs no re-attach, since the callback reads mVm
        // and mAct when the click arrives.
        if ((dirtyFlags & 0x1000L) != 0) {

                this.clSelectDay.setOnClickListener(mCallback116);
            this.ivVideo2.setOnClickListener(mCallback112);
            this.mboundView12.setOnClickListener(mCallback119);
            this.mboundView4.setOnClickListener(mCallback113);
            this.mboundView6.setOnClickListener(mCallback114);
            this.mboundView7.setOnClickListener(mCallback115);
            // The top bar takes its back and right-text listeners through static setters of TopBar
            // rather than setOnClickListener.
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback110);
            com.elneren.view.TopBar.setOnRightTextClick(this.topBar, mCallback111);
            this.tvRemindBtn.setOnClickListener(mCallback120);
            this.ivNext.setOnClickListener(mCallback118);
            this.ivPreview.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // The observable itself, or null when vm is null, is handed to the adapter, which
            // reads the value.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView5, vmShowCloudControls);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // mboundView6 and mboundView7 are refreshed together because both depend only on
            // isCloudPause under mask 0x1401.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView6, vmIsCloudPause);
            this.mboundView7.setVisibility(mboundView7VmIsCloudPauseInt1);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // mboundView16 shows or hides with emptyList.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView16, vmEmptyList);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // The circular progress indicator in slot 2 follows showLoadingVideoProgress.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView2, vmShowLoadingVideoProgress);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // A null string, from a null vm or an unset field, is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentDay, vmCurrentDateObVmCurrentDateOb);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, vmRemindTextOBVmRemindTextOBGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindBtn, vmRemindBtnTextOBVmRemindBtnTextOBGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiler, vmCurrentFilterTypeObVmCurrentFilterTypeObGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // The speed text is shown in mboundView4, the same view whose click calls
            // vm.clickSpeed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentSpeedVmCurrentSpeedGet);
        }
        // Both arrows are refreshed under the same mask because both values come from the single
        // index and size read above.
        if ((dirtyFlags & 0x1408L) != 0) {

            com.elneren.shomecam.BindingAdapters.setViewClickable(this.ivNext, java.lang.Boolean.valueOf(ivNextClickable));
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.ivPreview, java.lang.Boolean.valueOf(ivPreviewClickable));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel vm = mVm;
        // act != null
        boolean actJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // act
        com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity act = mAct;



        // A sourceId that matches no case does nothing, and a null act or vm in a matching case
        // also drops the click silently.
        switch(sourceId) {
            // Id 7 comes from clSelectDay.
            case 7: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // act.clickSelectDate()
                    act.clickSelectDate();
                }
                break;
            }
            // Id 3 comes from ivVideo2.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickSmallIv()
                    vm.clickSmallIv();
                }
                break;
            }
            // Id 11 comes from tvRemindBtn and leads to the same activity method as id 2.
            case 11: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // act.gotoPayCloudActivity()
                    act.gotoPayCloudActivity();
                }
                break;
            }
            // Id 8 comes from ivPreview, which is clickable only while the index is below the last
            // date.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickPreview()
                    vm.clickPreview();
                }
                break;
            }
            // Id 4 comes from mboundView4, the speed text.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickSpeed()
                    vm.clickSpeed();
                }
                break;
            }
            // Id 9 comes from ivNext, which is clickable only while the index is above 0.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickNext()
                    vm.clickNext();
                }
                break;
            }
            // Id 5 comes from mboundView6.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.replayCloudVideo()
                    vm.replayCloudVideo();
                }
                break;
            }
            // Id 1 comes from the top bar's back action.
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // act.clickBack()
                    act.clickBack();
                }
                break;
            }
            // Id 6 comes from mboundView7, which is visible only while not paused.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.pauseCloudVideo()
                    vm.pauseCloudVideo();
                }
                break;
            }
            // Id 2 comes from the top bar's right text.
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // act.gotoPayCloudActivity()
                    act.gotoPayCloudActivity();
                }
                break;
            }
            // Id 10 comes from mboundView12.
            case 10: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // act.clickVideoType()
                    act.clickVideoType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCloudPause
        flag 1 (0x2L): vm.emptyList
        flag 2 (0x4L): vm.showCloudControls
        flag 3 (0x8L): vm.currentDateIndex
        flag 4 (0x10L): vm.showLoadingVideoProgress
        flag 5 (0x20L): vm.currentDateOb
        flag 6 (0x40L): vm.remindTextOB
        flag 7 (0x80L): vm.remindBtnTextOB
        flag 8 (0x100L): vm.currentFilterTypeOb
        flag 9 (0x200L): vm.currentSpeed
        flag 10 (0x400L): vm
        flag 11 (0x800L): act
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): vm.isCloudPause is false
        flag 14 (0x4000L): vm.isCloudPause is true
    flag mapping end*/
}
