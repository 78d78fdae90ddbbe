/*
 * Binds the image pager screen to an ImagePagerActivity. The top bar title follows the activity's
 * observable title field, and the top bar's back and right-text clicks call clickBack and
 * clickDelete. Bits in mDirtyFlags mark what changed: 0x1 the title field, 0x2 the activity and
 * 0x8 a full rebind. setAct and the field change handler set them and request a rebind.
 * executeBindings takes and clears the bits under the lock before updating the top bar. The view
 * model can be set, but no binding here reads it.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ActivityImageDetailPagerBindingImpl extends ActivityImageDetailPagerBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pager and indicator have ids but no expressions. They fill slots 2 and 3 of the 4-slot
        // bindings array, after the root (0) and the top bar (1).
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImageDetailPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImageDetailPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable field: the title field at local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.elneren.shomecam.feature.album.screenshot.HackyViewPager) bindings[2]
            , (com.elneren.view.TopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks tested by executeBindings, so this recomputes the title
                // and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the activity and id 5 the view model; any other id returns false.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.album.screenshot.ImagePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 reruns the title block, which registers the new activity's title field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.album.screenshot.ImagePageViewModel Vm) {
        // Stores the view model only. No dirty bit is set and no rebind is requested, so the
        // layout does not update when it changes.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActTitleNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActTitleNameOb(androidx.databinding.ObservableField<java.lang.String> ActTitleNameOb, int fieldId) {
        // fieldId 0 is the field's whole-value change. It marks 0x1, so only the title block
        // reruns.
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actTitleNameObGet = null;
        com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.String> actTitleNameOb = null;

        // 0xb covers the title field, the activity and a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {



                if (act != null) {
                    // read act.titleNameOb
                    actTitleNameOb = act.getTitleNameOb();
                }
                // Attaches to the current title field in slot 0. With no activity the field is
                // null and the slot is cleared.
                updateRegistration(0, actTitleNameOb);


                if (actTitleNameOb != null) {
                    // read act.titleNameOb.get()
                    actTitleNameObGet = actTitleNameOb.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full rebind, since they read mAct when clicked.
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback77);
            com.elneren.view.TopBar.setOnRightTextClick(this.topBar, mCallback78);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The setter receives the observable field itself, not its current string. It gets
            // null when there is no activity or no field.
            com.elneren.view.TopBar.setTopBarTitle(this.topBar, actTitleNameOb);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 calls clickBack and 2 calls clickDelete; both are skipped while mAct is null.
        switch(sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickBack();
                }
                break;
            }
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickDelete();
                }
                break;
            }
        }
    }
}
