/*
 * Connects the landscape local video layout to ShowLocalVideoActivity. The constructor maps the
 * inflated tree into an 18-slot array, hands the views to the base class, clears their tags and
 * marks the listener flag, so the first executeBindings attaches the two click listeners to
 * btnPlay and ivBack. A click goes through OnClickListener with a source id to
 * _internalCallbackOnClick, which calls whatever activity act holds at that moment. setAct stores
 * the activity and raises flag 0x1, which executeBindings never tests, so swapping the activity
 * needs no rebind.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elneren.shomecam.R;
import com.elneren.shomecam.generated.callback.OnClickListener;

/**
 * Binds the landscape variant of the local video screen (layout-land/act_show_local_video). It
 * holds the same views in the same slots as the portrait variant; only two click callbacks are
 * bound, play and back, and nothing is observed.
 */
public class ActShowLocalVideoBindingLandImpl extends ActShowLocalVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 are the root and the two views tagged for binding (ivBack 1, btnPlay 2); views
     * found by id take slots 3 to 17, which makes 18 in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.framlay, 3);
        sViewsWithIds.put(R.id.fr_0, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.framlay1, 7);
        sViewsWithIds.put(R.id.fr_1, 8);
        sViewsWithIds.put(R.id.videoView1, 9);
        sViewsWithIds.put(R.id.img_pause, 10);
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.takevideo_title, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.progressBar1, 14);
        sViewsWithIds.put(R.id.sumtime, 15);
        sViewsWithIds.put(R.id.currenttime, 16);
        sViewsWithIds.put(R.id.takevideo_time, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundRoot;
    // listeners
    private final android.view.View.OnClickListener mPlayListener;
    private final android.view.View.OnClickListener mBackListener;

    public ActShowLocalVideoBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array before any field of this
        // object is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActShowLocalVideoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, and a slot cast to the
        // wrong view type throws here; zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.elneren.view.ZoomDragFrameLayout) bindings[4]
            , (com.elneren.view.ZoomDragFrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Drops the binding tags mapBindings used to find these views, so those tags are free
        // again.
        this.btnPlay.setTag(null);
        this.ivBack.setTag(null);
        this.mboundRoot = (android.widget.FrameLayout) bindings[0];
        this.mboundRoot.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // listeners
        mPlayListener = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mBackListener = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener flag is needed: no binding reads act, so flag 0x1 is left
                // clear.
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
        // 1 is BR.act; any other id, such as BR.vm, returns false so the caller knows this layout
        // lacks it.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity Act) {
        this.mAct = Act;
        synchronized(this) {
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
        // Flags are taken and cleared under the lock, so a change made during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity act = mAct;
        // After construction the flags are 0x2 and the listeners are attached; a later setAct
        // alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPlay.setOnClickListener(mPlayListener);
            this.ivBack.setOnClickListener(mBackListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity act = mAct;



                // A click before setAct, or after act is set to null, does nothing.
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
                com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickPlayBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
