/*
 * Exposes the views of the act_sd_timeline_playback layout as public final fields, and holds three
 * bindable variables (a playback view model, its activity and a device repository) for a concrete
 * subclass to bind. Callers get an instance from the inflate overloads, which inflate that layout,
 * or from bind, which wraps a view of it that is already inflated; both go through
 * ViewDataBinding, which picks the concrete subclass. That subclass passes every view into the
 * protected constructor in declared order and implements the abstract setters. The getters only
 * read back what those setters stored.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel;
import com.elneren.view.TopBar;
import com.elneren.view.VideoRulerView;
import com.elneren.view.ZoomDragFrameLayout;

/**
 * Abstract, so the view fields, getters and factory methods are shared here while the setters and
 * the binding logic come from the concrete subclass that ViewDataBinding creates.
 */
public abstract class ActSdTimelinePlaybackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnPause;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final CircularProgressIndicator circularProgressBar;
    @NonNull
    public final ConstraintLayout clBottomParent;
    @NonNull
    public final ConstraintLayout clCardPlaybackTime;
    @NonNull
    public final ConstraintLayout clFilters;
    @NonNull
    public final ConstraintLayout clFrameParent;
    @NonNull
    public final ConstraintLayout clFrameParentFull;
    @NonNull
    public final ConstraintLayout clMultipleSelect;
    @NonNull
    public final ConstraintLayout clPlaybackParent;
    @NonNull
    public final ConstraintLayout clSelectDay;
    @NonNull
    public final ConstraintLayout clZdflParent;
    @NonNull
    public final CardView cvMultipleOption;
    @NonNull
    public final CardView cvVideo2Full;
    @NonNull
    public final CardView cvVideo3Full;
    @NonNull
    public final ZoomDragFrameLayout flZd;
    @NonNull
    public final ZoomDragFrameLayout flZd2;
    @NonNull
    public final ZoomDragFrameLayout flZd3;
    @NonNull
    public final ZoomDragFrameLayout flZdFull;
    @NonNull
    public final Guideline glV50p;
    @NonNull
    public final Guideline glVertical40p;
    @NonNull
    public final Guideline glVertical45p;
    @NonNull
    public final Guideline glVertical70p;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivMultiple;
    @NonNull
    public final ImageView ivMultipleDownload;
    @NonNull
    public final ImageView ivMultipleRemove;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final ImageView ivRecordTips;
    @NonNull
    public final ImageView ivShowAll;
    @NonNull
    public final ImageView ivShowAllCam;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final ImageView ivVideo2;
    @NonNull
    public final ImageView ivVideo2Full;
    @NonNull
    public final ImageView ivVideo3;
    @NonNull
    public final ImageView ivVideo3Full;
    @NonNull
    public final ImageView ivVideoFull;
    @NonNull
    public final LinearLayout llAudioPlayback;
    @NonNull
    public final LinearLayout llFullPlayback;
    @NonNull
    public final LinearLayout llMiddleControls;
    @NonNull
    public final LinearLayout llMiddleControlsFull;
    @NonNull
    public final LinearLayout llRecordTips;
    @NonNull
    public final LinearLayout llScreenshotPlayback;
    @NonNull
    public final LinearLayout llVideoPlayback;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final ScrollView svFrame;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvCurrentDay;
    @NonNull
    public final TextView tvFiler;
    @NonNull
    public final TextView tvMultipleDownload;
    @NonNull
    public final TextView tvMultipleRemove;
    @NonNull
    public final TextView tvRecordTime;
    @NonNull
    public final TextView tvSelectItem;
    @NonNull
    public final View viewTwoCamDivide;
    @NonNull
    public final View viewTwoCamDivide2;
    @NonNull
    public final VideoRulerView vrvRule2;
    /**
     * Written only by the subclass's setVm and read here only by getVm; it stays null until a
     * value is stored.
     */
    @Bindable
    protected SDTimelinePlaybackViewModel mVm;

    /**
     * Like mVm, stored by the subclass's setAct and null until then.
     */
    @Bindable
    protected SDTimelinePlaybackActivity mAct;

    /**
     * Stored by the subclass's setDm; getDm returns null until a repository is set.
     */
    @Bindable
    protected DeviceRepository mDm;

    /**
     * Takes the binding component, the root view and the number of observable fields the subclass
     * will watch, then one argument per view field in the same order as the field declarations.
     * Many parameters share a type, such as the ImageView, ConstraintLayout and LinearLayout
     * views. Only position tells them apart, so swapping two of them still compiles but binds the
     * wrong views.
     */
    protected ActSdTimelinePlaybackBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ImageView btnPause, ImageView btnPlay,
                                           CircularProgressIndicator circularProgressBar,
                                           ConstraintLayout clBottomParent, ConstraintLayout clCardPlaybackTime,
                                           ConstraintLayout clFilters, ConstraintLayout clFrameParent,
                                           ConstraintLayout clFrameParentFull, ConstraintLayout clMultipleSelect,
                                           ConstraintLayout clPlaybackParent, ConstraintLayout clSelectDay,
                                           ConstraintLayout clZdflParent, CardView cvMultipleOption,
                                           CardView cvVideo2Full, CardView cvVideo3Full,
                                           ZoomDragFrameLayout flZd, ZoomDragFrameLayout flZd2,
                                           ZoomDragFrameLayout flZd3, ZoomDragFrameLayout flZdFull,
                                           Guideline glV50p, Guideline glVertical40p, Guideline glVertical45p,
                                           Guideline glVertical70p, ImageView ivFilter, ImageView ivMultiple,
                                           ImageView ivMultipleDownload, ImageView ivMultipleRemove,
                                           ImageView ivNext, ImageView ivPreview, ImageView ivRecordTips,
                                           ImageView ivShowAll, ImageView ivShowAllCam, ImageView ivVideo,
                                           ImageView ivVideo2, ImageView ivVideo2Full, ImageView ivVideo3,
                                           ImageView ivVideo3Full, ImageView ivVideoFull,
                                           LinearLayout llAudioPlayback, LinearLayout llFullPlayback,
                                           LinearLayout llMiddleControls, LinearLayout llMiddleControlsFull,
                                           LinearLayout llRecordTips, LinearLayout llScreenshotPlayback,
                                           LinearLayout llVideoPlayback, RecyclerView rvVideo, ScrollView svFrame,
                                           TopBar topBar, TextView tvCurrentDay, TextView tvFiler,
                                           TextView tvMultipleDownload, TextView tvMultipleRemove,
                                           TextView tvRecordTime, TextView tvSelectItem, View viewTwoCamDivide,
                                           View viewTwoCamDivide2, VideoRulerView vrvRule2) {
        // The super call must come first because Java requires it, and it hands the root and the
        // observable-field count to ViewDataBinding before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into the field of the same name with no null check, so the
        // fields hold exactly what the subclass passed.
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.circularProgressBar = circularProgressBar;
        this.clBottomParent = clBottomParent;
        this.clCardPlaybackTime = clCardPlaybackTime;
        this.clFilters = clFilters;
        this.clFrameParent = clFrameParent;
        this.clFrameParentFull = clFrameParentFull;
        this.clMultipleSelect = clMultipleSelect;
        this.clPlaybackParent = clPlaybackParent;
        this.clSelectDay = clSelectDay;
        this.clZdflParent = clZdflParent;
        this.cvMultipleOption = cvMultipleOption;
        this.cvVideo2Full = cvVideo2Full;
        this.cvVideo3Full = cvVideo3Full;
        this.flZd = flZd;
        this.flZd2 = flZd2;
        this.flZd3 = flZd3;
        this.flZdFull = flZdFull;
        this.glV50p = glV50p;
        this.glVertical40p = glVertical40p;
        this.glVertical45p = glVertical45p;
        this.glVertical70p = glVertical70p;
        this.ivFilter = ivFilter;
        this.ivMultiple = ivMultiple;
        this.ivMultipleDownload = ivMultipleDownload;
        this.ivMultipleRemove = ivMultipleRemove;
        this.ivNext = ivNext;
        this.ivPreview = ivPreview;
        this.ivRecordTips = ivRecordTips;
        this.ivShowAll = ivShowAll;
        this.ivShowAllCam = ivShowAllCam;
        this.ivVideo = ivVideo;
        this.ivVideo2 = ivVideo2;
        this.ivVideo2Full = ivVideo2Full;
        this.ivVideo3 = ivVideo3;
        this.ivVideo3Full = ivVideo3Full;
        this.ivVideoFull = ivVideoFull;
        this.llAudioPlayback = llAudioPlayback;
        this.llFullPlayback = llFullPlayback;
        this.llMiddleControls = llMiddleControls;
        this.llMiddleControlsFull = llMiddleControlsFull;
        this.llRecordTips = llRecordTips;
        this.llScreenshotPlayback = llScreenshotPlayback;
        this.llVideoPlayback = llVideoPlayback;
        this.rvVideo = rvVideo;
        this.svFrame = svFrame;
        this.topBar = topBar;
        this.tvCurrentDay = tvCurrentDay;
        this.tvFiler = tvFiler;
        this.tvMultipleDownload = tvMultipleDownload;
        this.tvMultipleRemove = tvMultipleRemove;
        this.tvRecordTime = tvRecordTime;
        this.tvSelectItem = tvSelectItem;
        this.viewTwoCamDivide = viewTwoCamDivide;
        this.viewTwoCamDivide2 = viewTwoCamDivide2;
        this.vrvRule2 = vrvRule2;
    }

    public abstract void setVm(@Nullable SDTimelinePlaybackViewModel vm);

    /**
     * Abstract like setVm; the subclass decides what storing or clearing the activity does.
     */
    public abstract void setAct(@Nullable SDTimelinePlaybackActivity act);

    /**
     * Abstract like setVm; null clears the stored repository.
     */
    public abstract void setDm(@Nullable DeviceRepository dm);

    /**
     * Returns mVm exactly as last stored, or null if no value was stored; it does no binding work
     * of its own.
     */
    @Nullable
    public SDTimelinePlaybackViewModel getVm() {
        return mVm;
    }

    /**
     * Returns the stored activity or null; reading it has no side effects.
     */
    @Nullable
    public SDTimelinePlaybackActivity getAct() {
        return mAct;
    }

    /**
     * Returns the stored repository or null; reading it has no side effects.
     */
    @Nullable
    public DeviceRepository getDm() {
        return mDm;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout params; the
     * caller places it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActSdTimelinePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns the component set app-wide, or null if
        // none was set; either value is passed on unchanged.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the one-argument overload reaches it with the default component.
     */
    @NonNull
    @Deprecated
    public static ActSdTimelinePlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // inflateInternal inflates R.layout.act_sd_timeline_playback and returns its binding as
        // this type; the null root and false attach flag are what the one-argument overload relies
        // on.
        return ViewDataBinding.<ActSdTimelinePlaybackBinding>inflateInternal(inflater, R.layout.act_sd_timeline_playback, null, false, component);
    }

    /**
     * Use when a parent is known: root supplies the layout params, and when attachToRoot is true
     * the inflated view is also added to root.
     */
    @NonNull
    public static ActSdTimelinePlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSdTimelinePlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation as the no-parent form, but with the caller's root and attachToRoot given
        // to inflateInternal unchanged.
        return ViewDataBinding.<ActSdTimelinePlaybackBinding>inflateInternal(inflater, R.layout.act_sd_timeline_playback, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of an act_sd_timeline_playback layout.
     */
    public static ActSdTimelinePlaybackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSdTimelinePlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id and the result is cast to this
        // type, so it only fits views inflated from this layout.
        return (ActSdTimelinePlaybackBinding)bind(component, view, R.layout.act_sd_timeline_playback);
    }
}
