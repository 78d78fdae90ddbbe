/*
 * Connects the alarm settings screen to its view model and activity. It looks up the layout's
 * views once and keeps a bit mask of what changed, and each binding pass reads only the parts of
 * the view model whose bits are set. Two boolean observables each toggle a pair of views, showing
 * one and hiding the other; a third observable is handed to a shared visibility adapter for the
 * auto-detect row and its text. Six click listeners are attached on the first full pass and all
 * route through _internalCallbackOnClick, which reads the current activity at click time. setVm,
 * setAct and observable changes only set bits and request a rebind, and executeBindings consumes
 * those bits.
 */
package com.elneren.shomecam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.generated.callback.OnClickListener;

public class ActivitySettingAlarmBindingImpl extends ActivitySettingAlarmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id take indexes 11 to 21 of the 22-slot bindings array; slots 0
        // to 10 hold the views located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide, 11);
        sViewsWithIds.put(R.id.iv_human_position, 12);
        sViewsWithIds.put(R.id.tv_human_position, 13);
        sViewsWithIds.put(R.id.iv_human_track, 14);
        sViewsWithIds.put(R.id.tv_human_track, 15);
        sViewsWithIds.put(R.id.tv_basic_detect, 16);
        sViewsWithIds.put(R.id.sv_move_detect, 17);
        sViewsWithIds.put(R.id.sv_alarm_push, 18);
        sViewsWithIds.put(R.id.tv_video_duration, 19);
        sViewsWithIds.put(R.id.tv_pirsensitive, 20);
        sViewsWithIds.put(R.id.tv_pir_delay_time, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 22-entry array by index. The private
        // constructor below casts each slot to its view type, so every index used there must match
        // the slot the layout assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching the local ids 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elneren.view.SwitchView) bindings[18]
            , (com.elneren.view.SwitchView) bindings[5]
            , (com.elneren.view.SwitchView) bindings[7]
            , (com.elneren.view.SwitchView) bindings[17]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that were used to find these views during mapping, so the views no
        // longer carry them.
        this.clHumanPosition.setTag(null);
        this.clHumanTrack.setTag(null);
        this.llAutoDetect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.svHumanPosition.setTag(null);
        this.svHumanTrack.setTag(null);
        this.topBar.setTag(null);
        this.tvAutoDetect.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 2);
        // Makes the first pass set every listener and read every view model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: 0x20 is included in every test in
                // executeBindings, so this bit alone refreshes all views and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setAct, even though
            // executeBindings updates no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the same ids that setVm and setAct announce through notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false, and a value of the wrong type
        // for a known id fails the cast.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new view model makes the next pass
            // re-read all three observables and move their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // No test in executeBindings covers 0x10 on its own; click handlers read mAct only
            // when a click arrives, so a new activity needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for allowSettingHumanTrack, 1
        // for showTrack, 2 for allowSettingHumanFrame. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllowSettingHumanTrack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowTrack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAllowSettingHumanFrame((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllowSettingHumanTrack(androidx.databinding.ObservableField<java.lang.Boolean> VmAllowSettingHumanTrack, int fieldId) {
        // Only fieldId 0 marks the observable as changed; any other id returns false and no rebind
        // follows. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTrack(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllowSettingHumanFrame(androidx.databinding.ObservableField<java.lang.Boolean> VmAllowSettingHumanFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel vm = mVm;
        com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAllowSettingHumanTrack = null;
        int vmAllowSettingHumanTrackViewVISIBLEViewGONE = 0;
        boolean vmAllowSettingHumanTrackGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowTrack = null;
        java.lang.Boolean vmShowTrackGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAllowSettingHumanFrame = null;
        boolean vmAllowSettingHumanFrameGet = false;
        int vmAllowSettingHumanTrackViewGONEViewVISIBLE = 0;
        int vmAllowSettingHumanFrameViewGONEViewVISIBLE = 0;
        int vmAllowSettingHumanFrameViewVISIBLEViewGONE = 0;

        // 0x2f covers every bit that affects view model reads; a pass caused only by setAct skips
        // this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.allowSettingHumanTrack
                        vmAllowSettingHumanTrack = vm.getAllowSettingHumanTrack();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when the
                    // view model or its field is null, so that later value changes reach
                    // onFieldChange.
                    updateRegistration(0, vmAllowSettingHumanTrack);


                    // safeUnbox turns a null Boolean into false, so a missing view model, field or
                    // value all take the false branch.
                    if (vmAllowSettingHumanTrack != null) {
                        // read vm.allowSettingHumanTrack.get()
                        vmAllowSettingHumanTrackGet = ViewDataBinding.safeUnbox(vmAllowSettingHumanTrack.get());
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmAllowSettingHumanTrackGet) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }


                    // read vm.allowSettingHumanTrack.get() ? View.VISIBLE : View.GONE
                    vmAllowSettingHumanTrackViewVISIBLEViewGONE = ((vmAllowSettingHumanTrackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.allowSettingHumanTrack.get() ? View.GONE : View.VISIBLE
                    vmAllowSettingHumanTrackViewGONEViewVISIBLE = ((vmAllowSettingHumanTrackGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.showTrack
                        vmShowTrack = vm.getShowTrack();
                    }
                    // The showTrack observable itself, not its unboxed value, is what reaches the
                    // visibility adapter below.
                    updateRegistration(1, vmShowTrack);


                    if (vmShowTrack != null) {
                        // read vm.showTrack.get()
                        vmShowTrackGet = vmShowTrack.get();
                    }
            }
            // Same pattern as the track pair, for allowSettingHumanFrame in slot 2 under mask
            // 0x2c.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.allowSettingHumanFrame
                        vmAllowSettingHumanFrame = vm.getAllowSettingHumanFrame();
                    }
                    updateRegistration(2, vmAllowSettingHumanFrame);


                    if (vmAllowSettingHumanFrame != null) {
                        // read vm.allowSettingHumanFrame.get()
                        vmAllowSettingHumanFrameGet = ViewDataBinding.safeUnbox(vmAllowSettingHumanFrame.get());
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmAllowSettingHumanFrameGet) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                    // read vm.allowSettingHumanFrame.get() ? View.VISIBLE : View.GONE
                    vmAllowSettingHumanFrameViewVISIBLEViewGONE = ((vmAllowSettingHumanFrameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.allowSettingHumanFrame.get() ? View.GONE : View.VISIBLE
                    vmAllowSettingHumanFrameViewGONEViewVISIBLE = ((vmAllowSettingHumanFrameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are set only on a full refresh because the callback objects never change; the
        // back button is wired through TopBar's static setOnBackClick.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clHumanPosition.setOnClickListener(mCallback36);
            this.clHumanTrack.setOnClickListener(mCallback37);
            this.mboundView10.setOnClickListener(mCallback40);
            this.mboundView8.setOnClickListener(mCallback38);
            this.mboundView9.setOnClickListener(mCallback39);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback35);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // true hides clHumanPosition and shows svHumanPosition; false shows the container and
            // hides the switch, so exactly one of the pair is visible.
            this.clHumanPosition.setVisibility(vmAllowSettingHumanFrameViewGONEViewVISIBLE);
            this.svHumanPosition.setVisibility(vmAllowSettingHumanFrameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // For example, allowSettingHumanTrack true gives clHumanTrack GONE and svHumanTrack
            // VISIBLE, and false or null gives the reverse.
            this.clHumanTrack.setVisibility(vmAllowSettingHumanTrackViewGONEViewVISIBLE);
            this.svHumanTrack.setVisibility(vmAllowSettingHumanTrackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both auto-detect views go through the same adapter call with the same observable, so
            // they are driven by one rule.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.llAutoDetect, vmShowTrack);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.tvAutoDetect, vmShowTrack);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the value given to each OnClickListener in the constructor: 1 top bar back,
        // 2 clHumanPosition, 3 clHumanTrack, 4 mboundView8, 5 mboundView9, 6 mboundView10.
        switch(sourceId) {
            case 1: {
                // act.backAction()
                com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;
                // mAct is read when the click arrives, so the latest setAct applies, and a null
                // activity turns the click into a no-op; every case below uses the same guard.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.backAction();
                }
                break;
            }
            case 2: {
                // act.clickHumanFrameShare()
                com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickHumanFrameShare();
                }
                break;
            }
            case 3: {
                // act.clickHumanTrackShare()
                com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickHumanTrackShare();
                }
                break;
            }
            case 4: {
                // act.selectAlarmDuration()
                com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.selectAlarmDuration();
                }
                break;
            }
            case 5: {
                // act.selectPirsensitive()
                com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.selectPirsensitive();
                }
                break;
            }
            case 6: {
                // act.selectPirDelayTime()
                com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.selectPirDelayTime();
                }
                break;
            }
        }
    }
}
