/*
 * Binds a user-info screen to a FragmentUserInfo: it keeps a title TextView in step with the
 * fragment's observable title and sends taps on six LinearLayout rows to fragment methods. setFrg
 * and setVariable store the fragment, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the dirty bits under the instance lock, re-subscribes to the title field and
 * pushes its value into the view. The click listeners are installed only on a full pass. Each
 * listener reports its own id to _internalCallbackOnClick, which reads the current fragment at tap
 * time, so a fragment set later still receives taps.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so that each of the six OnClickListener objects built
 * in the constructor can forward its tap here with a source id from 1 to 6.
 */
public class FrgUserinfoBindingImpl extends FrgUserinfoBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are placed after the tagged ones: the tagged root
        // is slot 0, the title is slot 1 and the six rows are slots 2–7, so the icon takes slot 8
        // and the guideline slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneren.shomecam.R.id.iv_user_icon, 8);
        sViewsWithIds.put(com.elneren.shomecam.R.id.gl_h_30p, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FrgUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, indices 0–9, which are
        // the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the fragment's title field,
        // is ever registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clear the tags that mapBindings used to find these views, now that each one is held in a
        // field.
        this.llAlbum.setTag(null);
        this.llCheckVersion.setTag(null);
        this.llContactBusiness.setTag(null);
        this.llPush.setTag(null);
        this.llYh.setTag(null);
        this.llYs.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Without it, the listeners and the title would not be applied
        // until something else marked the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it still produces a full pass, because 0x4
                // passes both the listener test (0x4) and the title test (0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a field change, a new fragment or a full invalidation,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the fragment variable, matching notifyPropertyChanged(3) in setFrg. Any other id
        // returns false so the caller knows this layout does not declare it.
        if (3 == variableId) {
            setFrg((com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrg(@Nullable com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo Frg) {
        // Setting 0x2 makes the next pass re-read the title from the new fragment, but not
        // reinstall the listeners. That is not needed because the listeners read mFrg only when
        // tapped.
        this.mFrg = Frg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field registered in executeBindings. Changes from unknown
                // slots return false and cause no rebind.
                return onChangeFrgTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrgTitleName(androidx.databinding.ObservableField<java.lang.String> FrgTitleName, int fieldId) {
        // An ObservableField reports a set() with field id 0; any other property id is ignored and
        // triggers no rebind.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String frgTitleNameGet = null;
        com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo frg = mFrg;
        androidx.databinding.ObservableField<java.lang.String> frgTitleName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (frg != null) {
                    // read frg.titleName
                    frgTitleName = frg.getTitleName();
                }
                // Registering the field read now moves the listener to the current fragment's
                // title; when it is null, the old subscription is dropped.
                updateRegistration(0, frgTitleName);


                // With no fragment, or no title field, the text stays null and the TextView is
                // cleared.
                if (frgTitleName != null) {
                    // read frg.titleName.get()
                    frgTitleNameGet = frgTitleName.get();
                }
        }
        // Only invalidateAll sets 0x4, so the row listeners are attached on full passes only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAlbum.setOnClickListener(mCallback80);
            this.llCheckVersion.setOnClickListener(mCallback84);
            this.llContactBusiness.setOnClickListener(mCallback85);
            this.llPush.setOnClickListener(mCallback81);
            this.llYh.setOnClickListener(mCallback83);
            this.llYs.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a setFrg alone leaves dirty = 0x2; 0x2 & 0x7 is nonzero, so the title is
            // rewritten, while 0x2 & 0x4 is 0, so the listeners are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, frgTitleNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id was fixed when the listener was built. A tap while no fragment is set does
        // nothing, and ids outside 1–6 match no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frg
                com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo frg = mFrg;
                // frg != null
                boolean frgJavaLangObjectNull = false;



                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {




                    frg.gotoAlbum();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frg
                com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo frg = mFrg;
                // frg != null
                boolean frgJavaLangObjectNull = false;



                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {




                    frg.openSysPushSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // frg
                com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo frg = mFrg;
                // frg != null
                boolean frgJavaLangObjectNull = false;



                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {




                    frg.openPrivacy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // frg
                com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo frg = mFrg;
                // frg != null
                boolean frgJavaLangObjectNull = false;



                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {




                    frg.openUserPolicy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // frg
                com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo frg = mFrg;
                // frg != null
                boolean frgJavaLangObjectNull = false;



                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {




                    frg.checkVersion();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // frg
                com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo frg = mFrg;
                // frg != null
                boolean frgJavaLangObjectNull = false;



                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {




                    frg.openBusiness();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frg.titleName
        flag 1 (0x2L): frg
        flag 2 (0x4L): null
    flag mapping end*/
}
