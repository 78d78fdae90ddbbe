/*
 * Renders an ItemCloudVideoModel into a video row: upload time text, a title and icon chosen by
 * whether the item is an alarm, a background colour chosen by selection, and a cover image. Only
 * coverImageUrl is observed, in slot 0. uploadTime, isAlarm and isSelect are plain getter reads,
 * so they refresh only when setModel or invalidateAll sets a dirty bit, not when the model changes
 * them later. executeBindings takes and clears the bits under the lock and applies each section
 * whose mask matches.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ItemCloudVideoBindingImpl extends ItemCloudVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Tagged views take slots 0–4 (root, icon, title, time, cover image), so the two
        // guidelines, the icon container and the card take slots 5–8.
        sViewsWithIds.put(com.elneren.shomecam.R.id.gl_v_11p, 5);
        sViewsWithIds.put(com.elneren.shomecam.R.id.gl_v_92p, 6);
        sViewsWithIds.put(com.elneren.shomecam.R.id.ll_icon_item, 7);
        sViewsWithIds.put(com.elneren.shomecam.R.id.cv_cover, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView iconView;

    public ItemCloudVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCloudVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 is passed as llItem, so the background set on
        // llItem colours the whole row.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonCheckPic.setTag(null);
        this.llItem.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x6 and 0x7 masks, so a full invalidation refreshes
                // every view.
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
        // Id 4 is the model variable, matching notifyPropertyChanged(4) in setModel.
        if (4 == variableId) {
            setModel((com.zw.cloudstorage.ItemCloudVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zw.cloudstorage.ItemCloudVideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls in both masks, so a new model refreshes the text, icon, colour and cover
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> ModelCoverImageUrl, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelIsAlarmItemCloudMoveDetectItemCloudVideoIcon = null;
        int modelIsSelectColorEdColorWhite = 0;
        boolean modelIsSelect = false;
        java.lang.String modelIsAlarmDoorbellAlermSettingSdRecordAll = null;
        java.lang.String modelCoverImageUrlGet = null;
        com.zw.cloudstorage.ItemCloudVideoModel model = mModel;
        boolean modelIsAlarm = false;
        androidx.databinding.ObservableField<java.lang.String> modelCoverImageUrl = null;
        java.lang.String modelUploadTime = null;

        // Example: a cover URL change alone gives dirty = 0x1; 0x1 & 0x6 is 0, so time, title,
        // icon and colour are skipped, while 0x1 & 0x7 is 1, so the image is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.uploadTime
                    modelUploadTime = model.getUploadTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.coverImageUrl
                    modelCoverImageUrl = model.getCoverImageUrl();
                }
                // Moves the observer to the current model's cover field, or drops it when the
                // model is null.
                updateRegistration(0, modelCoverImageUrl);


                if (modelCoverImageUrl != null) {
                    // read model.coverImageUrl.get()
                    modelCoverImageUrlGet = modelCoverImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, both flags stay false: the row shows the plain video icon,
                // the setting_sd_record_all title string and the white background.
                if (model != null) {
                    // read model.isAlarm
                    modelIsAlarm = model.isAlarm();
                    // read model.isSelect
                    modelIsSelect = model.isSelect();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsAlarm) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsSelect) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read modelIsAlarm ? @drawable/item_cloud_move_detect : @drawable/item_cloud_video_icon
                modelIsAlarmItemCloudMoveDetectItemCloudVideoIcon = ((modelIsAlarm) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.item_cloud_move_detect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.item_cloud_video_icon)));


                // read modelIsAlarm ? @string/doorbell_alerm : @string/setting_sd_record_all
                modelIsAlarmDoorbellAlermSettingSdRecordAll = ((modelIsAlarm) ? (tvTitle.getResources().getString(R.string.doorbell_alerm)) : (tvTitle.getResources().getString(R.string.setting_sd_record_all)));


                // read modelIsSelect ? @color/color_Ed : @color/color_white
                modelIsSelectColorEdColorWhite = getColorFromResource(llItem, ((modelIsSelect) ? (R.color.color_Ed) : (R.color.color_white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the observable field, not the string read above; it is null
            // when the model is null.
            com.elneren.shomecam.BindingAdapters.loadImage(this.buttonCheckPic, modelCoverImageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The colour int is resolved from color_Ed or color_white and wrapped as a drawable
            // for the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llItem, androidx.databinding.adapters.Converters.convertColorToDrawable(modelIsSelectColorEdColorWhite));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, modelIsAlarmItemCloudMoveDetectItemCloudVideoIcon);
            // A null model leaves modelUploadTime null, which clears the time text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelUploadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelIsAlarmDoorbellAlermSettingSdRecordAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.coverImageUrl
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
