/*
 * Keeps the views of a live-camera screen in step with observable fields of a CameraLiveViewModel
 * and a DeviceRepository, and forwards the screen's clicks and touches to that view model or to a
 * CameraLiveActivity. Setters and field-change callbacks only set bits in mDirtyFlags under this
 * object's lock and request a rebind. executeBindings then takes and clears the bits, re-reads the
 * fields those bits cover, derives visibilities, drawables, colors and texts, and writes each view
 * only when its inputs were re-read. The constructor maps the inflated views, creates one numbered
 * listener object per interactive view and ends with invalidateAll, whose full pass attaches those
 * listeners; each listener calls back into _internalCallbackOnClick or _internalCallbackOnTouch,
 * which switch on the number to pick the activity or view-model method.
 */
package com.elneren.shomecam.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.BindingAdapters;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.live.CameraLiveActivity;
import com.elneren.shomecam.feature.live.CameraLiveViewModel;
import com.elneren.shomecam.generated.callback.OnClickListener;
import com.elneren.shomecam.generated.callback.OnTouchListener;
import com.elneren.view.TopBar;
import com.elneren.view.ZoomDragFrameLayout;

/**
 * Acts as the target of all 26 numbered callback objects, 16 for clicks and 10 for touches, so
 * every view event handled here passes through the two _internalCallback methods at the end of the
 * class.
 */
