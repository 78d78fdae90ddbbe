/*
 * Binds the device Wi-Fi settings layout to an activity and a view model, showing the view model's
 * current Wi-Fi name in tvName and sending three clicks on to them: top bar back, top bar right
 * text and the scan layout. The setters and the observable-change callback set bits in mDirtyFlags
 * and request a rebind. executeBindings takes a copy of the flags and clears them under a lock,
 * then reapplies only the parts whose bits are set. The three listeners are built once in the
 * constructor and attached only when the full-invalidate bit is set. Each click reads mAct or mVm
 * at that moment, so swapping a variable never needs the listeners reattached.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.shomecam.generated.callback.OnClickListener;

public class ActSettingDeviceWifiBindingImpl extends ActSettingDeviceWifiBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound values get fixed slots 4–7 in the array that
        // mapBindings fills; slots 0–3 hold the root, top bar, name text and scan layout, which
        // the constructor casts below.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_other_wifi_title, 5);
        sViewsWithIds.put(R.id.lottie_refresh, 6);
        sViewsWithIds.put(R.id.wifi_listview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundScanLayout;
    // listeners
    private final android.view.View.OnClickListener mScanWifiListener;
    private final android.view.View.OnClickListener mInputManualListener;
    private final android.view.View.OnClickListener mBackListener;

    public ActSettingDeviceWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array and covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActSettingDeviceWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, vm.currentWifiName, tracked at local
        // field id 0 (see updateRegistration(0, ...) and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[7]
            );
        this.mboundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on each mapped view once mapBindings has used them to find the views.
        this.mboundRoot.setTag(null);
        this.mboundScanLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundScanLayout.setTag(null);
        this.topBar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mInputManualListener = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mScanWifiListener = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mBackListener = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and text are applied before the layout is
        // first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: every other bit is replaced by 0x8. Because 0xd
                // includes 0x8, a full invalidate also refreshes the Wi-Fi name text, not only the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity and id 5 the view model; any other id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so an act change alone
            // updates no view. The click handlers read mAct directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new view model makes the next pass re-read its
            // currentWifiName and move the registration to that field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the slot registered by updateRegistration(0, vmCurrentWifiName)
            // in executeBindings.
            case 0 :
                return onChangeVmCurrentWifiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentWifiName(androidx.databinding.ObservableField<java.lang.String> VmCurrentWifiName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set(). Marking 0x1 and
        // returning true makes the text be re-read on the next pass.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentWifiNameGet = null;
        com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentWifiName = null;
        com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setVm the flags are 0x4, and 0x4 & 0xd = 4,
        // so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.currentWifiName
                    vmCurrentWifiName = vm.getCurrentWifiName();
                }
                // This is called even when vmCurrentWifiName is null, so slot 0 follows the
                // current view model and not one that was replaced.
                updateRegistration(0, vmCurrentWifiName);


                if (vmCurrentWifiName != null) {
                    // read vm.currentWifiName.get()
                    vmCurrentWifiNameGet = vmCurrentWifiName.get();
                }
        }
        // Only a full invalidate (0x8) reattaches the click listeners; they do not depend on any
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundScanLayout.setOnClickListener(mScanWifiListener);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mBackListener);
            com.elneren.view.TopBar.setOnRightTextClick(this.topBar, mInputManualListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If vm or its field is null, vmCurrentWifiNameGet stays null and that null is passed
            // as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCurrentWifiNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity act = mAct;



                // A click before setAct, or after act is set to null, does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.backAction();
                }
                break;
            }
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickInputManual();
                }
                break;
            }
            // The scan click goes to the view model, not the activity, and is skipped while mVm is
            // null.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.scanDeviceWifi();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentWifiName
        flag 1 (0x2L): act
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
