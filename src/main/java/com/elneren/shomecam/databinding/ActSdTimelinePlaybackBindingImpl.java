/*
 * Binds the views of an SD-card timeline playback screen to three variables: a
 * SDTimelinePlaybackViewModel (vm), a DeviceRepository (dm) and a SDTimelinePlaybackActivity
 * (act). It also routes 27 click sources back to them. Changes arrive through the three setters or
 * through sixteen registered ObservableFields, and each sets a bit in mDirtyFlags under the
 * object's lock and schedules a rebind. executeBindings later takes and clears those bits,
 * recomputes only the blocks whose mask overlaps them, and writes visibility, drawables, text and
 * clickability to the views. Clicks go through OnClickListener wrappers that carry a source id
 * into _internalCallbackOnClick, which calls act or vm as they are at click time.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elneren.shomecam.BindingAdapters;
import com.elneren.shomecam.R;

/**
 * Implementing the Listener interface lets every click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one switch handles all 27 click
 * sources.
 */
public class ActSdTimelinePlaybackBindingImpl extends ActSdTimelinePlaybackBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts; it is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills. Slots 0
     * to 51 are found through their binding tags instead, so only views that carry an id and no
     * expression are listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 52 to 77 hold views the expressions never touch. They are only handed to the
        // superclass constructor as named fields, which is why no setTag or listener code refers
        // to them later.
        sViewsWithIds.put(R.id.iv_record_tips, 52);
        sViewsWithIds.put(R.id.cl_frame_parent, 53);
        sViewsWithIds.put(R.id.cl_zdfl_parent, 54);
        sViewsWithIds.put(R.id.fl_zd, 55);
        sViewsWithIds.put(R.id.iv_video, 56);
        sViewsWithIds.put(R.id.iv_video_2, 57);
        sViewsWithIds.put(R.id.iv_video_3, 58);
        sViewsWithIds.put(R.id.fl_zd_full, 59);
        sViewsWithIds.put(R.id.iv_video_full, 60);
        sViewsWithIds.put(R.id.iv_video_2_full, 61);
        sViewsWithIds.put(R.id.iv_video_3_full, 62);
        sViewsWithIds.put(R.id.cl_playback_parent, 63);
        sViewsWithIds.put(R.id.cl_card_playback_time, 64);
        sViewsWithIds.put(R.id.vrv_rule2, 65);
        sViewsWithIds.put(R.id.cl_filters, 66);
        sViewsWithIds.put(R.id.gl_vertical_40p, 67);
        sViewsWithIds.put(R.id.gl_vertical_45p, 68);
        sViewsWithIds.put(R.id.gl_vertical_70p, 69);
        sViewsWithIds.put(R.id.iv_filter, 70);
        sViewsWithIds.put(R.id.iv_multiple, 71);
        sViewsWithIds.put(R.id.rv_video, 72);
        sViewsWithIds.put(R.id.gl_v_50p, 73);
        sViewsWithIds.put(R.id.iv_multiple_download, 74);
        sViewsWithIds.put(R.id.tv_multiple_download, 75);
        sViewsWithIds.put(R.id.iv_multiple_remove, 76);
        sViewsWithIds.put(R.id.tv_multiple_remove, 77);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds a view that has expressions but no public field in the
     * superclass, and N is its slot in the bindings array. For example, mboundView35 comes from
     * bindings[35] and later gets the speaker drawable.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView50;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView51;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Each mCallbackN wraps source id N minus 130. For example, mCallback152 carries id 22, so a
     * click on ivPreview reaches case 22 of _internalCallbackOnClick. The fields are final and are
     * attached to their views only when executeBindings sees the full-rebind bit.
     */
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback143;
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback139;

    /**
     * Collects the layout's views into an array of 78 slots using sIncludes and sViewsWithIds,
     * then passes that array to the private constructor. The slot count must cover the highest
     * index in sViewsWithIds, which is 77.
     */
    public ActSdTimelinePlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. It casts each slot to its view type, stores it in a
     * superclass field or an mboundView field, clears its tag, creates the click wrappers and
     * schedules the first bind.
     */
    private ActSdTimelinePlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable local field ids (0 to 15) that onFieldChange and
        // updateRegistration use. The casts after it must follow the superclass constructor's
        // parameter order, because each slot is matched by position and not by name.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.elneren.view.ZoomDragFrameLayout) bindings[55]
            , (com.elneren.view.ZoomDragFrameLayout) bindings[7]
            , (com.elneren.view.ZoomDragFrameLayout) bindings[10]
            , (com.elneren.view.ZoomDragFrameLayout) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.ScrollView) bindings[4]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (com.elneren.view.VideoRulerView) bindings[65]
            );
        // Clears the binding tag that mapBindings used to locate each view, so the tag is free
        // once the view has been stored in a field.
        this.btnPause.setTag(null);
        this.btnPlay.setTag(null);
        this.circularProgressBar.setTag(null);
        this.clBottomParent.setTag(null);
        this.clFrameParentFull.setTag(null);
        this.clMultipleSelect.setTag(null);
        this.clSelectDay.setTag(null);
        this.cvMultipleOption.setTag(null);
        this.cvVideo2Full.setTag(null);
        this.cvVideo3Full.setTag(null);
        this.flZd2.setTag(null);
        this.flZd3.setTag(null);
        this.ivNext.setTag(null);
        this.ivPreview.setTag(null);
        this.ivShowAll.setTag(null);
        this.ivShowAllCam.setTag(null);
        this.llAudioPlayback.setTag(null);
        this.llFullPlayback.setTag(null);
        this.llMiddleControls.setTag(null);
        this.llMiddleControlsFull.setTag(null);
        this.llRecordTips.setTag(null);
        this.llScreenshotPlayback.setTag(null);
        this.llVideoPlayback.setTag(null);
        // Views without a superclass field are stored here from the same slots, each cast to the
        // type its expressions need, and each tag is cleared as above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView43 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView50 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.svFrame.setTag(null);
        this.topBar.setTag(null);
        this.tvCurrentDay.setTag(null);
        this.tvFiler.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvSelectItem.setTag(null);
        this.viewTwoCamDivide.setTag(null);
        this.viewTwoCamDivide2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback140 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 10);
        // The second argument is the source id passed back to _internalCallbackOnClick; the order
        // of these assignments does not matter because each id is fixed per wrapper.
        mCallback152 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 22);
        mCallback153 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 23);
        mCallback141 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 11);
        mCallback150 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 20);
        mCallback151 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 21);
        mCallback144 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 14);
        mCallback156 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 26);
        mCallback132 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback157 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 27);
        mCallback133 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 15);
        mCallback142 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 12);
        mCallback154 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 24);
        mCallback155 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 25);
        mCallback131 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 13);
        mCallback148 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 18);
        mCallback136 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 6);
        mCallback137 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 7);
        mCallback149 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 19);
        mCallback146 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 16);
        mCallback134 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback135 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback147 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 17);
        mCallback138 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 8);
        mCallback139 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 9);
        // Runs last, after every view field and listener exists, because the bind it schedules
        // writes to all of them and attaches the listeners.
        invalidateAll();
    }

    /**
     * Forces every block of executeBindings to run on the next bind, for example after the
     * constructor or when a caller needs a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is the full-rebind bit. Every block mask in executeBindings includes it,
                // and the listener block tests it alone, so one pending bind after this call
                // recomputes all views and reattaches every click listener. The second word is
                // zeroed because nothing in this class sets bits there.
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules executeBindings; the views stay unchanged until that scheduled pass runs.
        requestRebind();
    }

    /**
     * Reports true while either flag word holds any bit, meaning some change has been recorded
     * that executeBindings has not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id: 5 selects vm, 2 selects dm and 1 selects act. The cast
     * fails with a ClassCastException if the object has another type. For any other id it changes
     * nothing and returns false, so callers can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel) variable);
        }
        else if (2 == variableId) {
            setDm((com.elneren.remotedevice.DeviceRepository) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x10000, which every vm block mask in
     * executeBindings includes. All fields read from vm are therefore read again and re-registered
     * from the new object, and the old object's fields stop being observed.
     */
    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that property 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDm(@Nullable com.elneren.remotedevice.DeviceRepository Dm) {
        this.mDm = Dm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and each handler
     * turns id n into bit 1 shifted left by n. For example, id 10 (cameraLens) sets 0x400. An id
     * outside 0 to 15 is not handled and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAllView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentDateOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActShowMultipleSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsTakeVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFullScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsTFPause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActShowMultipleOptions((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmShowLoadingDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsAudio((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmShowLoadingVideoProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmCameraLens((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmCurrentFilterTypeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmCurrentDateIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmShowTFControls((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmShowOtherCam((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDmPhoneRecordTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Returning false tells the caller that no rebind is needed for this change.
        return false;
    }
    /**
     * fieldId 0 is the id ObservableField.set sends for a whole-value change; any other property
     * id is ignored and returns false, so no bit is set and no rebind follows.
     */
    private boolean onChangeVmShowAllView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowAllView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true after setting the bit makes the caller schedule a rebind, so several
        // changes before the next frame merge into one executeBindings pass.
        return true;
    }
    private boolean onChangeVmCurrentDateOb(androidx.databinding.ObservableField<java.lang.String> VmCurrentDateOb, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 belongs to the activity's multiple-select field, so this change is handled in the
     * act block and not in the vm block of executeBindings.
     */
    private boolean onChangeActShowMultipleSelect(androidx.databinding.ObservableField<java.lang.Boolean> ActShowMultipleSelect, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmIsTakeVideo(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTakeVideo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmFullScreen(androidx.databinding.ObservableField<java.lang.Boolean> VmFullScreen, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmIsTFPause(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTFPause, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeActShowMultipleOptions(androidx.databinding.ObservableField<java.lang.Boolean> ActShowMultipleOptions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmShowLoadingDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmShowLoadingDataProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeVmIsAudio(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAudio, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeVmShowLoadingVideoProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmShowLoadingVideoProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Bit 0x400 fans out widely: the masks 0x90411, 0x90400, 0x90401, 0x90410 and 0x92611 all
     * include it, so a new lens count changes lens, camera, show-all and bottom-panel visibility
     * together.
     */
    private boolean onChangeVmCameraLens(androidx.databinding.ObservableField<java.lang.Integer> VmCameraLens, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeVmCurrentFilterTypeOb(androidx.databinding.ObservableField<java.lang.String> VmCurrentFilterTypeOb, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeVmCurrentDateIndex(androidx.databinding.ObservableField<java.lang.Integer> VmCurrentDateIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeVmShowTFControls(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTFControls, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeVmShowOtherCam(androidx.databinding.ObservableField<java.lang.Boolean> VmShowOtherCam, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Bit 0x8000 is the only field bit checked by the dm block (mask 0xa8000), and that block only
     * sets tvRecordTime.
     */
    private boolean onChangeDmPhoneRecordTime(androidx.databinding.ObservableField<java.lang.String> DmPhoneRecordTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Applies pending changes in two phases. The first phase computes values only in blocks whose
     * mask overlaps the taken bits; the second writes them to views under the same masks. A value
     * left at its default of 0, false or null is therefore never written, because its write block
     * is skipped too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while this pass runs
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads the variables once into locals so that a setter running during this pass cannot
        // mix two objects within one bind.
        com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;
        com.elneren.remotedevice.DeviceRepository dm = mDm;
        com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;
        boolean previewClickable = false;
        boolean nextClickable = false;
        boolean playbackControlsClickable = false;
        java.lang.String vmCurrentDateObGet = null;
        java.lang.String vmCurrentFilterTypeObGet = null;
        java.lang.String dmPhoneRecordTimeGet = null;
        java.lang.String selectItemText = null;
        // These two fields are declared outside their blocks because the write phase passes the
        // ObservableField objects themselves to BindingAdapters.setViewVisible, not their unboxed
        // values.
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowOtherCam = null;
        androidx.databinding.ObservableField<java.lang.Boolean> actShowMultipleOptions = null;
        android.graphics.drawable.Drawable showAllDrawable = null;
        android.graphics.drawable.Drawable showAllCamBackground = null;
        android.graphics.drawable.Drawable showAllCamImage = null;
        android.graphics.drawable.Drawable speakerDrawable = null;
        android.graphics.drawable.Drawable audioBtnDrawable = null;
        int pauseVisibility = 0;
        int playVisibility = 0;
        int svFrameVisibility = 0;
        int frameParentFullVisibility = 0;
        int middleControlsVisibility = 0;
        int middleControlsFullVisibility = 0;
        int recordTipsVisibility = 0;
        int bottomParentVisibility = 0;
        int showAllBtnVisibility = 0;
        int secondLensVisibility = 0;
        int thirdLensVisibility = 0;
        int secondCamVisibility = 0;
        int thirdCamVisibility = 0;
        int loadingDataVisibility = 0;
        int videoProgressVisibility = 0;
        int videoProgressFullVisibility = 0;
        int tfControlsVisibility = 0;
        int tfControlsFullVisibility = 0;
        int selectDayVisibility = 0;

        // 0x97fbb covers the full-rebind bit, the vm bit and every vm field bit (0, 1, 3 to 5 and
        // 7 to 14), so all vm-derived values are skipped when only act or dm fields changed.
        if ((dirtyFlags & 0x97fbbL) != 0) {
            boolean vmCameraLensGreaterThanOne = false;
            boolean showAllViewWithThirdLens = false;

            // Shows all cameras and the lens count are read together, because the camera-panel and
            // bottom-panel rules depend on both values at once.
            if ((dirtyFlags & 0x90411L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowAllView = null;
                androidx.databinding.ObservableField<java.lang.Integer> vmCameraLens = null;
                if (vm != null) {
                    // read vm.showAllView
                    vmShowAllView = vm.getShowAllView();
                    // read vm.cameraLens
                    vmCameraLens = vm.getCameraLens();
                }
                // Registers the current fields under local ids 0 and 10, replacing any earlier
                // registration under those ids. When vm is null, a null argument removes
                // observation, so later changes to old fields no longer reach onFieldChange.
                updateRegistration(0, vmShowAllView);
                updateRegistration(10, vmCameraLens);
                // safeUnbox maps a null field or null content to false or 0. For example, with no
                // vm the lens count is 0, so every lens and camera view in these blocks becomes
                // GONE.
                boolean vmShowAllViewGet = ViewDataBinding.safeUnbox(vmShowAllView != null ? vmShowAllView.get() : null);
                int vmCameraLensGet = ViewDataBinding.safeUnbox(vmCameraLens != null ? vmCameraLens.get() : null);
                // Records which branch was taken in the local copy of the flags; only the masks in
                // this method read those bits back.
                if ((dirtyFlags & 0x90001L) != 0) {
                    dirtyFlags |= vmShowAllViewGet ? 0x80000000L : 0x40000000L;
                }
                // Picks the show-all button image from the current show-all value: show_all_push
                // when true and show_all_pull when false.
                if ((dirtyFlags & 0x90001L) != 0) {
                    // read vm.showAllView.get() ? @drawable/show_all_push : @drawable/show_all_pull
                    showAllDrawable = AppCompatResources.getDrawable(ivShowAll.getContext(),
                            vmShowAllViewGet ? R.drawable.show_all_push : R.drawable.show_all_pull);
                }
                // With 2 lenses only the second-lens views qualify (2 > 1), and with 3 or more
                // lenses both the second-lens and third-lens views qualify.
                boolean vmCameraLensGreaterThanTwo = vmCameraLensGet > 2;
                vmCameraLensGreaterThanOne = vmCameraLensGet > 1;
                if ((dirtyFlags & 0x90400L) != 0) {
                    dirtyFlags |= vmCameraLensGreaterThanTwo ? 0x2000000000000000L : 0x1000000000000000L;
                }
                if ((dirtyFlags & 0x90400L) != 0) {
                    dirtyFlags |= vmCameraLensGreaterThanOne ? 0x200000000000L : 0x100000000000L;
                }
                // Non-short-circuit & is harmless here because both sides are plain booleans
                // already computed above.
                showAllViewWithThirdLens = vmShowAllViewGet & vmCameraLensGreaterThanTwo;
                if ((dirtyFlags & 0x90401L) != 0) {
                    dirtyFlags |= showAllViewWithThirdLens ? 0x800000000000000L : 0x400000000000000L;
                }
                long camFlags = dirtyFlags & 0x90401L;
                // When camFlags is zero, VISIBLE is only a placeholder; the write block at mask
                // 0x90401 is skipped in that case. Example: showAllView true with 3 lenses gives
                // VISIBLE, while 2 lenses gives GONE.
                if (camFlags != 0 && !showAllViewWithThirdLens) {
                    thirdCamVisibility = View.GONE;
                } else {
                    thirdCamVisibility = View.VISIBLE;
                }
                // The lens count alone decides the full-screen second and third video cards and
                // the show-all-camera toggle, whatever the show-all state.
                if ((dirtyFlags & 0x90400L) != 0) {
                    thirdLensVisibility = vmCameraLensGreaterThanTwo ? View.VISIBLE : View.GONE;
                    secondLensVisibility = vmCameraLensGreaterThanOne ? View.VISIBLE : View.GONE;
                }
                // Example: showAllView true with cameraLens 2 makes flZd2, its icon and divider
                // VISIBLE; showAllView false hides them regardless of the lens count.
                if (camFlags != 0) {
                    boolean showAllViewWithSecondLens = vmShowAllViewGet & vmCameraLensGreaterThanOne;
                    dirtyFlags |= showAllViewWithSecondLens ? 0x20000000L : 0x10000000L;
                    secondCamVisibility = showAllViewWithSecondLens ? View.VISIBLE : View.GONE;
                }
            }
            // Re-registers the current date field so later changes to its text trigger a rebind;
            // the text stays null when vm or the field is null.
            if ((dirtyFlags & 0x90002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmCurrentDateOb = null;
                if (vm != null) {
                    // read vm.currentDateOb
                    vmCurrentDateOb = vm.getCurrentDateOb();
                }
                updateRegistration(1, vmCurrentDateOb);
                if (vmCurrentDateOb != null) {
                    // read vm.currentDateOb.get()
                    vmCurrentDateObGet = vmCurrentDateOb.get();
                }
            }
            // The record-tips row follows the recording state: VISIBLE while isTakeVideo holds
            // true, and GONE otherwise, including when the value is null.
            if ((dirtyFlags & 0x90008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsTakeVideo = null;
                if (vm != null) {
                    // read vm.isTakeVideo
                    vmIsTakeVideo = vm.isTakeVideo();
                }
                updateRegistration(3, vmIsTakeVideo);
                boolean vmIsTakeVideoGet = ViewDataBinding.safeUnbox(vmIsTakeVideo != null ? vmIsTakeVideo.get() : null);
                dirtyFlags |= vmIsTakeVideoGet ? 0x80000000000L : 0x40000000000L;
                // read vm.isTakeVideo.get() ? VISIBLE : GONE
                recordTipsVisibility = vmIsTakeVideoGet ? View.VISIBLE : View.GONE;
            }
            // sdPlayDates is a plain list with no registration, so a change to it shows here only
            // when this block runs again for another reason, such as a date-index change. Example:
            // with 5 dates, index 0 gives next false and preview true, and index 4 gives next true
            // and preview false. With an empty list, both are false, because 0 < -1 is false.
            if ((dirtyFlags & 0x91000L) != 0) {
                java.util.List<java.lang.String> vmSdPlayDates = null;
                androidx.databinding.ObservableField<java.lang.Integer> vmCurrentDateIndex = null;
                if (vm != null) {
                    // read vm.sdPlayDates
                    vmSdPlayDates = vm.getSdPlayDates();
                    // read vm.currentDateIndex
                    vmCurrentDateIndex = vm.getCurrentDateIndex();
                }
                updateRegistration(12, vmCurrentDateIndex);
                int vmSdPlayDatesSize = vmSdPlayDates != null ? vmSdPlayDates.size() : 0;
                int vmCurrentDateIndexGet = ViewDataBinding.safeUnbox(vmCurrentDateIndex != null ? vmCurrentDateIndex.get() : null);
                // read vm.currentDateIndex.get() > 0
                nextClickable = vmCurrentDateIndexGet > 0;
                // read vm.currentDateIndex.get() < vm.sdPlayDates.size() - 1
                previewClickable = vmCurrentDateIndexGet < vmSdPlayDatesSize - 1;
            }
            // Declared outside the block because the loading-progress and TF-control blocks below
            // also read these two values.
            boolean vmFullScreenGet = false;
            boolean notFullScreen = false;
            // 0x92611 adds the loading-video bit 0x200, the lens bit 0x400 and the TF-controls bit
            // 0x2000 to the full-screen bits, because those blocks combine their values with
            // fullScreen. Each of those later masks lies inside this one, so notFullScreen is
            // always set whenever they run.
            if ((dirtyFlags & 0x92611L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmFullScreen = null;
                if (vm != null) {
                    // read vm.fullScreen
                    vmFullScreen = vm.getFullScreen();
                }
                updateRegistration(4, vmFullScreen);
                vmFullScreenGet = ViewDataBinding.safeUnbox(vmFullScreen != null ? vmFullScreen.get() : null);
                if ((dirtyFlags & 0x90010L) != 0) {
                    dirtyFlags |= vmFullScreenGet ? 0x2000000000000L : 0x1000000000000L;
                }
                // notFullScreen is only assigned inside this guard, and 0x92610 differs from the
                // outer mask only by the show-all bit 0x1. A pass triggered solely by bit 0x1
                // therefore leaves notFullScreen false, but no later block that reads it runs in
                // that pass.
                if ((dirtyFlags & 0x92610L) != 0) {
                    notFullScreen = !vmFullScreenGet;
                    if ((dirtyFlags & 0x90010L) != 0) {
                        dirtyFlags |= notFullScreen ? 0x8000000L : 0x4000000L;
                    }
                    // The show-all button appears only outside full screen and with more than one
                    // lens. Example: 2 lenses, not full screen gives VISIBLE; 1 lens or full
                    // screen gives GONE.
                    if ((dirtyFlags & 0x90410L) != 0) {
                        // read !vm.fullScreen.get() & vm.cameraLens.get() > 1
                        boolean showAllBtnVisible = notFullScreen & vmCameraLensGreaterThanOne;
                        dirtyFlags |= showAllBtnVisible ? 0x20000000000L : 0x10000000000L;
                        showAllBtnVisibility = showAllBtnVisible ? View.VISIBLE : View.GONE;
                    }
                    // As with the third-camera view, VISIBLE in the else branch only matters when
                    // the full-screen bits are set, because the write block uses the same mask
                    // 0x90010.
                    if ((dirtyFlags & 0x90010L) != 0 && vmFullScreenGet) {
                        middleControlsVisibility = View.GONE;
                    } else {
                        middleControlsVisibility = View.VISIBLE;
                    }
                }
                // The bottom panel hides in full screen or when all three cameras are shown.
                // Example: 3 lenses with showAllView true gives GONE even outside full screen,
                // while 2 lenses with showAllView true keeps it VISIBLE.
                if ((dirtyFlags & 0x90411L) != 0) {
                    boolean hideBottomParent = vmFullScreenGet | showAllViewWithThirdLens;
                    dirtyFlags |= hideBottomParent ? 0x8000000000L : 0x4000000000L;
                    bottomParentVisibility = hideBottomParent ? View.GONE : View.VISIBLE;
                }
                // The scrolling frame and the full-screen frame are always set opposite to each
                // other, so exactly one of them is visible after this block is applied.
                if ((dirtyFlags & 0x90010L) != 0) {
                    // read vm.fullScreen.get() ? GONE : VISIBLE
                    svFrameVisibility = vmFullScreenGet ? View.GONE : View.VISIBLE;
                    // read vm.fullScreen.get() ? VISIBLE : GONE
                    frameParentFullVisibility = vmFullScreenGet ? View.VISIBLE : View.GONE;
                }
            }
            // Pause and play controls are opposites: a paused state shows the play buttons and
            // hides the pause buttons, in both the normal and full-screen control rows.
            if ((dirtyFlags & 0x90020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsTFPause = null;
                if (vm != null) {
                    // read vm.isTFPause
                    vmIsTFPause = vm.isTFPause();
                }
                updateRegistration(5, vmIsTFPause);
                boolean vmIsTFPauseGet = ViewDataBinding.safeUnbox(vmIsTFPause != null ? vmIsTFPause.get() : null);
                dirtyFlags |= vmIsTFPauseGet ? 0x8000000000000L : 0x4000000000000L;
                // read vm.isTFPause.get() ? GONE : VISIBLE
                pauseVisibility = vmIsTFPauseGet ? View.GONE : View.VISIBLE;
                // read vm.isTFPause.get() ? VISIBLE : GONE
                playVisibility = vmIsTFPauseGet ? View.VISIBLE : View.GONE;
            }
            // One flag drives two views, the data-loading progress bar and mboundView47, so both
            // are shown or hidden together.
            if ((dirtyFlags & 0x90080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowLoadingDataProgress = null;
                if (vm != null) {
                    // read vm.showLoadingDataProgress
                    vmShowLoadingDataProgress = vm.getShowLoadingDataProgress();
                }
                updateRegistration(7, vmShowLoadingDataProgress);
                boolean vmShowLoadingDataProgressGet = ViewDataBinding.safeUnbox(vmShowLoadingDataProgress != null
                        ? vmShowLoadingDataProgress.get() : null);
                dirtyFlags |= vmShowLoadingDataProgressGet ? 0x200000000L : 0x100000000L;
                // read vm.showLoadingDataProgress.get() ? VISIBLE : GONE
                loadingDataVisibility = vmShowLoadingDataProgressGet ? View.VISIBLE : View.GONE;
            }
            // Both audio images come from the same isAudio value: the speaker icon for
            // mboundView35 and the audio button for mboundView19.
            if ((dirtyFlags & 0x90100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsAudio = null;
                if (vm != null) {
                    // read vm.isAudio
                    vmIsAudio = vm.isAudio();
                }
                updateRegistration(8, vmIsAudio);
                boolean vmIsAudioGet = ViewDataBinding.safeUnbox(vmIsAudio != null ? vmIsAudio.get() : null);
                dirtyFlags |= vmIsAudioGet ? 0x200000000000000L : 0x100000000000000L;
                // read vm.isAudio.get() ? @drawable/icon_speaker_on : @drawable/icon_speaker_off
                speakerDrawable = AppCompatResources.getDrawable(mboundView35.getContext(),
                        vmIsAudioGet ? R.drawable.icon_speaker_on : R.drawable.icon_speaker_off);
                // read vm.isAudio.get() ? @drawable/live_audio_btn_open : @drawable/live_audio_btn_close
                audioBtnDrawable = AppCompatResources.getDrawable(mboundView19.getContext(),
                        vmIsAudioGet ? R.drawable.live_audio_btn_open : R.drawable.live_audio_btn_close);
            }
            // notFullScreen and vmFullScreenGet are valid here because this mask lies inside
            // 0x92610. Example: loading in full screen shows mboundView26 and hides mboundView11;
            // loading outside full screen does the reverse.
            if ((dirtyFlags & 0x90210L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowLoadingVideoProgress = null;
                if (vm != null) {
                    // read vm.showLoadingVideoProgress
                    vmShowLoadingVideoProgress = vm.getShowLoadingVideoProgress();
                }
                updateRegistration(9, vmShowLoadingVideoProgress);
                boolean vmShowLoadingVideoProgressGet = ViewDataBinding.safeUnbox(vmShowLoadingVideoProgress != null
                        ? vmShowLoadingVideoProgress.get() : null);
                // read vm.showLoadingVideoProgress.get() & !vm.fullScreen.get()
                boolean loadingVideoNotFullScreen = vmShowLoadingVideoProgressGet & notFullScreen;
                // read vm.showLoadingVideoProgress.get() & vm.fullScreen.get()
                boolean loadingVideoFullScreen = vmShowLoadingVideoProgressGet & vmFullScreenGet;
                dirtyFlags |= loadingVideoNotFullScreen ? 0x800000000L : 0x400000000L;
                dirtyFlags |= loadingVideoFullScreen ? 0x2000000L : 0x1000000L;
                videoProgressVisibility = loadingVideoNotFullScreen ? View.VISIBLE : View.GONE;
                videoProgressFullVisibility = loadingVideoFullScreen ? View.VISIBLE : View.GONE;
                // Playback controls cannot be clicked while a video is loading. Only the loading
                // bit, vm bit and full-rebind bit recompute this, since fullScreen does not affect
                // it.
                if ((dirtyFlags & 0x90200L) != 0) {
                    playbackControlsClickable = !vmShowLoadingVideoProgressGet;
                }
            }
            // The filter text is written as stored in the field; null when vm or the field is
            // null.
            if ((dirtyFlags & 0x90800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmCurrentFilterTypeOb = null;
                if (vm != null) {
                    // read vm.currentFilterTypeOb
                    vmCurrentFilterTypeOb = vm.getCurrentFilterTypeOb();
                }
                updateRegistration(11, vmCurrentFilterTypeOb);
                if (vmCurrentFilterTypeOb != null) {
                    // read vm.currentFilterTypeOb.get()
                    vmCurrentFilterTypeObGet = vmCurrentFilterTypeOb.get();
                }
            }
            // TF controls show in the normal row only outside full screen, and in the full-screen
            // row only in full screen. Example: showTFControls true in full screen makes
            // llMiddleControlsFull, mboundView27 and mboundView30 VISIBLE and hides mboundView12.
            if ((dirtyFlags & 0x92010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowTFControls = null;
                if (vm != null) {
                    // read vm.showTFControls
                    vmShowTFControls = vm.getShowTFControls();
                }
                updateRegistration(13, vmShowTFControls);
                boolean vmShowTFControlsGet = ViewDataBinding.safeUnbox(vmShowTFControls != null ? vmShowTFControls.get() : null);
                // read vm.fullScreen.get() & vm.showTFControls.get()
                boolean fullScreenWithTFControls = vmFullScreenGet & vmShowTFControlsGet;
                // read vm.showTFControls.get() & !vm.fullScreen.get()
                boolean tfControlsNotFullScreen = vmShowTFControlsGet & notFullScreen;
                dirtyFlags |= tfControlsNotFullScreen ? 0x20000000000000L : 0x10000000000000L;
                dirtyFlags |= fullScreenWithTFControls ? 0x2000000000L : 0x1000000000L;
                tfControlsFullVisibility = fullScreenWithTFControls ? View.VISIBLE : View.GONE;
                tfControlsVisibility = tfControlsNotFullScreen ? View.VISIBLE : View.GONE;
                middleControlsFullVisibility = fullScreenWithTFControls ? View.VISIBLE : View.GONE;
            }
            // vmShowOtherCam is kept as a field reference because BindingAdapters.setViewVisible
            // receives the field object in the write phase.
            if ((dirtyFlags & 0x94000L) != 0) {
                if (vm != null) {
                    // read vm.showOtherCam
                    vmShowOtherCam = vm.getShowOtherCam();
                }
                updateRegistration(14, vmShowOtherCam);
                boolean vmShowOtherCamGet = ViewDataBinding.safeUnbox(vmShowOtherCam != null ? vmShowOtherCam.get() : null);
                // The background drawable does not depend on the value; only the arrow image
                // switches, to the left arrow when other cameras are shown and to the right arrow
                // otherwise.
                dirtyFlags |= vmShowOtherCamGet ? 0x8000800000000000L : 0x4000400000000000L;
                // the background is the same in both states
                showAllCamBackground = AppCompatResources.getDrawable(ivShowAllCam.getContext(),
                        R.drawable.bg_show_all_cam_top);
                // read vm.showOtherCam.get() ? @drawable/black_left_arrow_no_line : @drawable/black_right_arrow_no_line
                showAllCamImage = AppCompatResources.getDrawable(ivShowAllCam.getContext(),
                        vmShowOtherCamGet ? R.drawable.black_left_arrow_no_line : R.drawable.black_right_arrow_no_line);
            }
        }
        // Runs on the full-rebind bit, the dm-variable bit 0x20000 or the record-time field bit
        // 0x8000; it reads nothing from vm or act.
        if ((dirtyFlags & 0xa8000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> dmPhoneRecordTime = null;
            if (dm != null) {
                // read dm.phoneRecordTime
                dmPhoneRecordTime = dm.getPhoneRecordTime();
            }
            updateRegistration(15, dmPhoneRecordTime);
            if (dmPhoneRecordTime != null) {
                // read dm.phoneRecordTime.get()
                dmPhoneRecordTimeGet = dmPhoneRecordTime.get();
            }
        }
        // 0xc0044 covers the full-rebind bit, the act-variable bit 0x40000 and the two act field
        // bits 0x4 and 0x40; the inner masks split these so each field is re-read only when
        // needed.
        if ((dirtyFlags & 0xc0044L) != 0) {
            if ((dirtyFlags & 0xc0004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> actShowMultipleSelect = null;
                if (act != null) {
                    // read act.showMultipleSelect
                    actShowMultipleSelect = act.getShowMultipleSelect();
                }
                updateRegistration(2, actShowMultipleSelect);
                boolean actShowMultipleSelectGet = ViewDataBinding.safeUnbox(actShowMultipleSelect != null
                        ? actShowMultipleSelect.get() : null);
                // Multiple-select mode turns the day selector and mboundView43 INVISIBLE, so they
                // keep their layout space, and swaps the selection label to the exit text.
                dirtyFlags |= actShowMultipleSelectGet ? 0x80000000800000L : 0x40000000400000L;
                // read act.showMultipleSelect.get() ? INVISIBLE : VISIBLE
                selectDayVisibility = actShowMultipleSelectGet ? View.INVISIBLE : View.VISIBLE;
                // read act.showMultipleSelect.get() ? @string/exit_multiple_select_video : @string/multiple_select_video
                selectItemText = tvSelectItem.getResources().getString(actShowMultipleSelectGet
                        ? R.string.exit_multiple_select_video : R.string.multiple_select_video);
            }
            // Registers the activity's multiple-options field under id 6 so its changes reach
            // onChangeActShowMultipleOptions.
            if ((dirtyFlags & 0xc0040L) != 0) {
                if (act != null) {
                    // read act.showMultipleOptions
                    actShowMultipleOptions = act.getShowMultipleOptions();
                }
                updateRegistration(6, actShowMultipleOptions);
                if (actShowMultipleOptions != null) {
                    // read act.showMultipleOptions.get()
                    actShowMultipleOptions.get();
                }
            }
        }
        // Listeners are attached only when the full-rebind bit is set, that is after
        // invalidateAll. They are final wrappers that look up act or vm at click time, so changing
        // a variable never requires reattaching them.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.btnPause.setOnClickListener(mCallback135);
            this.btnPlay.setOnClickListener(mCallback134);
            this.clMultipleSelect.setOnClickListener(mCallback155);
            this.clSelectDay.setOnClickListener(mCallback151);
            this.cvVideo2Full.setOnClickListener(mCallback141);
            this.cvVideo3Full.setOnClickListener(mCallback142);
            this.ivNext.setOnClickListener(mCallback153);
            this.ivPreview.setOnClickListener(mCallback152);
            this.ivShowAll.setOnClickListener(mCallback150);
            this.ivShowAllCam.setOnClickListener(mCallback140);
            this.llAudioPlayback.setOnClickListener(mCallback138);
            this.llFullPlayback.setOnClickListener(mCallback139);
            this.llScreenshotPlayback.setOnClickListener(mCallback136);
            this.llVideoPlayback.setOnClickListener(mCallback137);
            this.mboundView28.setOnClickListener(mCallback143);
            this.mboundView29.setOnClickListener(mCallback144);
            this.mboundView30.setOnClickListener(mCallback145);
            this.mboundView32.setOnClickListener(mCallback146);
            this.mboundView33.setOnClickListener(mCallback147);
            this.mboundView34.setOnClickListener(mCallback148);
            this.mboundView36.setOnClickListener(mCallback149);
            this.mboundView43.setOnClickListener(mCallback154);
            this.mboundView50.setOnClickListener(mCallback156);
            this.mboundView51.setOnClickListener(mCallback157);
            this.mboundView6.setOnClickListener(mCallback132);
            this.mboundView9.setOnClickListener(mCallback133);
            // The top bar takes its back handler through a static setter on TopBar instead of
            // setOnClickListener; source id 1 leads to act.clickBack().
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback131);
        }
        // mboundView28 and mboundView29 mirror btnPlay and btnPause, and their clicks (ids 13 and
        // 14) call the same vm methods as ids 4 and 5.
        if ((dirtyFlags & 0x90020L) != 0) {
            this.btnPause.setVisibility(pauseVisibility);
            this.btnPlay.setVisibility(playVisibility);
            this.mboundView28.setVisibility(playVisibility);
            this.mboundView29.setVisibility(pauseVisibility);
        }
        if ((dirtyFlags & 0x90080L) != 0) {
            this.circularProgressBar.setVisibility(loadingDataVisibility);
            this.mboundView47.setVisibility(loadingDataVisibility);
        }
        // Uses the same mask as the computation of hideBottomParent, so the value written is
        // always one computed in this pass.
        if ((dirtyFlags & 0x90411L) != 0) {
            this.clBottomParent.setVisibility(bottomParentVisibility);
        }
        if ((dirtyFlags & 0x90010L) != 0) {
            this.clFrameParentFull.setVisibility(frameParentFullVisibility);
            this.llMiddleControls.setVisibility(middleControlsVisibility);
            this.svFrame.setVisibility(svFrameVisibility);
        }
        // Writes the multiple-select effects: both views share one visibility and the label text
        // comes from string resources.
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.clSelectDay.setVisibility(selectDayVisibility);
            this.mboundView43.setVisibility(selectDayVisibility);
            TextViewBindingAdapter.setText(this.tvSelectItem, selectItemText);
        }
        // Passes the ObservableField object itself; the visibility decision rests with
        // BindingAdapters.setViewVisible.
        if ((dirtyFlags & 0xc0040L) != 0) {
            BindingAdapters.setViewVisible(this.cvMultipleOption, actShowMultipleOptions);
        }
        // The show-all-camera toggle follows secondLensVisibility, so it is GONE whenever there is
        // at most one lens.
        if ((dirtyFlags & 0x90400L) != 0) {
            this.cvVideo2Full.setVisibility(secondLensVisibility);
            this.cvVideo3Full.setVisibility(thirdLensVisibility);
            this.ivShowAllCam.setVisibility(secondLensVisibility);
        }
        if ((dirtyFlags & 0x90401L) != 0) {
            this.flZd2.setVisibility(secondCamVisibility);
            this.flZd3.setVisibility(thirdCamVisibility);
            this.mboundView6.setVisibility(secondCamVisibility);
            this.mboundView9.setVisibility(thirdCamVisibility);
            this.viewTwoCamDivide.setVisibility(secondCamVisibility);
            this.viewTwoCamDivide2.setVisibility(thirdCamVisibility);
        }
        // Clickability is set through BindingAdapters.setViewClickable. The listeners stay
        // attached, so any blocking of clicks depends on how that adapter sets the view.
        if ((dirtyFlags & 0x91000L) != 0) {
            BindingAdapters.setViewClickable(this.ivNext, nextClickable);
            BindingAdapters.setViewClickable(this.ivPreview, previewClickable);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivShowAll, showAllDrawable);
        }
        if ((dirtyFlags & 0x90410L) != 0) {
            this.ivShowAll.setVisibility(showAllBtnVisibility);
        }
        // Background, arrow image and mboundView23 visibility all update from the same
        // show-other-cameras field in one step.
        if ((dirtyFlags & 0x94000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivShowAllCam, showAllCamBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivShowAllCam, showAllCamImage);
            BindingAdapters.setViewVisible(this.mboundView23, vmShowOtherCam);
        }
        // All four playback action rows share one clickable value, which is false while a video is
        // loading.
        if ((dirtyFlags & 0x90200L) != 0) {
            BindingAdapters.setViewClickable(this.llAudioPlayback, playbackControlsClickable);
            BindingAdapters.setViewClickable(this.llFullPlayback, playbackControlsClickable);
            BindingAdapters.setViewClickable(this.llScreenshotPlayback, playbackControlsClickable);
            BindingAdapters.setViewClickable(this.llVideoPlayback, playbackControlsClickable);
        }
        // mboundView27 follows llMiddleControlsFull, while mboundView30, whose click calls
        // act.clickBack(), takes the separate full-screen TF value, which is currently equal to
        // it.
        if ((dirtyFlags & 0x92010L) != 0) {
            this.llMiddleControlsFull.setVisibility(middleControlsFullVisibility);
            this.mboundView12.setVisibility(tfControlsVisibility);
            this.mboundView27.setVisibility(middleControlsFullVisibility);
            this.mboundView30.setVisibility(tfControlsFullVisibility);
        }
        if ((dirtyFlags & 0x90008L) != 0) {
            this.llRecordTips.setVisibility(recordTipsVisibility);
        }
        // Two progress indicators share the loading flag, and the full-screen state decides which
        // one of them can be visible.
        if ((dirtyFlags & 0x90210L) != 0) {
            this.mboundView11.setVisibility(videoProgressVisibility);
            this.mboundView26.setVisibility(videoProgressFullVisibility);
        }
        if ((dirtyFlags & 0x90100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, audioBtnDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView35, speakerDrawable);
        }
        // The date, filter and record-time texts are each written only when their own field or
        // source variable changed, or on a full rebind.
        if ((dirtyFlags & 0x90002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentDay, vmCurrentDateObGet);
        }
        if ((dirtyFlags & 0x90800L) != 0) {
            TextViewBindingAdapter.setText(this.tvFiler, vmCurrentFilterTypeObGet);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRecordTime, dmPhoneRecordTimeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the number fixed in each wrapper's constructor. Every case reads mAct or mVm
        // fresh and calls nothing when it is null, so clicks before the variables are set are
        // ignored. Source ids 1 to 27 are all handled, and any other id falls through the switch
        // with no effect.
        switch(sourceId) {
            // Source 1 is the top bar's back action.
            case 1: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                // The empty if-branch makes a null activity a no-op instead of a
                // NullPointerException.
                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickBack()
                    act.clickBack();
                }
                break;
            }
            // Source 2 is mboundView6, the icon beside the second-camera frame; it asks the
            // activity to swap with index 0.
            case 2: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.swapLive(0)
                    act.swapLive(0);
                }
                break;
            }
            // Source 3 is mboundView9 beside the third-camera frame; it passes index 1 to
            // swapLive.
            case 3: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.swapLive(1)
                    act.swapLive(1);
                }
                break;
            }
            // Source 4 is btnPlay; source 13 below, mboundView28, calls the same method.
            case 4: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.rePlayVideoFiles()
                    vm.rePlayVideoFiles();
                }
                break;
            }
            // Source 5 is btnPause; source 14, mboundView29, is its counterpart in the other
            // control row.
            case 5: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.pauseVideoFiles()
                    vm.pauseVideoFiles();
                }
                break;
            }
            // Source 6 is llScreenshotPlayback; source 16, mboundView32, also calls
            // clickTakePhoto.
            case 6: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickTakePhoto()
                    act.clickTakePhoto();
                }
                break;
            }
            // Source 7 is llVideoPlayback; source 17, mboundView33, also calls clickRecord.
            case 7: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickRecord()
                    act.clickRecord();
                }
                break;
            }
            // Source 8 is llAudioPlayback, and source 18, mboundView34, reaches the same
            // vm.clickAudio(). This call goes to the view model, not the activity, so it depends
            // on mVm being set.
            case 8: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.clickAudio()
                    vm.clickAudio();
                }
                break;
            }
            // Source 9 is llFullPlayback; source 19, mboundView36, also calls act.fullScreen().
            case 9: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.fullScreen()
                    act.fullScreen();
                }
                break;
            }
            // Source 10 is ivShowAllCam, the toggle whose arrow image follows vm.showOtherCam.
            case 10: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.showHideAllCam()
                    vm.showHideAllCam();
                }
                break;
            }
            // Source 11 is cvVideo2Full and source 12 is cvVideo3Full; they pass 1 and 2 to
            // clickVideo respectively.
            case 11: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickVideo(1)
                    act.clickVideo(1);
                }
                break;
            }
            case 12: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickVideo(2)
                    act.clickVideo(2);
                }
                break;
            }
            case 13: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.rePlayVideoFiles()
                    vm.rePlayVideoFiles();
                }
                break;
            }
            case 14: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.pauseVideoFiles()
                    vm.pauseVideoFiles();
                }
                break;
            }
            // Source 15 is mboundView30 in the full-screen TF control row; it calls the same
            // clickBack as the top bar.
            case 15: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickBack()
                    act.clickBack();
                }
                break;
            }
            case 16: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickTakePhoto()
                    act.clickTakePhoto();
                }
                break;
            }
            case 17: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickRecord()
                    act.clickRecord();
                }
                break;
            }
            case 18: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.clickAudio()
                    vm.clickAudio();
                }
                break;
            }
            case 19: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.fullScreen()
                    act.fullScreen();
                }
                break;
            }
            // Source 20 is ivShowAll, whose image switches between push and pull with
            // vm.showAllView.
            case 20: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickPullPushBtn()
                    act.clickPullPushBtn();
                }
                break;
            }
            // Source 21 is clSelectDay, which turns INVISIBLE in multiple-select mode.
            case 21: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickSelectDate()
                    act.clickSelectDate();
                }
                break;
            }
            // Source 22 is ivPreview, whose clickability is the previewClickable value from the
            // date-index block.
            case 22: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.clickPreview()
                    vm.clickPreview();
                }
                break;
            }
            // Source 23 is ivNext, whose clickability requires a current date index greater than
            // 0.
            case 23: {
                // vm == null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) == (null);
                if (vmJavaLangObjectNull) {
                }
                else {
                    // vm.clickNext()
                    vm.clickNext();
                }
                break;
            }
            // Source 24 is mboundView43, which shares the day selector's visibility.
            case 24: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickVideoType()
                    act.clickVideoType();
                }
                break;
            }
            // Source 25 is clMultipleSelect, whose label tvSelectItem toggles between entering and
            // exiting multiple selection.
            case 25: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickMultipleSelect()
                    act.clickMultipleSelect();
                }
                break;
            }
            // Sources 26 and 27 are mboundView50 and mboundView51, the download and delete actions
            // for the selected items.
            case 26: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickMultipleDownload()
                    act.clickMultipleDownload();
                }
                break;
            }
            case 27: {
                // act == null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity act = mAct;

                actJavaLangObjectNull = (act) == (null);
                if (actJavaLangObjectNull) {
                }
                else {
                    // act.clickMultipleDelete()
                    act.clickMultipleDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set, but the constructor's invalidateAll replaces them
     * with only the full-rebind bit before any bind runs. The second word is cleared there and in
     * executeBindings, and hasPendingBindings checks it.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