public class ActCameraLiveBindingImpl extends ActCameraLiveBinding implements OnClickListener.Listener, OnTouchListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Lists views that have an id but no bound expression and gives each its slot in the
        // bindings array; slots 0 to 45 hold the expression-bound views. For example R.id.fl_zd
        // gets slot 47, and the constructor passes bindings[47] to the superclass as a
        // ZoomDragFrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_record_tips, 46);
        sViewsWithIds.put(R.id.fl_zd, 47);
        sViewsWithIds.put(R.id.iv_video, 48);
        sViewsWithIds.put(R.id.iv_video_2, 49);
        sViewsWithIds.put(R.id.fl_zd_full, 50);
        sViewsWithIds.put(R.id.iv_video_full, 51);
        sViewsWithIds.put(R.id.iv_video_2_full, 52);
        sViewsWithIds.put(R.id.iv_video_3_full, 53);
        sViewsWithIds.put(R.id.btnPtz_cer, 54);
        sViewsWithIds.put(R.id.cl_lottie, 55);
        sViewsWithIds.put(R.id.lottie_speaking, 56);
    }
    /**
     * Pending-change bits. Bits 0x1 to 0x1000 are the thirteen watched fields in local-id order
     * (0x1 showMiddleControls up to 0x1000 phoneRecordTime); 0x2000, 0x4000 and 0x8000 mark a new
     * vm, dm and act; 0x10000 asks for everything. The field starts at -1, but invalidateAll in
     * the constructor replaces that with 0x10000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views without an id are held here by their slot number, and only executeBindings changes
     * them. mboundView0 is the root layout; mboundView11 is shown or hidden through
     * BindingAdapters.setViewVisible with showOtherCam.
     */
    @NonNull
    private final ConstraintLayout mboundView11;
    /**
     * Progress indicator that is visible only while the video is loading in full-screen mode.
     */
    @NonNull
    private final CircularProgressIndicator mboundView14;
    /**
     * Visible when full screen and middle controls are both on; its click, number 7, calls
     * fullScreen on the activity.
     */
    @NonNull
    private final ImageView mboundView15;
    /**
     * mboundView17 and mboundView18 form the full-screen audio control: the first forwards clicks
     * to clickAudio on the view model, the second shows the open or close full-screen audio
     * drawable.
     */
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final ImageView mboundView18;
    /**
     * mboundView19 and mboundView20 forward clicks to clickTakePhoto and clickRecord on the
     * activity; mboundView21 shows the record drawable picked from isTakeVideo; mboundView22's
     * click calls fullScreen.
     */
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    /**
     * mboundView24 to mboundView27 take touch events for up, down, left and right PTZ presses,
     * mboundView28 takes a click for clickPtzCenter, and mboundView29 takes touches for pressTalk,
     * with its visibility following the full-screen talk rule.
     */
    @NonNull
    private final View mboundView24;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final View mboundView26;
    @NonNull
    private final View mboundView27;
    @NonNull
    private final View mboundView28;
    @NonNull
    private final ImageView mboundView29;
    /**
     * Text set to one of two size strings chosen by resSize.
     */
    @NonNull
    private final TextView mboundView39;
    /**
     * mboundView43 and mboundView44 are the audio icon and label used outside full screen; both
     * switch on isAudio.
     */
    @NonNull
    private final ImageView mboundView43;
    @NonNull
    private final TextView mboundView44;
    /**
     * Progress indicator that is visible only while the video is loading outside full-screen mode.
     */
    @NonNull
    private final CircularProgressIndicator mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback41;
    /**
     * Each mCallbackN is created once with the number N minus 40, and that number selects the case
     * in the matching _internalCallback method; mCallback42, number 2, belongs to the top bar's
     * right icon and ends in clickSetting.
     */
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback51;
    /**
     * mCallback52 to mCallback55 (numbers 12 to 15) and mCallback58 to mCallback61 (18 to 21) are
     * two sets of up, down, left and right PTZ touch handlers that share cases in
     * _internalCallbackOnTouch.
     */
    @Nullable
    private final View.OnTouchListener mCallback52;
    @Nullable
    private final View.OnTouchListener mCallback53;
    @Nullable
    private final View.OnTouchListener mCallback54;
    @Nullable
    private final View.OnTouchListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnTouchListener mCallback57;
    @Nullable
    private final View.OnTouchListener mCallback58;
    @Nullable
    private final View.OnTouchListener mCallback59;
    @Nullable
    private final View.OnTouchListener mCallback60;
    @Nullable
    private final View.OnTouchListener mCallback61;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;
    /**
     * mCallback64 (24, on llTalk) and mCallback57 (17, on mboundView29) both reach pressTalk on
     * the view model.
     */
    @Nullable
    private final View.OnTouchListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback66;

    /**
     * Lets mapBindings walk the inflated tree under root and fill a 57-slot array, indexed by slot
     * numbers such as those in sViewsWithIds, then hands that array to the private constructor.
     */
    public ActCameraLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Every view field must be assigned from the slot array before invalidateAll runs at the end,
     * because the first executeBindings pass touches all of them.
     */
    private ActCameraLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding can watch, one for each local id 0 to
        // 12 used by onFieldChange and updateRegistration; the casts that follow hand the
        // id-bearing views to the superclass in the order its constructor takes them.
        super(bindingComponent, root, 13
            , (View) bindings[54]
            , (View) bindings[34]
            , (View) bindings[35]
            , (View) bindings[36]
            , (View) bindings[33]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[55]
            , (ConstraintLayout) bindings[4]
            , (CardView) bindings[12]
            , (CardView) bindings[13]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[23]
            , (ZoomDragFrameLayout) bindings[47]
            , (ZoomDragFrameLayout) bindings[6]
            , (ZoomDragFrameLayout) bindings[50]
            , (ImageView) bindings[46]
            , (ImageView) bindings[10]
            , (ImageView) bindings[48]
            , (ImageView) bindings[49]
            , (ImageView) bindings[52]
            , (ImageView) bindings[53]
            , (ImageView) bindings[51]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[41]
            , (LottieAnimationView) bindings[56]
            , (RecyclerView) bindings[31]
            , (TopBar) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        // Clears the tag on each mapped view now that the view is held in a field.
        this.btnPtzDown.setTag(null);
        this.btnPtzLeft.setTag(null);
        this.btnPtzRight.setTag(null);
        this.btnPtzUp.setTag(null);
        this.clBottomControls.setTag(null);
        this.clBottomParent.setTag(null);
        this.clFrameParentFull.setTag(null);
        this.clZdflParent.setTag(null);
        this.cvVideo2Full.setTag(null);
        this.cvVideo3Full.setTag(null);
        this.flBg.setTag(null);
        this.flBgFull.setTag(null);
        this.flZd2.setTag(null);
        this.ivShowAllCam.setTag(null);
        this.llAudio.setTag(null);
        this.llFullscreen.setTag(null);
        this.llMiddleControlsFull.setTag(null);
        this.llMore.setTag(null);
        this.llRecordTips.setTag(null);
        this.llResSize.setTag(null);
        this.llScreenshot.setTag(null);
        this.llTalk.setTag(null);
        // Views without an id exist only in the slot array, so they are cast and kept in the
        // private mboundView fields here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (CircularProgressIndicator) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView43 = (ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView8 = (CircularProgressIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.rvFeatures.setTag(null);
        this.topBar.setTag(null);
        this.tvRecordTime.setTag(null);
        this.viewTwoCamDivide.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        // Each listener object is built with this object as its target, and the number passed in
        // is the sourceId the callback switches later see. For example, mCallback43 with 3 is
        // attached to llFullscreen, and case 3 calls Act.fullScreen().
        mCallback55 = new OnTouchListener(this, 15);
        mCallback42 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 16);
        mCallback44 = new OnClickListener(this, 4);
        mCallback49 = new OnClickListener(this, 9);
        mCallback65 = new OnClickListener(this, 25);
        mCallback52 = new OnTouchListener(this, 12);
        mCallback64 = new OnTouchListener(this, 24);
        mCallback54 = new OnTouchListener(this, 14);
        mCallback66 = new OnClickListener(this, 26);
        mCallback41 = new OnClickListener(this, 1);
        mCallback53 = new OnTouchListener(this, 13);
        mCallback47 = new OnClickListener(this, 7);
        mCallback59 = new OnTouchListener(this, 19);
        mCallback50 = new OnClickListener(this, 10);
        mCallback62 = new OnClickListener(this, 22);
        mCallback48 = new OnClickListener(this, 8);
        mCallback63 = new OnClickListener(this, 23);
        mCallback51 = new OnClickListener(this, 11);
        mCallback45 = new OnClickListener(this, 5);
        mCallback57 = new OnTouchListener(this, 17);
        mCallback60 = new OnTouchListener(this, 20);
        mCallback58 = new OnTouchListener(this, 18);
        mCallback46 = new OnClickListener(this, 6);
        mCallback61 = new OnTouchListener(this, 21);
        // Schedules the first full pass, which attaches all listeners and computes every view
        // state; it has to come after every field above is set.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 instead of ORing it in. Any earlier bits are covered anyway, because 0x10000
     * is part of every mask executeBindings tests, so every value is recomputed and every listener
     * is attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including a bit left by a setter whose rebind has not
     * yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the variable ids 5, 2 and 1 to the vm, dm and act setters, the same ids those setters
     * pass to notifyPropertyChanged. Any other id leaves the binding unchanged and returns false;
     * a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((CameraLiveViewModel) variable);
        }
        else if (2 == variableId) {
            setDm((DeviceRepository) variable);
        }
        else if (1 == variableId) {
            setAct((CameraLiveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then marks 0x2000. Every view-model mask in executeBindings
     * contains that bit, so the next pass re-reads all twelve view-model fields and registers on
     * the new ones.
     */
    @Override
    public void setVm(@Nullable CameraLiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * 0x4000 appears only in the record-time mask 0x15000, so a new repository causes only
     * phoneRecordTime to be re-read.
     */
    @Override
    public void setDm(@Nullable DeviceRepository Dm) {
        this.mDm = Dm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * 0x8000 is in none of executeBindings' masks: the activity is read only when a click arrives,
     * so replacing it changes no view, although a rebind is still requested.
     */
    @Override
    public void setAct(@Nullable CameraLiveActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called with the local id under which updateRegistration registered an observable. Each id
     * maps to the dirty bit 1 shifted left by the id, so id 7 (titleText) sets 0x80 and id 12
     * (phoneRecordTime) sets 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowMiddleControls((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsAudio((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowLoadingVideoProgress((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowAllView((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCameraLens((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeVmResSize((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeVmShowSpeak((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmTitleText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmIsTakeVideo((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCanUsePtz((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmFullScreen((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeVmShowOtherCam((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeDmPhoneRecordTime((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 12 report false and set no bit.
        return false;
    }
    private boolean onChangeVmShowMiddleControls(ObservableField<Boolean> VmShowMiddleControls, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when it is set, marks the field dirty;
        // any other id returns false. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAudio(ObservableField<Boolean> VmIsAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingVideoProgress(ObservableField<Boolean> VmShowLoadingVideoProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAllView(ObservableField<Boolean> VmShowAllView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * cameraLens feeds thirdCamVisibility, multiCamVisibility and secondCamViewVisibility, and all
     * three are recomputed from bit 0x10.
     */
    private boolean onChangeVmCameraLens(ObservableField<Integer> VmCameraLens, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResSize(ObservableField<Integer> VmResSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSpeak(ObservableField<Boolean> VmShowSpeak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(ObservableField<String> VmTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTakeVideo(ObservableField<Boolean> VmIsTakeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUsePtz(ObservableField<Boolean> VmCanUsePtz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * fullScreen reaches the widest: bit 0x400 sits in the masks for the bottom controls, both PTZ
     * backgrounds, both loading indicators, the middle controls and the full-screen talk control.
     */
    private boolean onChangeVmFullScreen(ObservableField<Boolean> VmFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowOtherCam(ObservableField<Boolean> VmShowOtherCam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only watched field that belongs to the repository rather than the view model.
     */
    private boolean onChangeDmPhoneRecordTime(ObservableField<String> DmPhoneRecordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fills the locals in one section per observable, each guarded by a mask made of its own bit,
     * the bits it is combined with, 0x2000 and 0x10000; the write section at the end reuses the
     * same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three fields are read into locals once, so a setter running at the same time cannot
        // swap them halfway through this pass.
        CameraLiveViewModel Vm = mVm;
        DeviceRepository Dm = mDm;
        CameraLiveActivity Act = mAct;
        String DmPhoneRecordTimeGetValue = null;
        Drawable audioFullDrawable;
        Drawable showAllCamBackground;
        int audioTextColor;
        int secondCamViewVisibility;
        Drawable audioDrawable;
        int loadingFullVisibility;
        int talkFullVisibility;
        ObservableField<String> VmTitleText;
        int middleFullButtonVisibility;
        String resSizeText;
        int ptzBgVisibility;
        int recordTipsVisibility;
        Drawable recordDrawable;
        int bottomControlsVisibility;
        int loadingVisibility;
        int notFullScreenVisibility;
        int middleControlsFullVisibility;
        int fullScreenVisibility;
        int ptzBgFullVisibility;
        int thirdCamVisibility;
        int multiCamVisibility;
        ObservableField<Boolean> VmShowSpeak;
        Drawable showAllCamArrow;
        ObservableField<Boolean> VmShowOtherCam;
        int fullscreenButtonVisibility;

        // 0x12fff covers every view-model field bit plus 0x2000 and 0x10000. When none of these is
        // set, the else branch gives every view-model value a default, and none of the guarded
        // writes that use them will run.
        if ((dirtyFlags & 0x12fffL) != 0) {
            boolean VmShowMiddleControlsGetValue;
            // showMiddleControls is also read when fullScreen (0x400), canUsePtz (0x200) or
            // showSpeak (0x40) changed, because those results combine with it. Outside this mask
            // it stays false, but each later use sits under a mask contained in this one.
            if ((dirtyFlags & 0x12641L) != 0) {
                ObservableField<Boolean> VmShowMiddleControls;
                if (Vm != null) {
                    // read Vm.showMiddleControls
                    VmShowMiddleControls = Vm.getShowMiddleControls();
                }
                else {
                    VmShowMiddleControls = null;
                }
                // Registers this binding as a listener on the field under local id 0, replacing
                // whatever field held that id before, so a swapped view model's old field stops
                // reporting here; a null field clears the registration.
                updateRegistration(0, VmShowMiddleControls);
                // safeUnbox turns a null field or null value into false, so with no view model
                // every flag reads as false and every Integer reads as 0.
                VmShowMiddleControlsGetValue = ViewDataBinding.safeUnbox(VmShowMiddleControls != null ? VmShowMiddleControls.get() : null);
            }
            else {
                VmShowMiddleControlsGetValue = false;
            }
            // isAudio combines with nothing else, so its mask is only its own bit 0x2 plus 0x2000
            // and 0x10000.
            long audioDirtyFlags = dirtyFlags & 0x12002L;
            if (audioDirtyFlags != 0) {
                ObservableField<Boolean> VmIsAudio;
                if (Vm != null) {
                    // read Vm.isAudio
                    VmIsAudio = Vm.isAudio();
                }
                else {
                    VmIsAudio = null;
                }
                updateRegistration(1, VmIsAudio);
                boolean VmIsAudioGetValue = ViewDataBinding.safeUnbox(VmIsAudio != null ? VmIsAudio.get() : null);
                if (audioDirtyFlags != 0) {
                    // Bits chosen by the branch are ORed only into the local copy; mDirtyFlags
                    // itself is not changed by them.
                    dirtyFlags |= VmIsAudioGetValue ? 72061992084701184L : 36030996042350592L;
                }
                // true picks R.color.color_main and the live_audio_btn_open drawables; false picks
                // R.color.live_btn_unselect_color and the close drawables, for both the normal and
                // the full-screen icons.
                audioTextColor = getColorFromResource(mboundView44,
                        VmIsAudioGetValue ? R.color.color_main : R.color.live_btn_unselect_color);
                audioDrawable = AppCompatResources.getDrawable(mboundView43.getContext(),
                        VmIsAudioGetValue ? R.drawable.live_audio_btn_open : R.drawable.live_audio_btn_close);
                audioFullDrawable = AppCompatResources.getDrawable(mboundView18.getContext(),
                        VmIsAudioGetValue ? R.drawable.live_audio_btn_open_full : R.drawable.live_audio_btn_close_full);
            }
            else {
                audioFullDrawable = null;
                audioDrawable = null;
                audioTextColor = 0;
            }
            boolean VmShowLoadingVideoProgressGetValue;
            // The loading state is also read when fullScreen changed, since fullScreen decides
            // which of the two loading indicators may show.
            if ((dirtyFlags & 0x12404L) != 0) {
                ObservableField<Boolean> VmShowLoadingVideoProgress;
                if (Vm != null) {
                    // read Vm.showLoadingVideoProgress
                    VmShowLoadingVideoProgress = Vm.getShowLoadingVideoProgress();
                }
                else {
                    VmShowLoadingVideoProgress = null;
                }
                updateRegistration(2, VmShowLoadingVideoProgress);
                VmShowLoadingVideoProgressGetValue = ViewDataBinding.safeUnbox(VmShowLoadingVideoProgress != null ? VmShowLoadingVideoProgress.get() : null);
            }
            else {
                VmShowLoadingVideoProgressGetValue = false;
            }
            // showAllView and cameraLens are read together because secondCamViewVisibility
            // combines them, so a change to either (0x8 or 0x10) re-reads both.
            if ((dirtyFlags & 0x12018L) != 0) {
                ObservableField<Boolean> VmShowAllView;
                ObservableField<Integer> VmCameraLens;
                if (Vm != null) {
                    // read Vm.showAllView
                    VmShowAllView = Vm.getShowAllView();
                    // read Vm.cameraLens
                    VmCameraLens = Vm.getCameraLens();
                }
                else {
                    VmCameraLens = null;
                    VmShowAllView = null;
                }
                updateRegistration(3, VmShowAllView);
                updateRegistration(4, VmCameraLens);
                Boolean VmShowAllViewGetValue = VmShowAllView != null ? VmShowAllView.get() : null;
                Integer VmCameraLensGetValue = VmCameraLens != null ? VmCameraLens.get() : null;
                boolean showAllViewValue = ViewDataBinding.safeUnbox(VmShowAllViewGetValue);
                int cameraLensValue = ViewDataBinding.safeUnbox(VmCameraLensGetValue);
                long lensDirtyFlags = dirtyFlags & 0x12010L;
                // Third-camera visibility is derived only when cameraLens itself, 0x2000 or
                // 0x10000 is dirty; a showAllView change alone leaves it at 0, and its write below
                // is skipped.
                if (lensDirtyFlags != 0) {
                    // read Vm.cameraLens.get() > 2
                    boolean hasThirdCam = cameraLensValue > 2;
                    if (lensDirtyFlags != 0) {
                        dirtyFlags |= hasThirdCam ? 4503599627370496L : 2251799813685248L;
                    }
                    // cameraLens 3 gives hasThirdCam true, so cvVideo3Full is VISIBLE (0);
                    // cameraLens 2, or a null field that unboxes to 0, gives GONE (8).
                    thirdCamVisibility = !hasThirdCam ? 8 : 0;
                }
                else {
                    thirdCamVisibility = 0;
                }
                // read Vm.cameraLens.get() > 1
                boolean hasSecondCam = cameraLensValue > 1;
                if ((dirtyFlags & 0x12010L) != 0) {
                    dirtyFlags |= hasSecondCam ? 67108864L : 33554432L;
                }
                // multiCamVisibility drives cvVideo2Full and ivShowAllCam and is GONE (8) with
                // fewer than two lenses, for example cameraLens 1. When only showAllView changed
                // it is 0, but the write below is guarded by 0x12010 and skips it.
                if ((dirtyFlags & 0x12010L) != 0 && !hasSecondCam) {
                    multiCamVisibility = 8;
                }
                else {
                    multiCamVisibility = 0;
                }
                // The second camera view needs at least two lenses and showAllView true:
                // cameraLens 2 with showAllView false gives GONE for both flZd2 and
                // viewTwoCamDivide.
                boolean showSecondCam = hasSecondCam & showAllViewValue;
                if ((dirtyFlags & 0x12018L) != 0) {
                    dirtyFlags |= showSecondCam ? 17179869184L : 8589934592L;
                }
                secondCamViewVisibility = showSecondCam ? 0 : 8;
            }
            else {
                secondCamViewVisibility = 0;
                thirdCamVisibility = 0;
                multiCamVisibility = 0;
            }
            // resSize has its own mask 0x12020 and feeds only mboundView39's text.
            long resSizeDirtyFlags = dirtyFlags & 0x12020L;
            if (resSizeDirtyFlags != 0) {
                ObservableField<Integer> VmResSize;
                if (Vm != null) {
                    // read Vm.resSize
                    VmResSize = Vm.getResSize();
                }
                else {
                    VmResSize = null;
                }
                updateRegistration(5, VmResSize);
                // A null field or value unboxes to 0 and so counts as true here; any other number,
                // such as 1, gives false.
                boolean isHighestRes = ViewDataBinding.safeUnbox(VmResSize != null ? VmResSize.get() : null) == 0;
                if (resSizeDirtyFlags != 0) {
                    dirtyFlags |= isHighestRes ? 288230376151711744L : 144115188075855872L;
                }
                // The text for mboundView39 is R.string.size_chao_qing when the test holds and
                // R.string.size_gao_qing otherwise, read through the view's own Resources.
                resSizeText = mboundView39.getResources()
                        .getString(isHighestRes ? R.string.size_chao_qing : R.string.size_gao_qing);
            }
            else {
                resSizeText = null;
            }
            boolean VmShowSpeakGetValue;
            // showSpeak is also re-read for fullScreen and showMiddleControls changes, because the
            // full-screen talk control needs all three; the field object itself is kept for
            // llTalk.
            if ((dirtyFlags & 0x12441L) != 0) {
                if (Vm != null) {
                    // read Vm.showSpeak
                    VmShowSpeak = Vm.getShowSpeak();
                }
                else {
                    VmShowSpeak = null;
                }
                updateRegistration(6, VmShowSpeak);
                VmShowSpeakGetValue = ViewDataBinding.safeUnbox(VmShowSpeak != null ? VmShowSpeak.get() : null);
            }
            else {
                VmShowSpeak = null;
                VmShowSpeakGetValue = false;
            }
            if ((dirtyFlags & 0x12080L) != 0) {
                if (Vm != null) {
                    // read Vm.titleText
                    VmTitleText = Vm.getTitleText();
                }
                else {
                    VmTitleText = null;
                }
                // The title field itself, not its value, is handed to TopBar.setTopBarTitle
                // further down.
                updateRegistration(7, VmTitleText);
                if (VmTitleText != null) {
                    // read Vm.titleText.get()
                    String VmTitleTextGetValue = VmTitleText.get();
                }
            }
            else {
                VmTitleText = null;
            }
            // isTakeVideo, under mask 0x12100, feeds only the record tips and the record drawable.
            long takeVideoDirtyFlags = dirtyFlags & 0x12100L;
            if (takeVideoDirtyFlags != 0) {
                ObservableField<Boolean> VmIsTakeVideo;
                if (Vm != null) {
                    // read Vm.isTakeVideo
                    VmIsTakeVideo = Vm.isTakeVideo();
                }
                else {
                    VmIsTakeVideo = null;
                }
                updateRegistration(8, VmIsTakeVideo);
                boolean VmIsTakeVideoGetValue = ViewDataBinding.safeUnbox(VmIsTakeVideo != null ? VmIsTakeVideo.get() : null);
                if (takeVideoDirtyFlags != 0) {
                    dirtyFlags |= VmIsTakeVideoGetValue ? 274894684160L : 137447342080L;
                }
                // true shows llRecordTips (0) and the live_record_btn_open drawable; false hides
                // the tips (8) and shows live_record_btn_close_full.
                recordTipsVisibility = VmIsTakeVideoGetValue ? 0 : 8;
                recordDrawable = AppCompatResources.getDrawable(mboundView21.getContext(),
                        VmIsTakeVideoGetValue ? R.drawable.live_record_btn_open : R.drawable.live_record_btn_close_full);
            }
            else {
                recordDrawable = null;
                recordTipsVisibility = 0;
            }
            boolean canUsePtzWithMiddleControls;
            // canUsePtz is read when its own bit, fullScreen or showMiddleControls changed, since
            // the full-screen PTZ panel below needs all three.
            if ((dirtyFlags & 0x12601L) != 0) {
                ObservableField<Boolean> VmCanUsePtz;
                if (Vm != null) {
                    // read Vm.canUsePtz
                    VmCanUsePtz = Vm.getCanUsePtz();
                }
                else {
                    VmCanUsePtz = null;
                }
                updateRegistration(9, VmCanUsePtz);
                boolean VmCanUsePtzGetValue = ViewDataBinding.safeUnbox(VmCanUsePtz != null ? VmCanUsePtz.get() : null);
                if ((dirtyFlags & 0x12200L) != 0) {
                    dirtyFlags |= VmCanUsePtzGetValue ? 1099511627776L : 549755813888L;
                }
                // Combining these here means the full-screen PTZ test below only has to add
                // fullScreen.
                canUsePtzWithMiddleControls = VmCanUsePtzGetValue & VmShowMiddleControlsGetValue;
                // Without PTZ, flBg becomes INVISIBLE (4), which keeps its space in the layout
                // where GONE would collapse it; this applies only when canUsePtz, 0x2000 or
                // 0x10000 is dirty.
                if ((dirtyFlags & 0x12200L) != 0 && !VmCanUsePtzGetValue) {
                    ptzBgVisibility = 4;
                }
                else {
                    ptzBgVisibility = 0;
                }
            }
            else {
                canUsePtzWithMiddleControls = false;
                ptzBgVisibility = 0;
            }
            // 0x12645 joins fullScreen with the loading, middle-controls, PTZ and speak bits,
            // because every full-screen-dependent value below mixes fullScreen with one of them.
            if ((dirtyFlags & 0x12645L) != 0) {
                ObservableField<Boolean> VmFullScreen;
                if (Vm != null) {
                    // read Vm.fullScreen
                    VmFullScreen = Vm.getFullScreen();
                }
                else {
                    VmFullScreen = null;
                }
                updateRegistration(10, VmFullScreen);
                boolean VmFullScreenGetValue = ViewDataBinding.safeUnbox(VmFullScreen != null ? VmFullScreen.get() : null);
                if ((dirtyFlags & 0x12400L) != 0) {
                    dirtyFlags |= VmFullScreenGetValue ? 1152921573326323712L : 576460786663161856L;
                }
                // 0x12405 narrows this to the values that depend on fullScreen together with
                // loading or middle controls.
                if ((dirtyFlags & 0x12405L) != 0) {
                    boolean notFullScreen = !VmFullScreenGetValue;
                    if ((dirtyFlags & 0x12400L) != 0) {
                        dirtyFlags |= notFullScreen ? 4294967296L : 2147483648L;
                    }
                    // The bottom controls are GONE (8) in full screen and VISIBLE (0) otherwise.
                    if ((dirtyFlags & 0x12400L) != 0 && VmFullScreenGetValue) {
                        bottomControlsVisibility = 8;
                    }
                    else {
                        bottomControlsVisibility = 0;
                    }
                    long loadingDirtyFlags = dirtyFlags & 0x12404L;
                    if (loadingDirtyFlags != 0) {
                        // With loading true and fullScreen false, mboundView8 shows (0). With
                        // loading true and fullScreen true it hides (8), and mboundView14 shows
                        // instead further down.
                        boolean showLoading = VmShowLoadingVideoProgressGetValue & notFullScreen;
                        if (loadingDirtyFlags != 0) {
                            dirtyFlags |= showLoading ? 17592186044416L : 8796093022208L;
                        }
                        loadingVisibility = !showLoading ? 8 : 0;
                    }
                    else {
                        loadingVisibility = 0;
                    }
                    long fullscreenButtonDirtyFlags = dirtyFlags & 0x12401L;
                    if (fullscreenButtonDirtyFlags != 0) {
                        // llFullscreen is visible only outside full screen and only while middle
                        // controls are shown; either condition failing gives GONE.
                        boolean showFullscreenButton = notFullScreen & VmShowMiddleControlsGetValue;
                        if (fullscreenButtonDirtyFlags != 0) {
                            dirtyFlags |= showFullscreenButton ? 1048576L : 524288L;
                        }
                        fullscreenButtonVisibility = !showFullscreenButton ? 8 : 0;
                    }
                    else {
                        fullscreenButtonVisibility = 0;
                    }
                }
                else {
                    fullscreenButtonVisibility = 0;
                    bottomControlsVisibility = 0;
                    loadingVisibility = 0;
                }
                if ((dirtyFlags & 0x12441L) != 0) {
                    // True only when middle controls are shown in full screen; it drives
                    // llMiddleControlsFull.
                    boolean middleControlsInFullScreen = VmShowMiddleControlsGetValue & VmFullScreenGetValue;
                    if ((dirtyFlags & 0x12401L) != 0) {
                        dirtyFlags |= middleControlsInFullScreen ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x12401L) != 0 && !middleControlsInFullScreen) {
                        middleControlsFullVisibility = 8;
                    }
                    else {
                        middleControlsFullVisibility = 0;
                    }
                    // The full-screen talk control mboundView29 also needs showSpeak: full screen
                    // with middle controls but showSpeak false gives GONE.
                    boolean showTalkFull = middleControlsInFullScreen & VmShowSpeakGetValue;
                    if ((dirtyFlags & 0x12441L) != 0) {
                        dirtyFlags |= showTalkFull ? 70368744177664L : 35184372088832L;
                    }
                    talkFullVisibility = showTalkFull ? 0 : 8;
                }
                else {
                    talkFullVisibility = 0;
                    middleControlsFullVisibility = 0;
                }
                long ptzFullDirtyFlags = dirtyFlags & 0x12601L;
                if (ptzFullDirtyFlags != 0) {
                    // With canUsePtz true, middle controls true and fullScreen false, flBgFull is
                    // GONE, while flBg, set from canUsePtz alone, stays VISIBLE.
                    boolean showPtzFull = canUsePtzWithMiddleControls & VmFullScreenGetValue;
                    if (ptzFullDirtyFlags != 0) {
                        dirtyFlags |= showPtzFull ? 1125899906842624L : 562949953421312L;
                    }
                    ptzBgFullVisibility = !showPtzFull ? 8 : 0;
                }
                else {
                    ptzBgFullVisibility = 0;
                }
                // These two are opposites: full screen hides clBottomParent, clZdflParent and
                // rvFeatures (8) and shows clFrameParentFull (0), and leaving full screen reverses
                // both.
                if ((dirtyFlags & 0x12400L) != 0) {
                    notFullScreenVisibility = VmFullScreenGetValue ? 8 : 0;
                    fullScreenVisibility = !VmFullScreenGetValue ? 8 : 0;
                }
                else {
                    notFullScreenVisibility = 0;
                    fullScreenVisibility = 0;
                }
                long loadingFullDirtyFlags = dirtyFlags & 0x12404L;
                if (loadingFullDirtyFlags != 0) {
                    // Loading true with fullScreen true shows mboundView14 (0); if either is
                    // false, mboundView14 is GONE.
                    boolean showLoadingFull = VmShowLoadingVideoProgressGetValue & VmFullScreenGetValue;
                    if (loadingFullDirtyFlags != 0) {
                        dirtyFlags |= showLoadingFull ? 1073741824L : 536870912L;
                    }
                    loadingFullVisibility = !showLoadingFull ? 8 : 0;
                }
                else {
                    loadingFullVisibility = 0;
                }
                long middleFullButtonDirtyFlags = dirtyFlags & 0x12401L;
                if (middleFullButtonDirtyFlags != 0) {
                    // The same condition as middleControlsInFullScreen, computed again for
                    // mboundView15's visibility.
                    boolean showMiddleFullButton = VmFullScreenGetValue & VmShowMiddleControlsGetValue;
                    if (middleFullButtonDirtyFlags != 0) {
                        dirtyFlags |= showMiddleFullButton ? 281474976710656L : 140737488355328L;
                    }
                    middleFullButtonVisibility = showMiddleFullButton ? 0 : 8;
                }
                else {
                    middleFullButtonVisibility = 0;
                }
            }
            else {
                fullscreenButtonVisibility = 0;
                ptzBgFullVisibility = 0;
                loadingFullVisibility = 0;
                talkFullVisibility = 0;
                middleFullButtonVisibility = 0;
                bottomControlsVisibility = 0;
                loadingVisibility = 0;
                notFullScreenVisibility = 0;
                middleControlsFullVisibility = 0;
                fullScreenVisibility = 0;
            }
            // showOtherCam picks the arrow on ivShowAllCam and, through the field object, the
            // visibility of mboundView11.
            long otherCamDirtyFlags = dirtyFlags & 0x12800L;
            if (otherCamDirtyFlags != 0) {
                if (Vm != null) {
                    // read Vm.showOtherCam
                    VmShowOtherCam = Vm.getShowOtherCam();
                }
                else {
                    VmShowOtherCam = null;
                }
                updateRegistration(11, VmShowOtherCam);
                boolean VmShowOtherCamGetValue = ViewDataBinding.safeUnbox(VmShowOtherCam != null ? VmShowOtherCam.get() : null);
                if (otherCamDirtyFlags != 0) {
                    dirtyFlags |= VmShowOtherCamGetValue ? 18014398777917440L : 9007199388958720L;
                }
                if (VmShowOtherCamGetValue) {
                    showAllCamBackground = AppCompatResources.getDrawable(ivShowAllCam.getContext(),
                            R.drawable.bg_show_all_cam_top);
                }
                else {
                    showAllCamBackground = AppCompatResources.getDrawable(ivShowAllCam.getContext(),
                            R.drawable.bg_show_all_cam_top);
                }
                // true picks black_left_arrow_no_line and false picks black_right_arrow_no_line.
                showAllCamArrow = AppCompatResources.getDrawable(ivShowAllCam.getContext(),
                        VmShowOtherCamGetValue ? R.drawable.black_left_arrow_no_line : R.drawable.black_right_arrow_no_line);
            }
            else {
                showAllCamBackground = null;
                VmShowOtherCam = null;
                showAllCamArrow = null;
            }
        }
        else {
            // Nothing related to the view model is dirty here. The defaults only give the locals a
            // value, and every write that would use them is guarded by a mask that is not set.
            showAllCamBackground = null;
            VmShowOtherCam = null;
            showAllCamArrow = null;
            resSizeText = null;
            audioFullDrawable = null;
            VmShowSpeak = null;
            recordDrawable = null;
            audioDrawable = null;
            VmTitleText = null;
            ptzBgVisibility = 0;
            fullscreenButtonVisibility = 0;
            secondCamViewVisibility = 0;
            ptzBgFullVisibility = 0;
            bottomControlsVisibility = 0;
            notFullScreenVisibility = 0;
            fullScreenVisibility = 0;
            multiCamVisibility = 0;
            thirdCamVisibility = 0;
            middleControlsFullVisibility = 0;
            middleFullButtonVisibility = 0;
            recordTipsVisibility = 0;
            loadingFullVisibility = 0;
            loadingVisibility = 0;
            audioTextColor = 0;
            talkFullVisibility = 0;
        }
        // The record time depends only on the repository (0x4000), its phoneRecordTime field
        // (0x1000) and 0x10000, whatever the view model's state.
        long recordTimeDirtyFlags = dirtyFlags & 0x15000L;
        if (recordTimeDirtyFlags != 0) {
            ObservableField<String> DmPhoneRecordTime;
            if (Dm != null) {
                // read Dm.phoneRecordTime
                DmPhoneRecordTime = Dm.getPhoneRecordTime();
            }
            else {
                DmPhoneRecordTime = null;
            }
            updateRegistration(12, DmPhoneRecordTime);
            // When the repository or its field is null, DmPhoneRecordTimeGetValue stays null, and
            // tvRecordTime is given null text.
            if (DmPhoneRecordTime != null) {
                // read Dm.phoneRecordTime.get()
                DmPhoneRecordTimeGetValue = DmPhoneRecordTime.get();
            }
        }
        // Listeners are attached only on a full pass (0x10000); the callback objects are final, so
        // later passes leave them in place.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.btnPtzDown.setOnTouchListener(mCallback59);
            this.btnPtzLeft.setOnTouchListener(mCallback60);
            this.btnPtzRight.setOnTouchListener(mCallback61);
            this.btnPtzUp.setOnTouchListener(mCallback58);
            this.cvVideo2Full.setOnClickListener(mCallback45);
            this.cvVideo3Full.setOnClickListener(mCallback46);
            this.ivShowAllCam.setOnClickListener(mCallback44);
            this.llAudio.setOnClickListener(mCallback65);
            this.llFullscreen.setOnClickListener(mCallback43);
            this.llMore.setOnClickListener(mCallback66);
            this.llResSize.setOnClickListener(mCallback62);
            this.llScreenshot.setOnClickListener(mCallback63);
            this.llTalk.setOnTouchListener(mCallback64);
            this.mboundView15.setOnClickListener(mCallback47);
            this.mboundView17.setOnClickListener(mCallback48);
            this.mboundView19.setOnClickListener(mCallback49);
            this.mboundView20.setOnClickListener(mCallback50);
            this.mboundView22.setOnClickListener(mCallback51);
            this.mboundView24.setOnTouchListener(mCallback52);
            this.mboundView25.setOnTouchListener(mCallback53);
            this.mboundView26.setOnTouchListener(mCallback54);
            this.mboundView27.setOnTouchListener(mCallback55);
            this.mboundView28.setOnClickListener(mCallback56);
            this.mboundView29.setOnTouchListener(mCallback57);
            // The top bar's back click and right-icon click are wired through TopBar's static
            // helpers and reach clickBack and clickSetting.
            TopBar.setOnBackClick(this.topBar, mCallback41);
            TopBar.setOnRightIconClick(this.topBar, mCallback42);
        }
        // Each write below uses the same mask under which its value was computed, so a view is
        // touched only when its input was re-read. A change to isAudio alone (0x2) writes only
        // mboundView18, mboundView43 and mboundView44.
        if ((dirtyFlags & 0x12400L) != 0) {
            this.clBottomControls.setVisibility(bottomControlsVisibility);
            this.clBottomParent.setVisibility(notFullScreenVisibility);
            this.clFrameParentFull.setVisibility(fullScreenVisibility);
            this.clZdflParent.setVisibility(notFullScreenVisibility);
            this.rvFeatures.setVisibility(notFullScreenVisibility);
        }
        // cvVideo2Full and ivShowAllCam share multiCamVisibility, while cvVideo3Full follows
        // thirdCamVisibility.
        if ((dirtyFlags & 0x12010L) != 0) {
            this.cvVideo2Full.setVisibility(multiCamVisibility);
            this.cvVideo3Full.setVisibility(thirdCamVisibility);
            this.ivShowAllCam.setVisibility(multiCamVisibility);
        }
        if ((dirtyFlags & 0x12200L) != 0) {
            this.flBg.setVisibility(ptzBgVisibility);
        }
        if ((dirtyFlags & 0x12601L) != 0) {
            this.flBgFull.setVisibility(ptzBgFullVisibility);
        }
        // flZd2 and viewTwoCamDivide appear and disappear together.
        if ((dirtyFlags & 0x12018L) != 0) {
            this.flZd2.setVisibility(secondCamViewVisibility);
            this.viewTwoCamDivide.setVisibility(secondCamViewVisibility);
        }
        // The background and the arrow of ivShowAllCam are replaced together whenever showOtherCam
        // is re-read.
        if ((dirtyFlags & 0x12800L) != 0) {
            ViewBindingAdapter.setBackground(this.ivShowAllCam, showAllCamBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivShowAllCam, showAllCamArrow);
            // BindingAdapters.setViewVisible receives the field object, which is null whenever the
            // view model is null.
            BindingAdapters.setViewVisible(this.mboundView11, VmShowOtherCam);
        }
        if ((dirtyFlags & 0x12401L) != 0) {
            this.llFullscreen.setVisibility(fullscreenButtonVisibility);
            this.llMiddleControlsFull.setVisibility(middleControlsFullVisibility);
            this.mboundView15.setVisibility(middleFullButtonVisibility);
        }
        if ((dirtyFlags & 0x12100L) != 0) {
            this.llRecordTips.setVisibility(recordTipsVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView21, recordDrawable);
        }
        if ((dirtyFlags & 0x12040L) != 0) {
            BindingAdapters.setViewVisible(this.llTalk, VmShowSpeak);
        }
        // Both loading indicators are written together, since each is the other's counterpart on
        // the other side of the full-screen switch.
        if ((dirtyFlags & 0x12404L) != 0) {
            this.mboundView14.setVisibility(loadingFullVisibility);
            this.mboundView8.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, audioFullDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView43, audioDrawable);
            this.mboundView44.setTextColor(audioTextColor);
        }
        if ((dirtyFlags & 0x12441L) != 0) {
            this.mboundView29.setVisibility(talkFullVisibility);
        }
        if ((dirtyFlags & 0x12020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, resSizeText);
        }
        if ((dirtyFlags & 0x12080L) != 0) {
            TopBar.setTopBarTitle(this.topBar, VmTitleText);
        }
        // Written only when the record-time mask matched above, independent of the view-model
        // section.
        if (recordTimeDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvRecordTime, DmPhoneRecordTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CameraLiveViewModel Vm = mVm;
        // Both fields are read once. With a null activity or view model the click does nothing;
        // for example, a click that arrives before setAct has run is dropped.
        CameraLiveActivity Act = mAct;

        // sourceId is the number given to the listener in the constructor. Cases 3, 7 and 11
        // (llFullscreen, mboundView15 and mboundView22) all call fullScreen, 9 and 23 both call
        // clickTakePhoto, and 8 and 25 both call clickAudio.
        switch(sourceId) {
            case 1: {
                if (Act != null) {
                    Act.clickBack();
                }
                break;
            }
            case 2: {
                if (Act != null) {
                    Act.clickSetting();
                }
                break;
            }
            case 3: {
                if (Act != null) {
                    Act.fullScreen();
                }
                break;
            }
            case 4: {
                if (Vm != null) {
                    Vm.showHideAllCam();
                }
                break;
            }
            // Tapping cvVideo2Full passes 1 and tapping cvVideo3Full passes 2 to clickVideo.
            case 5: {
                if (Act != null) {
                    Act.clickVideo(1);
                }
                break;
            }
            case 6: {
                if (Act != null) {
                    Act.clickVideo(2);
                }
                break;
            }
            case 7: {
                if (Act != null) {
                    Act.fullScreen();
                }
                break;
            }
            case 8: {
                if (Vm != null) {
                    Vm.clickAudio();
                }
                break;
            }
            case 9: {
                if (Act != null) {
                    Act.clickTakePhoto();
                }
                break;
            }
            case 10: {
                if (Act != null) {
                    Act.clickRecord();
                }
                break;
            }
            case 11: {
                if (Act != null) {
                    Act.fullScreen();
                }
                break;
            }
            // Number 16 is mboundView28's click, which calls clickPtzCenter on the view model.
            case 16: {
                if (Vm != null) {
                    Vm.clickPtzCenter();
                }
                break;
            }
            case 22: {
                if (Act != null) {
                    Act.clickResControl();
                }
                break;
            }
            case 23: {
                if (Act != null) {
                    Act.clickTakePhoto();
                }
                break;
            }
            case 25: {
                if (Vm != null) {
                    Vm.clickAudio();
                }
                break;
            }
            case 26: {
                if (Act != null) {
                    Act.clickMore();
                }
                break;
            }
        }
    }
    /**
     * Returns the view model's answer, which decides whether the touch is consumed; with no view
     * model it returns false, so the event is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , View callbackArg_0, MotionEvent callbackArg_1) {
        // localize variables for thread safety
        CameraLiveViewModel Vm = mVm;

        // Cases pair the two sets of direction controls: 12 to 15 come from mboundView24 to
        // mboundView27, and 18 to 21 from btnPtzUp, btnPtzDown, btnPtzLeft and btnPtzRight. Cases
        // 17 and 24 come from mboundView29 and llTalk.
        switch(sourceId) {
            case 12:
            case 18: {
                return Vm != null ? Vm.pressPtzUp(callbackArg_1) : false;
            }
            case 13:
            case 19: {
                return Vm != null ? Vm.pressPtzDown(callbackArg_1) : false;
            }
            case 14:
            case 20: {
                return Vm != null ? Vm.pressPtzLeft(callbackArg_1) : false;
            }
            case 15:
            case 21: {
                return Vm != null ? Vm.pressPtzRight(callbackArg_1) : false;
            }
            case 17:
            case 24: {
                return Vm != null ? Vm.pressTalk(callbackArg_1) : false;
            }
        }
        // Any other number leaves the event unconsumed.
        return false;
    }
    }
