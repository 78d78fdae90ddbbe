/*
 * Connects the guide layout to a GuideActivity. The constructor finds the root, top bar, web view,
 * loading animation and error image, and the first bind attaches a back listener to the top bar.
 * The binding observes no fields, so its only dirty bits are 0x1 for act and 0x2 for a full
 * invalidate. A back press reaches _internalCallbackOnClick, which calls backAction on whichever
 * activity is set at that moment.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ActGuideBindingImpl extends ActGuideBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–4 are found by ID, while slot 0 (root) and slot 1 (topBar) are found by binding
        // tag, giving the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.wv_guide, 2);
        sViewsWithIds.put(R.id.lottie_loading, 3);
        sViewsWithIds.put(R.id.iv_network_error, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ActGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 and requests the first bind, the only pass that installs the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.guide.GuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.guide.GuideActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the activity is read only when the back
            // click arrives, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock before views are touched, so a setAct arriving
            // meanwhile leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.guide.GuideActivity act = mAct;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, that is after invalidateAll; this wrapper, with source id
            // 1, is the only one, so the click handler does not switch on sourceId.
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback76);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.elneren.shomecam.feature.guide.GuideActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;


        // A click arriving before setAct, or after setAct(null), does nothing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.backAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
