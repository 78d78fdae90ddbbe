/*
 * Connects the privacy-policy layout to a PrivacyPolicyActivity. The constructor maps four views,
 * builds two click callbacks and marks all views dirty. setAct and changes to the activity's
 * showConfirmOb field OR bits into mDirtyFlags: 0x1 means the field changed, 0x2 the activity was
 * set and 0x4 a full invalidate. executeBindings clears those bits under the lock, re-registers
 * the field and updates tvConfirm's visibility. Taps on the top bar's back and on tvConfirm come
 * back through _internalCallbackOnClick to the activity.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ActPrivacyPolicyBindingImpl extends ActPrivacyPolicyBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only wv_web is found by id alone, in slot 3. Slots 0–2 are the root, topBar and
        // tvConfirm, matching the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.wv_web, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field: act.showConfirmOb, registered under id 0.
        super(bindingComponent, root, 1
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        // wvWeb gets no tag reset because it is mapped through sViewsWithIds.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 exists here; any other id returns false.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Flag 0x2 falls in mask 0x7, so the next pass re-reads showConfirmOb from the new
        // activity and re-registers it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActShowConfirmOb((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActShowConfirmOb(androidx.databinding.ObservableField<java.lang.Boolean> ActShowConfirmOb, int fieldId) {
        // Only a value change (fieldId 0) sets 0x1; other property ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.Boolean> actShowConfirmOb = null;
        java.lang.Boolean actShowConfirmObGetBoolean0x1JavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (act != null) {
                    // read act.showConfirmOb
                    actShowConfirmOb = act.getShowConfirmOb();
                }
                // Registers under local id 0, matching case 0 in onFieldChange. This runs even
                // with a null activity, passing a null field.
                updateRegistration(0, actShowConfirmOb);


                if (actShowConfirmOb != null) {
                    // read act.showConfirmOb.get()
                    actShowConfirmObGetBoolean0x1JavaLangObjectNull = actShowConfirmOb.get();
                }
        }
        // Listeners are attached only on a full invalidate, since the callbacks read mAct at tap
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback29);
            this.tvConfirm.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the ObservableField itself rather than its value, and runs when any of the
            // three flags is set.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.tvConfirm, actShowConfirmOb);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAct to a local and ignores the tap when no activity is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.confirmAction();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.backAction();
                }
                break;
            }
        }
    }

}
