/*
 * Keeps a cloud event list row in step with an ItemCloudEventViewModel: the upload time text, the
 * cover image and a selection border on the root. The model's three observable fields take local
 * slots 0–2, and a change to any of them sets only its own dirty bit. setVm sets bit 0x8, which is
 * part of every section's mask, so all three fields are read again and re-registered.
 * executeBindings takes and clears the bits under the lock, then refreshes only the views whose
 * masks match.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

public class ItemCloudEventBindingImpl extends ItemCloudEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views follow the tagged ones: root 0, time text 1, cover image 2. So the item
        // container gets slot 3 and the left label gets slot 4.
        sViewsWithIds.put(com.elneren.shomecam.R.id.ll_item, 3);
        sViewsWithIds.put(com.elneren.shomecam.R.id.alarm_log_left, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCloudEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCloudEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: cover URL is 0, upload time is 1, selection is 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.alarmLogTime.setTag(null);
        this.buttonCheckPic.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x19, 0x1a, 0x1c), so this
                // single bit makes every section run.
                mDirtyFlags = 0x10L;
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
        // Id 5 is the view-model variable, matching notifyPropertyChanged(5) in setVm.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.playback.cloud.ItemCloudEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.playback.cloud.ItemCloudEventViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is set in 0x19, 0x1a and 0x1c, so replacing the view model refreshes the cover,
            // the time and the border together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot index is the one passed to updateRegistration in executeBindings, and the bit
        // it sets is 1 shifted left by that index.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUploadTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> VmCoverImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadTime(androidx.databinding.ObservableField<java.lang.String> VmUploadTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSelect, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUploadTimeGet = null;
        android.graphics.drawable.Drawable vmIsSelectBgBorderVideoDrawableNull = null;
        com.elneren.shomecam.feature.playback.cloud.ItemCloudEventViewModel vm = mVm;
        java.lang.String vmCoverImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUploadTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSelect = null;
        boolean vmIsSelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmCoverImageUrl = null;

        boolean javaLangObjectNullVm = false;
        javaLangObjectNullVm = (vm) != (null);

        if ((dirtyFlags & 0x1fL) != 0) {



            // The mask 0x19 combines the cover bit 0x1, the view-model bit 0x8 and the full bit
            // 0x10. Example: if only uploadTime changes, dirty is 0x2; 0x2 & 0x19 is 0, so the
            // cover is left alone, while 0x2 & 0x1a is 0x2, so the time is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {


                // read vm != null
                javaLangObjectNullVm = (vm) != (null);

                if (javaLangObjectNullVm) {




                    // read vm.coverImageUrl
                    vmCoverImageUrl = vm.getCoverImageUrl();
                }
                // Re-registering every time this section runs keeps the listener on the current
                // model's field and drops it when vm is null.
                updateRegistration(0, vmCoverImageUrl);


                if (vmCoverImageUrl != null) {
                    // read vm.coverImageUrl.get()
                    vmCoverImageUrlGet = vmCoverImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read vm != null
                    javaLangObjectNullVm = (vm) != (null);
                    if (javaLangObjectNullVm) {




                        // read vm.uploadTime
                        vmUploadTime = vm.getUploadTime();
                    }
                    updateRegistration(1, vmUploadTime);


                    if (vmUploadTime != null) {
                        // read vm.uploadTime.get()
                        vmUploadTimeGet = vmUploadTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read vm != null
                    javaLangObjectNullVm = (vm) != (null);
                    if (javaLangObjectNullVm) {




                        // read vm.isSelect
                        vmIsSelect = vm.isSelect();
                    }
                    updateRegistration(2, vmIsSelect);


                    if (vmIsSelect != null) {
                        // read vm.isSelect.get()
                        vmIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelect.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vmIsSelect ? @drawable/bg_border_video : null
                    vmIsSelectBgBorderVideoDrawableNull = ((vmIsSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_border_video)) : (null));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null field gives null text, which clears the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmLogTime, vmUploadTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter receives the ObservableField object itself, not the string read above;
            // it is null when vm is null.
            com.elneren.shomecam.BindingAdapters.loadImage(this.buttonCheckPic, vmCoverImageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the row is not selected, the background is set to null, which removes the
            // border. Otherwise the border drawable is loaded from the root's context on each pass
            // whose bits match 0x1c.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, vmIsSelectBgBorderVideoDrawableNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coverImageUrl
        flag 1 (0x2L): vm.uploadTime
        flag 2 (0x4L): vm.isSelect
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
