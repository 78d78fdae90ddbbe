/*
 * Keeps the add-share-user screen's views in step with AddShareUserViewModel and sends its clicks
 * to the activity and the view model. Setters and observable-field callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The name EditText is two-way: the
 * inverse listener copies each edit back into the view model's user name field. Six click
 * listeners share one dispatcher keyed by a source id, and it reads the current act or vm only
 * when a click happens.
 */
package com.elneren.shomecam.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel;
import com.elneren.shomecam.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each generated OnClickListener forwards to
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ActAddShareUserBindingImpl extends ActAddShareUserBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves views only from their binding tags
     * and from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get the fixed slots 16 to 21 in the
        // bindings array. Slots 0 to 15 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.ll_permissions, 17);
        sViewsWithIds.put(R.id.sv_permission_setting, 18);
        sViewsWithIds.put(R.id.sv_permission_playback, 19);
        sViewsWithIds.put(R.id.tv_expired_title, 20);
        sViewsWithIds.put(R.id.cl_qrcode_expired, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView8, mboundView11 and mboundView14 are the labels of expiry items 1, 2 and 3. Their
     * text colour follows the selected index.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView4 and svPermissionLive both receive vm.isClickable through
     * BindingAdapters.setViewClickable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback127;
    /**
     * This is the two-way half of the etName binding. On every text change it copies the
     * EditText's text into vm.getUserName(). If vm or that field is null, the edit is dropped and
     * the view model never sees it. Setting the field fires onChangeVmUserName, which sets bit
     * 0x1, so the next pass writes the same text back to etName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getUserName()
            //         is vm.getUserName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // vm.getUserName()
            androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUserName() != null
            boolean vmUserNameJavaLangObjectNull = false;
            // vm
            com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserName = vm.getUserName();

                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    vmUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActAddShareUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the tagged views 0 to 15 plus the id-table views 16 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActAddShareUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots: 0 is userName, 1 is isClickable and 2
        // is expiredTimeSelectIndex. These match the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elneren.view.SwitchView) bindings[5]
            , (com.elneren.view.SwitchView) bindings[19]
            , (com.elneren.view.SwitchView) bindings[18]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each tag removes the binding marker that the layout placed there during
        // inflation.
        this.btnSave.setTag(null);
        this.clQrcodeExpiredTime1.setTag(null);
        this.clQrcodeExpiredTime2.setTag(null);
        this.clQrcodeExpiredTime3.setTag(null);
        this.etName.setTag(null);
        this.ivQrcodeExpiredTime1.setTag(null);
        this.ivQrcodeExpiredTime2.setTag(null);
        this.ivQrcodeExpiredTime3.setTag(null);
        this.llUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.svPermissionLive.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 4);
        // Source ids 1 to 6 pick the case in _internalCallbackOnClick. executeBindings attaches id
        // 1 to the top bar's back action, 2 to llUser, 3 to 5 to the three expiry items and 6 to
        // btnSave.
        mCallback129 = new OnClickListener(this, 5);
        mCallback125 = new OnClickListener(this, 1);
        mCallback126 = new OnClickListener(this, 2);
        mCallback130 = new OnClickListener(this, 6);
        mCallback127 = new OnClickListener(this, 3);
        // Schedules the first bind. No listener, watcher or text is set on the views until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces all pending bits, including the all-ones initial value, with 0x20. Every mask in
     * executeBindings includes 0x20, so the next pass re-reads every field and attaches the
     * listeners and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x10 from setAct, even though that bit updates no view.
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
     * Id 5 selects vm and id 1 selects act. Any other id returns false, which tells the caller
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three field masks, so a new view model makes executeBindings re-read and
     * re-register userName, isClickable and expiredTimeSelectIndex, which moves the listeners off
     * the old one. With a null vm all three registrations are dropped and the views get null or
     * default values.
     */
    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * The activity is read only at click time. Bit 0x10 is in none of executeBindings' masks, so
     * setting act changes no view.
     */
    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration. Returning true tells the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmExpiredTimeSelectIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField reports for a whole-value change, marks bit 0x1. Any
     * other id returns false and triggers no rebind.
     */
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to isClickable marks bit 0x2, which is in mask 0x2a and reaches mboundView4 and
     * svPermissionLive.
     */
    private boolean onChangeVmIsClickable(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the expiry index marks bit 0x4, which is in mask 0x2c and recolours all three
     * expiry items.
     */
    private boolean onChangeVmExpiredTimeSelectIndex(androidx.databinding.ObservableField<java.lang.Integer> Vm, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserNameGet = null;
        java.lang.Boolean vmIsClickableGet = null;
        ObservableField<java.lang.String> vmUserName = null;
        ObservableField<java.lang.Boolean> vmIsClickable = null;
        ObservableField<java.lang.Integer> vmExpiredTimeSelectIndex = null;
        java.lang.Integer vmExpiredTimeSelectIndexGet = null;
        int vmExpiredTimeSelectIndexUnboxed = 0;
        boolean vmExpiredTimeSelectIndexInt1 = false;
        boolean vmExpiredTimeSelectIndexInt2 = false;
        boolean vmExpiredTimeSelectIndexInt3 = false;
        int vmExpiredTimeSelectIndexInt1Color = 0;
        int vmExpiredTimeSelectIndexInt2Color = 0;
        int vmExpiredTimeSelectIndexInt3Color = 0;
        Drawable vmExpiredTimeSelectIndexInt1Drawable = null;
        Drawable vmExpiredTimeSelectIndexInt2Drawable = null;
        Drawable vmExpiredTimeSelectIndexInt3Drawable = null;
        // vm and act are read once, so a whole pass uses a single view model even if setVm runs in
        // the meantime.
        AddShareUserViewModel vm = mVm;
        AddShareUserActivity act = mAct;

        // 0x2f covers every bit that needs view model data. A pass with only 0x10 set skips
        // reading vm entirely.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 means full invalidation, a new vm, or a change to userName.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Re-registering slot 0 on every pass keeps the listener on the current field.
                    // A null argument drops the old registration, so a replaced or cleared view
                    // model stops driving etName.
                    updateRegistration(0, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.isClickable
                        vmIsClickable = vm.isClickable();
                    }
                    updateRegistration(1, vmIsClickable);


                    if (vmIsClickable != null) {
                        // read vm.isClickable.get()
                        vmIsClickableGet = vmIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.expiredTimeSelectIndex
                        vmExpiredTimeSelectIndex = vm.getExpiredTimeSelectIndex();
                    }
                    updateRegistration(2, vmExpiredTimeSelectIndex);


                    if (vmExpiredTimeSelectIndex != null) {
                        // read vm.expiredTimeSelectIndex.get()
                        vmExpiredTimeSelectIndexGet = vmExpiredTimeSelectIndex.get();
                    }


                // a missing index counts as 0
                vmExpiredTimeSelectIndexUnboxed = ViewDataBinding.safeUnbox(vmExpiredTimeSelectIndexGet);


                // Example: index 2 makes Int2 true, so mboundView11 turns color_main and
                // ivQrcodeExpiredTime2 shows edit_selected, while items 1 and 3 stay color_black
                // with edit_unselect. A null index becomes 0, and any value outside 1 to 3 leaves
                // all three items unselected.
                vmExpiredTimeSelectIndexInt3 = (vmExpiredTimeSelectIndexUnboxed) == (3);
                vmExpiredTimeSelectIndexInt2 = (vmExpiredTimeSelectIndexUnboxed) == (2);
                vmExpiredTimeSelectIndexInt1 = (vmExpiredTimeSelectIndexUnboxed) == (1);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmExpiredTimeSelectIndexInt3) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmExpiredTimeSelectIndexInt2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmExpiredTimeSelectIndexInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // the selected expiry item is highlighted, the others are shown unselected
                vmExpiredTimeSelectIndexInt3Color = getColorFromResource(mboundView14, vmExpiredTimeSelectIndexInt3 ? R.color.color_main : R.color.color_black);
                vmExpiredTimeSelectIndexInt3Drawable = vmExpiredTimeSelectIndexInt3 ? AppCompatResources.getDrawable(ivQrcodeExpiredTime3.getContext(), R.drawable.edit_selected) : AppCompatResources.getDrawable(ivQrcodeExpiredTime3.getContext(), R.drawable.edit_unselect);
                vmExpiredTimeSelectIndexInt2Color = getColorFromResource(mboundView11, vmExpiredTimeSelectIndexInt2 ? R.color.color_main : R.color.color_black);
                vmExpiredTimeSelectIndexInt2Drawable = vmExpiredTimeSelectIndexInt2 ? AppCompatResources.getDrawable(ivQrcodeExpiredTime2.getContext(), R.drawable.edit_selected) : AppCompatResources.getDrawable(ivQrcodeExpiredTime2.getContext(), R.drawable.edit_unselect);
                vmExpiredTimeSelectIndexInt1Drawable = vmExpiredTimeSelectIndexInt1 ? AppCompatResources.getDrawable(ivQrcodeExpiredTime1.getContext(), R.drawable.edit_selected) : AppCompatResources.getDrawable(ivQrcodeExpiredTime1.getContext(), R.drawable.edit_unselect);
                vmExpiredTimeSelectIndexInt1Color = getColorFromResource(mboundView8, vmExpiredTimeSelectIndexInt1 ? R.color.color_main : R.color.color_black);
            }
        }

        // Listeners and the text watcher are attached only on full invalidation. A new vm or act
        // needs no reattach because the callbacks read mAct and mVm when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSave.setOnClickListener(mCallback130);
            this.clQrcodeExpiredTime1.setOnClickListener(mCallback127);
            this.clQrcodeExpiredTime2.setOnClickListener(mCallback128);
            this.clQrcodeExpiredTime3.setOnClickListener(mCallback129);
            // Only the after-change hook is set, to the inverse listener. The before-change and
            // on-change handlers are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.llUser.setOnClickListener(mCallback126);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback125);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // When vm or its userName field is missing, vmUserNameGet stays null and null is
            // passed to etName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmUserNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivQrcodeExpiredTime1, vmExpiredTimeSelectIndexInt1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivQrcodeExpiredTime2, vmExpiredTimeSelectIndexInt2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivQrcodeExpiredTime3, vmExpiredTimeSelectIndexInt3Drawable);
            this.mboundView11.setTextColor(vmExpiredTimeSelectIndexInt2Color);
            this.mboundView14.setTextColor(vmExpiredTimeSelectIndexInt3Color);
            this.mboundView8.setTextColor(vmExpiredTimeSelectIndexInt1Color);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both views get the same Boolean, which is null when vm or its isClickable field is
            // missing.
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.mboundView4, vmIsClickableGet);
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.svPermissionLive, vmIsClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mAct or mVm at click time, and the click is ignored when the needed one is null.
        // Source ids 3, 4 and 5 pass item numbers 1, 2 and 3, the same indexes that
        // executeBindings highlights.
        switch(sourceId) {
            case 1: {
                AddShareUserActivity act = mAct;
                if (act != null) {
                    act.clickBack();
                }
                break;
            }
            case 2: {
                AddShareUserActivity act = mAct;
                if (act != null) {
                    act.clickEditName();
                }
                break;
            }
            case 3: {
                AddShareUserViewModel vm = mVm;
                if (vm != null) {
                    vm.clickExpiredTimeItem(1);
                }
                break;
            }
            case 4: {
                AddShareUserViewModel vm = mVm;
                if (vm != null) {
                    vm.clickExpiredTimeItem(2);
                }
                break;
            }
            case 5: {
                AddShareUserViewModel vm = mVm;
                if (vm != null) {
                    vm.clickExpiredTimeItem(3);
                }
                break;
            }
            case 6: {
                AddShareUserViewModel vm = mVm;
                if (vm != null) {
                    vm.clickSave();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
