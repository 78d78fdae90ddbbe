/*
 * Binds the service-terms layout: its only binding work is attaching a back-click listener to the
 * top bar, which forwards to the activity. setAct and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, and it attaches the listener only
 * on bit 0x2, the full invalidate done in the constructor. The click reads mAct when it happens,
 * so setting the activity later still works without reattaching.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.shomecam.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the top bar's back listener calls back into
 * _internalCallbackOnClick.
 */
public class ActServiceTermsBindingImpl extends ActServiceTermsBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the web view a fixed slot (2) in the bindings array; the root and top bar fill
        // slots 0 and 1.
        sViewsWithIds.put(R.id.wv_web, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActServiceTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array that the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActServiceTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.elneren.view.TopBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the back-click listener.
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
        // Only variable id 1 belongs to this layout; any other id returns false.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Sets bit 0x1. executeBindings checks only 0x2, so this pass updates no views, and
            // clicks already read the new mAct directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields the switch has no cases and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock so that changes made during this pass
            // set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity Act = mAct;
        // True only after invalidateAll, so the listener is attached once rather than on every
        // setAct.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Act != null
        boolean ActJavaLangObjectNull = false;
        // Act
        com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity Act = mAct;



        // Copies mAct into a local before checking it, so a concurrent setAct(null) cannot cause a
        // null dereference; with no activity set, the click is ignored.
        ActJavaLangObjectNull = (Act) != (null);
        if (ActJavaLangObjectNull) {




            Act.backAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
