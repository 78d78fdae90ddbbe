/*
 * Wires the share-user management screen so that taps on the main-user row and on the top bar's
 * back control call gotoEditOwner and backAction on the current activity. The layout reads no
 * bound values: there are no observed fields, onFieldChange always returns false, and setVm only
 * stores its argument. executeBindings attaches the two click listeners only when the
 * full-invalidate bit 0x4 is set. Each click reads mAct when it fires, so an activity set later
 * still receives the clicks.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elneren.shomecam.R;
import com.elneren.shomecam.generated.callback.OnClickListener;

public class ActShareUserManageBindingImpl extends ActShareUserManageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3–8 are views with ids only; slots 0–2 are the root, the top bar and clMainUser,
        // which the constructor casts and untags.
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_auth, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.tv_other_user_title, 7);
        sViewsWithIds.put(R.id.rv_user, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundRoot;
    // listeners
    private final android.view.View.OnClickListener mEditOwnerListener;
    private final android.view.View.OnClickListener mBackListener;

    public ActShareUserManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActShareUserManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout registers no observables, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the row, the root and the top bar.
        this.clMainUser.setTag(null);
        this.mboundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundRoot.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mEditOwnerListener = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mBackListener = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the only bit executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 5 the view model; any other id returns false.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.setting.share.ShareUserManageActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.setting.share.ShareUserManageActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this pass changes no views; clicks
            // still reach the new activity because the handlers read mAct live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel Vm) {
        // This only stores the view model: no dirty bit, no property notification and no rebind.
        // The 0x2 flag is never set anywhere in this class.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes made during binding start
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.setting.share.ShareUserManageActivity act = mAct;
        // The listeners do not depend on act, so they are attached only on a full invalidate
        // (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.clMainUser.setOnClickListener(mEditOwnerListener);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mBackListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mBackListener on the top bar.
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.share.ShareUserManageActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                // Skips the call while no activity is bound.
                if (actJavaLangObjectNull) {


                    act.backAction();
                }
                break;
            }
            // Source id 2 comes from mEditOwnerListener on clMainUser.
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.setting.share.ShareUserManageActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                // A tap on the main-user row before setAct does nothing.
                if (actJavaLangObjectNull) {


                    act.gotoEditOwner();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
