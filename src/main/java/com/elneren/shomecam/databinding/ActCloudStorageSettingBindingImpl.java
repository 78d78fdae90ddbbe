/*
 * Connects the cloud-storage settings layout to a view model and an activity through one dirty-bit
 * mask. The mask gets a bit when the view model or activity is replaced, or when one of eight
 * observable fields of the view model changes. Each executeBindings pass reads only the affected
 * fields, moves its observers onto the current field objects and pushes text and visibility to the
 * views. Click listeners are attached on the full-rebind pass, and each forwards a fixed id to
 * _internalCallbackOnClick, which calls the matching activity method.
 */
package com.elneren.shomecam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets all seven click listeners share this object and be told
 * apart only by the integer id each was built with.
 */
public class ActCloudStorageSettingBindingImpl extends ActCloudStorageSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Only the two switch views are found by resource id. They go to slots 16 and 17 of the
        // bindings array, which the private constructor then casts and hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_upload_switch, 16);
        sViewsWithIds.put(R.id.sv_audio_switch, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that take a binding expression or a listener but have no id are held by their slot in
     * the bindings array, so mboundView10 is bindings[10], mboundView8 is bindings[8], and so on.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Each listener wraps this binding with a source id. 163 is 1 (back), 164 is 2 (upload type),
     * 165 is 3 (stream), 166 is 4 (alarm duration), 167 is 5 (normal duration), 168 is 6 (AOV
     * space) and 169 is 7 (clear). The field names do not follow the id order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * mapBindings walks the view tree under root and fills an 18-element array, slots 0 to 17,
     * which the private constructor then unpacks by index.
     */
    public ActCloudStorageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots this binding listens on, matching
     * localFieldId 0 to 7 in onFieldChange and the slots passed to updateRegistration.
     */
    private ActCloudStorageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[2]
            , (com.elneren.view.SwitchView) bindings[17]
            , (com.elneren.view.SwitchView) bindings[16]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Tags on the bound views are cleared once the views have been mapped to their slots.
        this.llFlipLifeRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.topBar.setTag(null);
        this.tvDelete.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 6);
        mCallback166 = new OnClickListener(this, 4);
        mCallback164 = new OnClickListener(this, 2);
        mCallback169 = new OnClickListener(this, 7);
        mCallback167 = new OnClickListener(this, 5);
        mCallback165 = new OnClickListener(this, 3);
        mCallback163 = new OnClickListener(this, 1);
        // Must run after the listeners are created, because the first full pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) is part of every field-block mask (0x501 to 0x580). A new view model therefore
     * rereads all eight fields and moves each observer from the old model's fields to the new
     * ones.
     */
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200) lies outside 0x5ff, so a new activity changes no view. It still takes effect
     * at once, because the click handlers read mAct only when a click happens.
     */
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAllRecDurationOb((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowAov((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmResOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAlarmRecTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAovSpaceOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUploadModelOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAllRecTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowClearBtnOb((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowAllRecDurationOb(androidx.databinding.ObservableField<java.lang.Boolean> VmShowAllRecDurationOb, int fieldId) {
        // Only property id 0, which an ObservableField sends from set(), marks the field dirty.
        // Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAov(androidx.databinding.ObservableField<java.lang.Boolean> VmShowAov, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResOb(androidx.databinding.ObservableField<java.lang.String> VmResOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlarmRecTimeOb(androidx.databinding.ObservableField<java.lang.String> VmAlarmRecTimeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAovSpaceOb(androidx.databinding.ObservableField<java.lang.String> VmAovSpaceOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadModelOb(androidx.databinding.ObservableField<java.lang.String> VmUploadModelOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllRecTimeOb(androidx.databinding.ObservableField<java.lang.String> VmAllRecTimeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClearBtnOb(androidx.databinding.ObservableField<java.lang.Boolean> VmShowClearBtnOb, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowAllRecDurationObGet = null;
        com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmAlarmRecTimeOb = null;
        java.lang.String vmAlarmRecTimeObGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmResOb = null;
        java.lang.Boolean vmShowClearBtnObGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowAllRecDurationOb = null;
        androidx.databinding.ObservableField<java.lang.String> vmAllRecTimeOb = null;
        java.lang.String vmAovSpaceObGet = null;
        java.lang.Boolean vmShowAovGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowClearBtnOb = null;
        java.lang.String vmAllRecTimeObGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAovSpaceOb = null;
        java.lang.String vmResObGet = null;
        java.lang.String vmUploadModelObGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUploadModelOb = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowAov = null;
        com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;

        // 0x5ff covers bits 0 to 8 and bit 10, which are everything that feeds a view. Bit 9 (the
        // activity) is left out because no view reads it.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 is bit 0, 8 or 10: the field fired, the view model was replaced, or a full
            // rebind was requested. The same mask guards the view update below, so the local is
            // filled whenever it is used.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.showAllRecDurationOb
                        vmShowAllRecDurationOb = vm.getShowAllRecDurationOb();
                    }
                    // Moves the slot-0 observer onto the current field object, or drops it when
                    // the view model or field is null. This registration is what later delivers
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, vmShowAllRecDurationOb);


                    if (vmShowAllRecDurationOb != null) {
                        // read vm.showAllRecDurationOb.get()
                        vmShowAllRecDurationObGet = vmShowAllRecDurationOb.get();
                    }
            }
            // Bit 1 with bits 8 and 10. The result drives the visibility of mboundView11 and
            // mboundView12.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.showAov
                        vmShowAov = vm.getShowAov();
                    }
                    updateRegistration(1, vmShowAov);


                    if (vmShowAov != null) {
                        // read vm.showAov.get()
                        vmShowAovGet = vmShowAov.get();
                    }
            }
            // Bit 2 with bits 8 and 10. The result is the text of mboundView5.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.resOb
                        vmResOb = vm.getResOb();
                    }
                    updateRegistration(2, vmResOb);


                    if (vmResOb != null) {
                        // read vm.resOb.get()
                        vmResObGet = vmResOb.get();
                    }
            }
            // Bit 3 with bits 8 and 10. The result is the text of mboundView7.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.alarmRecTimeOb
                        vmAlarmRecTimeOb = vm.getAlarmRecTimeOb();
                    }
                    updateRegistration(3, vmAlarmRecTimeOb);


                    if (vmAlarmRecTimeOb != null) {
                        // read vm.alarmRecTimeOb.get()
                        vmAlarmRecTimeObGet = vmAlarmRecTimeOb.get();
                    }
            }
            // Bit 4 with bits 8 and 10. The result is the text of mboundView14.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.aovSpaceOb
                        vmAovSpaceOb = vm.getAovSpaceOb();
                    }
                    updateRegistration(4, vmAovSpaceOb);


                    if (vmAovSpaceOb != null) {
                        // read vm.aovSpaceOb.get()
                        vmAovSpaceObGet = vmAovSpaceOb.get();
                    }
            }
            // Bit 5 with bits 8 and 10. The result is the text of mboundView3.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.uploadModelOb
                        vmUploadModelOb = vm.getUploadModelOb();
                    }
                    updateRegistration(5, vmUploadModelOb);


                    if (vmUploadModelOb != null) {
                        // read vm.uploadModelOb.get()
                        vmUploadModelObGet = vmUploadModelOb.get();
                    }
            }
            // Bit 6 with bits 8 and 10. The result is the text of mboundView10.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.allRecTimeOb
                        vmAllRecTimeOb = vm.getAllRecTimeOb();
                    }
                    updateRegistration(6, vmAllRecTimeOb);


                    if (vmAllRecTimeOb != null) {
                        // read vm.allRecTimeOb.get()
                        vmAllRecTimeObGet = vmAllRecTimeOb.get();
                    }
            }
            // Bit 7 with bits 8 and 10. The result is the visibility of tvDelete.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.showClearBtnOb
                        vmShowClearBtnOb = vm.getShowClearBtnOb();
                    }
                    updateRegistration(7, vmShowClearBtnOb);


                    if (vmShowClearBtnOb != null) {
                        // read vm.showClearBtnOb.get()
                        vmShowClearBtnObGet = vmShowClearBtnOb.get();
                    }
            }
        }
        // Listeners are attached only on bit 10, which the constructor and invalidateAll set.
        // setVm and setAct do not need to re-attach them, because each listener resolves mAct at
        // click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.llFlipLifeRight.setOnClickListener(mCallback164);
            this.mboundView13.setOnClickListener(mCallback168);
            this.mboundView4.setOnClickListener(mCallback165);
            this.mboundView6.setOnClickListener(mCallback166);
            this.mboundView9.setOnClickListener(mCallback167);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback163);
            this.tvDelete.setOnClickListener(mCallback169);
        }
        // When the view model or the field is null, the local stays null and null is passed as the
        // text.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmAllRecTimeObGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The ObservableField itself, not the Boolean read from it, is passed to the
            // visibility adapter, and it may be null when no view model is set.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView11, vmShowAov);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView12, vmShowAov);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmAovSpaceObGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUploadModelObGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmResObGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAlarmRecTimeObGet);
        }
        // The mboundView8 view and the mboundView9 row share one visibility source.
        if ((dirtyFlags & 0x501L) != 0) {

            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView8, vmShowAllRecDurationOb);
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.mboundView9, vmShowAllRecDurationOb);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            com.elneren.shomecam.BindingAdapters.setViewVisible(this.tvDelete, vmShowClearBtnOb);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case copies
        // mAct into a local before the null check, so a concurrent setAct cannot clear it between
        // the check and the call. A click while no activity is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickBack();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.selectAOVSpace();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.selectCloudUploadType();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickClear();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.selectNormalDuration();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.selectAlarmDuration();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.selectCloudStream();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showAllRecDurationOb
        flag 1 (0x2L): vm.showAov
        flag 2 (0x4L): vm.resOb
        flag 3 (0x8L): vm.alarmRecTimeOb
        flag 4 (0x10L): vm.aovSpaceOb
        flag 5 (0x20L): vm.uploadModelOb
        flag 6 (0x40L): vm.allRecTimeOb
        flag 7 (0x80L): vm.showClearBtnOb
        flag 8 (0x100L): vm
        flag 9 (0x200L): act
        flag 10 (0x400L): null
    flag mapping end*/
}
