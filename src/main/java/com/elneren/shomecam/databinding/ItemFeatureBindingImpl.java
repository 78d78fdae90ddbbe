/*
 * Binds an ItemFeatureViewModel to a feature item layout. It keeps a title, content text, icon,
 * background and optional badge in step with the model's ten observable fields. Each field owns
 * one bit in mDirtyFlags, and setVm, invalidateAll and the onChange handlers set bits under a lock
 * and ask for a rebind. executeBindings later takes the bits, re-reads only the fields whose masks
 * match, re-subscribes to them and pushes the values into the views. Bit 0x400 marks a new model
 * and 0x800 a full refresh; every mask contains both, so either one refreshes every view.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.feature.live.ItemFeatureViewModel;

/**
 * Concrete binding over an inflated root view. Four view references live in the superclass; the
 * root layout and the badge view are held here.
 */
public class ItemFeatureBindingImpl extends ItemFeatureBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds the six views only through their binding tags and not through
     * resource ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView badgeView;

    /**
     * mapBindings walks root and fills a six-slot array that the private constructor unpacks: slot
     * 0 is the root, then clMainInfo, ivIcon, tvTitle, tvContent and badgeView.
     */
    public ItemFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable fields this binding can register, matching
        // registration ids 0 to 9 in executeBindings and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate views during mapping are cleared once each view is held in a
        // field.
        this.clMainInfo.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (android.widget.TextView) bindings[5];
        this.badgeView.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on root so it can be found from the view. invalidateAll
        // then schedules the first full pass; without it the views stay unset until the model or a
        // field changes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x800 alone is enough because every mask in executeBindings
        // includes it, and it replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is between a change and the pass that consumes it.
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
        // Only variable id 5 is accepted, the same id setVm announces. Any other id returns false
        // and leaves the model unchanged, and a value of another type fails the cast.
        if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.live.ItemFeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which is in every mask, so the next pass re-reads all ten fields from the
     * new model and moves every registration. A null model makes every field read yield null.
     */
    public void setVm(@Nullable com.elneren.shomecam.feature.live.ItemFeatureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding hear of the swap through id 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration. Case n maps to the
        // field registered as n and to dirty bit 1<<n; ids outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBadgeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBgRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmContentColorRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmBadgeTextColorRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBadgeBgRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmTitleColorRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmShowBadge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the only id handled. It sets bit 0x1 and returns true so a rebind follows;
        // any other id returns false and causes none. The other handlers repeat this with bits 0x2
        // through 0x200 in switch order.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBadgeContent(androidx.databinding.ObservableField<java.lang.String> VmBadgeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBgRes(androidx.databinding.ObservableField<java.lang.Integer> VmBgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentColorRes(androidx.databinding.ObservableField<java.lang.Integer> VmContentColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBadgeTextColorRes(androidx.databinding.ObservableField<java.lang.Integer> VmBadgeTextColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconRes(androidx.databinding.ObservableField<java.lang.Integer> VmIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBadgeBgRes(androidx.databinding.ObservableField<java.lang.Integer> VmBadgeBgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleColorRes(androidx.databinding.ObservableField<java.lang.Integer> VmTitleColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBadge(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBadge, int fieldId) {
        // showBadge holds the highest field bit, 0x200, whose mask 0xe00 also drives the badge
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside one lock. A change arriving mid-pass therefore sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass sees the same model
        // even if setVm runs meanwhile.
        com.elneren.shomecam.feature.live.ItemFeatureViewModel Vm = mVm;
        java.lang.String vmTitleGet = null;
        java.lang.String vmBadgeContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmBgRes = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmContentColorRes = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmBadgeTextColorRes = null;
        java.lang.Integer vmIconResGet = null;
        java.lang.Integer vmBadgeTextColorResGet = null;
        java.lang.String vmContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmIconRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowBadge = null;
        java.lang.Integer vmBadgeBgResGet = null;
        java.lang.Integer vmTitleColorResGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmBadgeBgRes = null;
        java.lang.Integer vmContentColorResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTitleColorRes = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmBadgeContent = null;
        java.lang.Integer vmBgResGet = null;
        java.lang.Boolean vmShowBadgeGet = null;

        // 0xfff covers all twelve bits. When it is zero, no field is read and no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block runs for its own bit, for 0x400 or for 0x800. Example: a title change
            // leaves 0x1, and 0x1 & 0xc01 is nonzero, so title is re-read. 0x1 & 0xc02 and the
            // other masks are zero, so those views are left alone.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        vmTitle = Vm.getTitle();
                    }
                    // Called even when vmTitle is null, so a listener on an old model's field is
                    // released when the model is replaced or cleared.
                    updateRegistration(0, vmTitle);


                    // A null field leaves vmTitleGet null, and that null is what setText receives.
                    if (vmTitle != null) {
                        // read Vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (Vm != null) {
                        // read Vm.badgeContent
                        vmBadgeContent = Vm.getBadgeContent();
                    }
                    updateRegistration(1, vmBadgeContent);


                    if (vmBadgeContent != null) {
                        // read Vm.badgeContent.get()
                        vmBadgeContentGet = vmBadgeContent.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (Vm != null) {
                        // read Vm.bgRes
                        vmBgRes = Vm.getBgRes();
                    }
                    updateRegistration(2, vmBgRes);


                    if (vmBgRes != null) {
                        // read Vm.bgRes.get()
                        vmBgResGet = vmBgRes.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (Vm != null) {
                        // read Vm.contentColorRes
                        vmContentColorRes = Vm.getContentColorRes();
                    }
                    updateRegistration(3, vmContentColorRes);


                    if (vmContentColorRes != null) {
                        // read Vm.contentColorRes.get()
                        vmContentColorResGet = vmContentColorRes.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (Vm != null) {
                        // read Vm.badgeTextColorRes
                        vmBadgeTextColorRes = Vm.getBadgeTextColorRes();
                    }
                    updateRegistration(4, vmBadgeTextColorRes);


                    if (vmBadgeTextColorRes != null) {
                        // read Vm.badgeTextColorRes.get()
                        vmBadgeTextColorResGet = vmBadgeTextColorRes.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (Vm != null) {
                        // read Vm.iconRes
                        vmIconRes = Vm.getIconRes();
                    }
                    updateRegistration(5, vmIconRes);


                    if (vmIconRes != null) {
                        // read Vm.iconRes.get()
                        vmIconResGet = vmIconRes.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (Vm != null) {
                        // read Vm.content
                        vmContent = Vm.getContent();
                    }
                    updateRegistration(6, vmContent);


                    if (vmContent != null) {
                        // read Vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (Vm != null) {
                        // read Vm.badgeBgRes
                        vmBadgeBgRes = Vm.getBadgeBgRes();
                    }
                    updateRegistration(7, vmBadgeBgRes);


                    if (vmBadgeBgRes != null) {
                        // read Vm.badgeBgRes.get()
                        vmBadgeBgResGet = vmBadgeBgRes.get();
                    }
            }
            // titleColorRes uses 0xd00, its own bit 0x100 plus the model and full-refresh bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (Vm != null) {
                        // read Vm.titleColorRes
                        vmTitleColorRes = Vm.getTitleColorRes();
                    }
                    updateRegistration(8, vmTitleColorRes);


                    if (vmTitleColorRes != null) {
                        // read Vm.titleColorRes.get()
                        vmTitleColorResGet = vmTitleColorRes.get();
                    }
            }
            // showBadge's bit 0x200 combined with 0xc00 gives 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (Vm != null) {
                        // read Vm.showBadge
                        vmShowBadge = Vm.getShowBadge();
                    }
                    updateRegistration(9, vmShowBadge);


                    if (vmShowBadge != null) {
                        // read Vm.showBadge.get()
                        vmShowBadgeGet = vmShowBadge.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {

            // The background, icon and colour helpers receive the ObservableField itself rather
            // than its current value, so they are handed null when the model or the field is null.
            ItemFeatureViewModel.loadBackgroundFromResource(this.clMainInfo, vmBgRes);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ItemFeatureViewModel.loadImageFromResource(this.ivIcon, vmIconRes);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The badge is updated under four separate masks (text, visibility, background, text
            // colour). A change to one badge field leaves the other three untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, vmBadgeContentGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // setViewVisible is also given the ObservableField rather than the Boolean it holds.
            com.elneren.shomecam.BindingAdapters.setViewVisible(this.badgeView, vmShowBadge);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ItemFeatureViewModel.loadBackgroundFromResource(this.badgeView, vmBadgeBgRes);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ItemFeatureViewModel.setTextColorFromResource(this.badgeView, vmBadgeTextColorRes);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmContentGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ItemFeatureViewModel.setTextColorFromResource(this.tvContent, vmContentColorRes);
        }
        // Title text and title colour use different masks, so a colour change alone does not reset
        // the text.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ItemFeatureViewModel.setTextColorFromResource(this.tvTitle, vmTitleColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.title
        flag 1 (0x2L): Vm.badgeContent
        flag 2 (0x4L): Vm.bgRes
        flag 3 (0x8L): Vm.contentColorRes
        flag 4 (0x10L): Vm.badgeTextColorRes
        flag 5 (0x20L): Vm.iconRes
        flag 6 (0x40L): Vm.content
        flag 7 (0x80L): Vm.badgeBgRes
        flag 8 (0x100L): Vm.titleColorRes
        flag 9 (0x200L): Vm.showBadge
        flag 10 (0x400L): Vm
        flag 11 (0x800L): null
    flag mapping end*/
}
