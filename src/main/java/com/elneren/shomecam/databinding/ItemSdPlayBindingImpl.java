/*
 * Shows one stored recording row: a cover image, a title and a type icon chosen by whether the
 * item is an alarm, a start time, a downloaded label, a selection icon, and a background colour
 * that marks the item being played. Only the model's coverImageUrl field is observed, and its
 * change bit is 0x1. Calling setModel sets 0x2 and invalidateAll sets 0x4; those two bits cause
 * every plain getter on the model to be read again. executeBindings clears the flags under the
 * lock, works out each view value from the model, then applies only the groups whose masks match.
 * Updating the other properties therefore needs setModel or invalidateAll.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

public class ItemSdPlayBindingImpl extends ItemSdPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry ids but take no bound values. Their slots, 7 to 11, sit after the
        // bound views at 0 to 6, so mapBindings can place them in the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_11p, 7);
        sViewsWithIds.put(R.id.gl_v_92p, 8);
        sViewsWithIds.put(R.id.gl_v_4p, 9);
        sViewsWithIds.put(R.id.ll_icon_item, 10);
        sViewsWithIds.put(R.id.cv_cover, 11);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSdPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at 0, bound views at 1 to 6, and the id-only views at 7
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSdPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters. For example, glV4p is slot 9 and
        // glV92p is slot 8, matching the sViewsWithIds entries.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonCheckPic.setTag(null);
        this.llItem.setTag(null);
        // These two image views have no field in the base class and are held here: mboundView1
        // shows the selection icon and mboundView2 the item-type icon.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDownloaded.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidate refreshes the
                // cover image and every other view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the model. Other ids return false and change nothing.
        if (4 == variableId) {
            setModel((com.elneren.remotedevice.ItemSDVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elneren.remotedevice.ItemSDVideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is also inside both masks. Swapping the model re-reads the cover field and all
            // the plain getters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field. It is registered on the model's
                // coverImageUrl in executeBindings.
                return onChangeModelCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> ModelCoverImageUrl, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set. The cover bit 0x1 is
        // marked only for that id.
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
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Model
        com.elneren.remotedevice.ItemSDVideoModel Model = mModel;
        // Model.showMultipleOption
        boolean ModelShowMultipleOption = false;
        // getColorFromResource(Model.isPlaying ? R.color.color_Ed : R.color.color_white)
        int arrayUtilGetColorPlayingRColorColor_whiteRColorColorEd = 0;
        // Model.alarm ? @string/doorbell_alerm : @string/setting_sd_record_all
        java.lang.String ModelAlarmApapterBindingAdapterAndroidStringDoorbellAlermAndroidStringSettingSdRecordAll = null;
        // Model.multipleOptionSelected
        boolean ModelMultipleOptionSelected = false;
        // Model.multipleOptionSelected ? @drawable/edit_selected : @drawable/edit_unselect
        android.graphics.drawable.Drawable ModelMultipleOptionSelectedDrawableEditSelectedDrawableEditUnselect = null;
        // Model.coverImageUrl
        androidx.databinding.ObservableField<java.lang.String> ModelCoverImageUrl = null;
        // Model.alarm ? @drawable/item_cloud_move_detect : @drawable/item_cloud_video_icon
        android.graphics.drawable.Drawable ModelAlarmItemCloudMoveDetectItemCloudVideoIcon = null;
        // Holds View.VISIBLE or View.GONE for the selection icon, taken from showMultipleOption.
        int ModelShowMultipleOptionViewVISIBLEViewGONE = 0;
        // Model.isDownloaded
        boolean ModelIsDownloaded = false;
        // Model.formatStartTime()
        java.lang.String ModelFormatStartTime = null;
        // Model.alarm
        boolean ModelAlarm = false;
        // Model.isPlaying
        boolean ModelIsPlaying = false;
        // Holds View.VISIBLE or View.GONE for the downloaded label, taken from isDownloaded.
        int ModelIsDownloadedViewVISIBLEViewGONE = 0;

        // A cover change alone, flags 0x1, gets into this block but not the 0x6 block below. Only
        // the image is reloaded, and the title, time and colours keep their earlier values.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (Model != null) {
                        // read Model.coverImageUrl
                        ModelCoverImageUrl = Model.getCoverImageUrl();
                    }
            // Registering null when there is no model detaches the listener from the previous
            // model's cover field.
            updateRegistration(0, ModelCoverImageUrl);

            if (ModelCoverImageUrl != null) {
                // read Model.coverImageUrl.get()
                ModelCoverImageUrl.get();
            }
        }

        // With a null model every boolean stays false. The selection icon and the downloaded label
        // become GONE, and the title and icon fall to the non-alarm choices.
        if ((dirtyFlags & 0x6L) != 0) {

                // All getters are read together so that the values applied in one pass come from
                // one moment of the model.
                if (Model != null) {
                    // read Model.formatStartTime()
                    ModelFormatStartTime = Model.formatStartTime();
                    // read Model.showMultipleOption
                    ModelShowMultipleOption = Model.getShowMultipleOption();
                    // read Model.alarm
                    ModelAlarm = Model.isAlarm();
                    // read Model.multipleOptionSelected
                    ModelMultipleOptionSelected = Model.getMultipleOptionSelected();
                    // read Model.isDownloaded
                    ModelIsDownloaded = Model.isDownloaded();
                    // read Model.isPlaying
                    ModelIsPlaying = Model.isPlaying();
                }


                // read Model.showMultipleOption ? View.VISIBLE : View.GONE
                ModelShowMultipleOptionViewVISIBLEViewGONE = ((ModelShowMultipleOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Model.alarm ? @string/doorbell_alerm : @string/setting_sd_record_all
                ModelAlarmApapterBindingAdapterAndroidStringDoorbellAlermAndroidStringSettingSdRecordAll = ((ModelAlarm) ? (tvTitle.getResources().getString(R.string.doorbell_alerm)) : (tvTitle.getResources().getString(R.string.setting_sd_record_all)));
                // read Model.multipleOptionSelected ? @drawable/edit_selected : @drawable/edit_unselect
                ModelMultipleOptionSelectedDrawableEditSelectedDrawableEditUnselect = ((ModelMultipleOptionSelected) ? (AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.edit_selected)) : (AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.edit_unselect)));
                // read Model.alarm ? @drawable/item_cloud_move_detect : @drawable/item_cloud_video_icon
                ModelAlarmItemCloudMoveDetectItemCloudVideoIcon = ((ModelAlarm) ? (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.item_cloud_move_detect)) : (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.item_cloud_video_icon)));
                // read Model.isDownloaded ? View.VISIBLE : View.GONE
                ModelIsDownloadedViewVISIBLEViewGONE = ((ModelIsDownloaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelShowMultipleOption) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelAlarm) {
                        dirtyFlags |= 0x110L;
                } else {
                        dirtyFlags |= 0x88L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelMultipleOptionSelected) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelIsDownloaded) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelIsPlaying) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read getColorFromResource(Model.isPlaying ? R.color.color_Ed : R.color.color_white)
                arrayUtilGetColorPlayingRColorColor_whiteRColorColorEd = getColorFromResource(llItem, ModelIsPlaying ? R.color.color_Ed : R.color.color_white);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadImage is given the observable field, not its string. It gets null when no model
            // is set.
            com.elneren.shomecam.BindingAdapters.loadImage(this.buttonCheckPic, ModelCoverImageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Converters.convertColorToDrawable wraps the int colour in a ColorDrawable, because
            // setBackground expects a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llItem, androidx.databinding.adapters.Converters.convertColorToDrawable(arrayUtilGetColorPlayingRColorColor_whiteRColorColorEd));
            this.mboundView1.setVisibility(ModelShowMultipleOptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ModelMultipleOptionSelectedDrawableEditSelectedDrawableEditUnselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ModelAlarmItemCloudMoveDetectItemCloudVideoIcon);
            this.tvDownloaded.setVisibility(ModelIsDownloadedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ModelFormatStartTime);
            // Example: alarm true gives the doorbell_alerm string here and the
            // item_cloud_move_detect icon on mboundView2. Alarm false gives setting_sd_record_all
            // and item_cloud_video_icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ModelAlarmApapterBindingAdapterAndroidStringDoorbellAlermAndroidStringSettingSdRecordAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
