/*
 * Keeps the video player screen's views in step with a FilesPlayActivity. Three observable
 * booleans on the activity (bottom bar shown, paused, fullscreen) set the visibility of the top
 * bar, the progress bar and the control buttons, and choose the pause/replay image. Five click
 * callbacks route back to activity methods. Bits in mDirtyFlags record what changed: setAct, the
 * observable change handlers and invalidateAll each set bits and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, recomputes only the affected values and
 * applies them.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

/**
 * Implementing the click listener interface funnels all five view listeners into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class ActivityFilesplayBindingImpl extends ActivityFilesplayBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mVideoView has an id but no binding expression, so it takes slot 7 of the bindings
        // array. The root is in slot 0 and the six tagged views are in slots 1 to 6, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.mVideoView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 4 image view shows the pause or replay drawable and is visible only while the
     * bottom bar is shown. Its clicks call pauseOrReplayVideo.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Callback source ids: mCallback24 is 1 (top bar back), 25 is 2 (frPlay), 26 is 3
     * (pause/replay image), 27 is 4 (ivFullscreen) and 28 is 5 (ivExitFullscreen). The switch in
     * _internalCallbackOnClick keys on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bits in mDirtyFlags: 0x1 isShowBottom changed, 0x2 isPausing changed, 0x4 isFullscreen
     * changed, 0x8 activity replaced, 0x10 full rebind. The all-ones start value is overwritten
     * with 0x10 when the constructor calls invalidateAll.
     */
    public ActivityFilesplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 3 as the local field count lets the base class track three observable fields, the
     * local ids 0 to 2 handled in onFieldChange.
     */
    private ActivityFilesplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (tv.danmaku.ijk.media.widget.IjkVideoView) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (com.elneren.view.TopBar) bindings[1]
            );
        // Clears the binding tag each view carried from the inflated layout, which mapBindings has
        // already used to find it. The root is then tagged with this binding.
        this.frPlay.setTag(null);
        this.ivExitFullscreen.setTag(null);
        this.ivFullscreen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x1d), so this one bit makes every value be
                // recomputed and the click listeners be attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings zeroes the field when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x8 is in every computing mask, so a new activity recomputes all values and
            // re-registers its three observable fields. Click listeners need no reset because they
            // read mAct when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // isShowBottom, 1 is isPausing and 2 is isFullscreen. Returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActIsPausing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActIsFullscreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ActIsShowBottom, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Any other id
        // is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActIsPausing(androidx.databinding.ObservableField<java.lang.Boolean> ActIsPausing, int fieldId) {
        // Marks 0x2, so only the drawable block (mask 0x1a) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActIsFullscreen(androidx.databinding.ObservableField<java.lang.Boolean> ActIsFullscreen, int fieldId) {
        // Marks 0x4, which feeds masks 0x1c and 0x1d: the top bar and both fullscreen buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change that arrives while views are
            // being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> actIsShowBottom = null;
        boolean actIsShowBottomGet = false;
        android.graphics.drawable.Drawable actIsPausingVideoReplayDrawableVideoPause = null;
        androidx.databinding.ObservableField<java.lang.Boolean> actIsPausing = null;
        int actIsFullscreenViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> actIsFullscreen = null;
        boolean actIsFullscreenGet = false;
        int actIsShowBottomViewVISIBLEViewGONE = 0;
        int actIsShowBottomViewVISIBLEViewGONE1 = 0;
        boolean actIsShowBottomGetActIsFullscreenGet = false;
        boolean actIsShowBottomGetActIsFullscreenGet1 = false;
        int actIsShowBottomGetActIsFullscreenGetViewVISIBLEViewGONE = 0;
        int actIsShowBottomGetActIsFullscreenGet1ViewVISIBLEViewINVISIBLE = 0;
        boolean actIsFullscreenGet1 = false;
        com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity act = mAct;
        boolean actIsPausingGet = false;

        // 0x1d covers isShowBottom, isFullscreen, the activity and a full rebind. Both fields are
        // read together because the two fullscreen buttons depend on both.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (act != null) {
                    // read act.isShowBottom
                    actIsShowBottom = act.isShowBottom();
                    // read act.isFullscreen
                    actIsFullscreen = act.isFullscreen();
                }
                // Attaches this binding to the current fields in slots 0 and 2, replacing what was
                // there before. With no activity both fields are null and the slots are cleared.
                updateRegistration(0, actIsShowBottom);
                updateRegistration(2, actIsFullscreen);


                // ViewDataBinding's unboxing helper turns a null Boolean into false, so an unset
                // field counts as false.
                if (actIsShowBottom != null) {
                    // read act.isShowBottom.get()
                    actIsShowBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(actIsShowBottom.get());
                }
                if (actIsFullscreen != null) {
                    // read act.isFullscreen.get()
                    actIsFullscreenGet = androidx.databinding.ViewDataBinding.safeUnbox(actIsFullscreen.get());
                }
            // The bits ORed here and in the later branch checks are set only on the local copy to
            // record which branch was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x19L) != 0) {
                if(actIsShowBottomGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(actIsFullscreenGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read act.isShowBottom.get() ? View.VISIBLE : View.GONE
                actIsShowBottomViewVISIBLEViewGONE = ((actIsShowBottomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read act.isShowBottom.get() ? View.VISIBLE : View.INVISIBLE
                actIsShowBottomViewVISIBLEViewGONE1 = ((actIsShowBottomGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read act.isFullscreen.get() ? View.GONE : View.VISIBLE
                actIsFullscreenViewGONEViewVISIBLE = ((actIsFullscreenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read act.isShowBottom.get() && act.isFullscreen.get()
                actIsShowBottomGetActIsFullscreenGet = actIsShowBottomGet & actIsFullscreenGet;
                // read !act.isFullscreen.get()
                actIsFullscreenGet1 = !actIsFullscreenGet;
            // Example: bottom shown and not fullscreen gives mboundView4, progress, topBar and
            // ivFullscreen VISIBLE, and ivExitFullscreen GONE (true & false). With the bottom
            // hidden, progress and ivFullscreen turn INVISIBLE while mboundView4 and
            // ivExitFullscreen turn GONE.
            if((dirtyFlags & 0x1dL) != 0) {
                if(actIsShowBottomGetActIsFullscreenGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read act.isShowBottom.get() && !act.isFullscreen.get()
                actIsShowBottomGetActIsFullscreenGet1 = actIsShowBottomGet & actIsFullscreenGet1;
            if((dirtyFlags & 0x1dL) != 0) {
                if(actIsShowBottomGetActIsFullscreenGet1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read act.isShowBottom.get() && act.isFullscreen.get() ? View.VISIBLE : View.GONE
                actIsShowBottomGetActIsFullscreenGetViewVISIBLEViewGONE = ((actIsShowBottomGetActIsFullscreenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read act.isShowBottom.get() && !act.isFullscreen.get() ? View.VISIBLE : View.INVISIBLE
                actIsShowBottomGetActIsFullscreenGet1ViewVISIBLEViewINVISIBLE = ((actIsShowBottomGetActIsFullscreenGet1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1a covers isPausing, the activity and a full rebind. This block reads and registers
        // only isPausing, in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (act != null) {
                    // read act.isPausing
                    actIsPausing = act.isPausing();
                }
                updateRegistration(1, actIsPausing);


                if (actIsPausing != null) {
                    // read act.isPausing.get()
                    actIsPausingGet = androidx.databinding.ViewDataBinding.safeUnbox(actIsPausing.get());
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(actIsPausingGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read act.isPausing.get() ? @drawable/video_replay : @drawable/video_pause
                actIsPausingVideoReplayDrawableVideoPause = actIsPausingGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.video_replay) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.video_pause);
        }
        // Each applying mask is equal to or contained in the mask that computed its value (0x19
        // and 0x1c lie within 0x1d). The locals used below are therefore always freshly computed,
        // never their default zeros.
        if ((dirtyFlags & 0x19L) != 0) {

            // The image is removed from layout when the bottom bar is hidden, while the progress
            // bar only turns INVISIBLE and keeps its space.
            this.mboundView4.setVisibility(actIsShowBottomViewVISIBLEViewGONE);
            this.progress.setVisibility(actIsShowBottomViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: isPausing true shows video_replay; false or unset shows video_pause.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, actIsPausingVideoReplayDrawableVideoPause);
        }
        // Only a full rebind attaches listeners. They never need changing, because each one
        // resolves the activity at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.frPlay.setOnClickListener(mCallback25);
            this.ivExitFullscreen.setOnClickListener(mCallback28);
            this.ivFullscreen.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback26);
            // The back button is wired through TopBar's static setter rather than
            // setOnClickListener.
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback24);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.ivExitFullscreen.setVisibility(actIsShowBottomGetActIsFullscreenGetViewVISIBLEViewGONE);
            this.ivFullscreen.setVisibility(actIsShowBottomGetActIsFullscreenGet1ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The top bar is GONE in fullscreen and VISIBLE otherwise.
            this.topBar.setVisibility(actIsFullscreenViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener got in the constructor. Each case reads mAct at click
        // time and does nothing while it is null.
        switch(sourceId) {
            // Id 1 is the top bar back click.
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickBack();
                }
                break;
            }
            // Ids 4 and 5, the enter and exit fullscreen buttons, both call clickFullscreen.
            case 4: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickFullscreen();
                }
                break;
            }
            // Id 2 is the frPlay container; tapping it calls showControlBtn.
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.showControlBtn();
                }
                break;
            }
            case 5: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickFullscreen();
                }
                break;
            }
            // Id 3 is the pause/replay image.
            case 3: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.pauseOrReplayVideo();
                }
                break;
            }
        }
    }
}
