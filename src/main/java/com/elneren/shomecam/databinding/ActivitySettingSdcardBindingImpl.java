/*
 * Binds the SD-card settings layout to a SettingSDCardActivity so that four taps (back, record
 * duration, record mode, format) reach that activity. The constructor maps the inflated view tree
 * into a 13-slot array, passes the typed views to ActivitySettingSdcardBinding and creates four
 * click listeners, each carrying a numeric source id. A dirty-flag bitmask, guarded by this
 * object's lock, records what needs rebinding, and executeBindings attaches the listeners only
 * when the full-invalidate bit 0x4 is set. Each tap lands in _internalCallbackOnClick, which reads
 * mAct at tap time, so a later setAct changes the target without reattaching anything.
 */
package com.elneren.shomecam.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.view.SwitchView;
import com.elneren.view.TopBar;

public class ActivitySettingSdcardBindingImpl extends ActivitySettingSdcardBinding  implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the array that mapBindings fills. Indices 0 to
        // 4 have no entry here; the constructor reads those five views from the array and then
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_remain, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
        sViewsWithIds.put(R.id.tv_record_mode, 8);
        sViewsWithIds.put(R.id.ll_record_audio, 9);
        sViewsWithIds.put(R.id.sv_record_audio, 10);
        sViewsWithIds.put(R.id.ll_loop_record, 11);
        sViewsWithIds.put(R.id.sv_loop_record, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;

    public ActivitySettingSdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 13 slots, indices 0 to 12, which the private
        // constructor casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not array order; for example
        // the loop-record row comes from index 11 and the duration label from index 7. The 0 is
        // the number of observable local fields, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (SwitchView) bindings[12]
            , (SwitchView) bindings[10]
            , (TopBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views tied to click listeners, plus the root, have their tags reset once they
        // have been read.
        this.llRecordTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topBar.setTag(null);
        // Records this binding on the root view, so a later binding lookup from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback96 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback94 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first executeBindings pass has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: 0x4 is the full-rebind bit, and after this
                // call the next pass reattaches all four listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setAct.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.general.SettingSDCardActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.setting.general.SettingSDCardActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Sets bit 0x1 and notifies observers of property 1. The listeners need no reattaching
            // because the click handler reads mAct when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel Vm) {
        // Only stores the view model; no dirty bit or rebind request follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // the pass stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.setting.general.SettingSDCardActivity act = mAct;
        // Runs only on a full invalidate, which the constructor guarantees once.
        // TopBar.setOnBackClick is a static method that takes the view first.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llRecordTime.setOnClickListener(mCallback95);
            this.mboundView3.setOnClickListener(mCallback96);
            this.mboundView4.setOnClickListener(mCallback97);
            TopBar.setOnBackClick(this.topBar, mCallback94);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If no activity is set, taps are ignored.
        com.elneren.shomecam.feature.setting.general.SettingSDCardActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {

            // Example: tapping the format text (mboundView4, listener id 4) reaches case 4 and
            // calls act.formatSd().
            switch(sourceId) {
                case 1: {
                    // backAction
                    act.backAction();
                    break;
                }
                case 2: {
                    // selectRecordDuration
                    act.selectRecordDuration();
                    break;
                }
                case 3: {
                    // selectRecordMode
                    act.selectRecordMode();
                    break;
                }
                case 4: {
                    // formatSd
                    act.formatSd();
                    break;
                }
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
