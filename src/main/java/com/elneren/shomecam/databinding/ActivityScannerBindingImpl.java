/*
 * Binds the scanner screen to a CaptureActivity. The only wiring is the top bar's back click,
 * which calls clickBack on whichever activity is set when the click happens. Bit 0x1 of
 * mDirtyFlags marks a new activity and 0x2 a full rebind. executeBindings clears the bits under
 * the lock and attaches the back listener only when 0x2 was set. No observable fields are tracked,
 * so field changes never request a rebind.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions. They fill slots 2 to 5 of a 6-slot
        // bindings array, after the root (0) and the top bar (1).
        sViewsWithIds.put(R.id.scanner_view, 2);
        sViewsWithIds.put(R.id.viewfinder_content, 3);
        sViewsWithIds.put(R.id.btn_flash, 4);
        sViewsWithIds.put(R.id.btn_album, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.SurfaceView) bindings[2]
            , (com.elneren.view.TopBar) bindings[1]
            , (com.google.zxing.view.ViewfinderView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full rebind changes any
                // view.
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
        // Only variable id 1 is recognised; other ids return false.
        if (1 == variableId) {
            setAct((com.google.zxing.activity.CaptureActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.google.zxing.activity.CaptureActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // executeBindings never tests bit 0x1. A new activity still takes effect because the
            // back listener reads mAct at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.zxing.activity.CaptureActivity act = mAct;
        // The back listener is attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback93);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.google.zxing.activity.CaptureActivity act = mAct;



        // There is no switch on sourceId because there is one listener. Every click calls
        // clickBack when an activity is set and is ignored otherwise.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.clickBack();
        }
    }
}
