/*
 * Binds a purchase screen's layout to a PayCloudActivity and an ItemProductViewModel. The
 * constructor maps 71 views, wraps five click sources in callbacks and marks everything dirty.
 * Setters and observable-field changes OR bits into mDirtyFlags and request a rebind: 0x1 means
 * selectedIndex changed, 0x2 autoRenew changed, 0x4 model set, 0x10 activity set and 0x20 a full
 * invalidate. executeBindings takes and clears those bits under the lock, then updates only the
 * views whose masks they hit. Taps come back through _internalCallbackOnClick, which forwards each
 * source id to an activity method when an activity is set.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

/**
 * Receives its own click callbacks: each callback object holds this binding plus a source id, and
 * a tap lands in _internalCallbackOnClick with that id.
 */
public class ActPayCloudBindingImpl extends ActPayCloudBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7–70 of the bindings array for views found by id alone, with
        // slots 0–6 left to the views that carry binding tags. Every index here must stay below
        // the 71 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_buy_area, 7);
        sViewsWithIds.put(R.id.tv_goods_title, 8);
        sViewsWithIds.put(R.id.tv_goods_introduce, 9);
        sViewsWithIds.put(R.id.rv_goods, 10);
        sViewsWithIds.put(R.id.iv_goods_introduce, 11);
        sViewsWithIds.put(R.id.tv_good_introduce, 12);
        sViewsWithIds.put(R.id.cv_area1, 13);
        sViewsWithIds.put(R.id.tv_cloud_why_choose_title, 14);
        sViewsWithIds.put(R.id.tv_cloud_why_choose_content, 15);
        sViewsWithIds.put(R.id.cl_area1_bg1, 16);
        sViewsWithIds.put(R.id.gl_horizontal_10p, 17);
        sViewsWithIds.put(R.id.gl_horizontal_30p, 18);
        sViewsWithIds.put(R.id.gl_horizontal_50p, 19);
        sViewsWithIds.put(R.id.gl_horizontal_75p, 20);
        sViewsWithIds.put(R.id.gl_horizontal_95p, 21);
        sViewsWithIds.put(R.id.gl_vertical_70p, 22);
        sViewsWithIds.put(R.id.gl_vertical_50p, 23);
        sViewsWithIds.put(R.id.gl_vertical_25p, 24);
        sViewsWithIds.put(R.id.gl_vertical_80p, 25);
        sViewsWithIds.put(R.id.iv_bg1, 26);
        sViewsWithIds.put(R.id.cv_why_choose_introduce1, 27);
        sViewsWithIds.put(R.id.tv_cloud_multiple_scenarios_title, 28);
        sViewsWithIds.put(R.id.tv_cloud_multiple_scenarios_content, 29);
        sViewsWithIds.put(R.id.cl_area1_bg2, 30);
        sViewsWithIds.put(R.id.cv_bg2_1, 31);
        sViewsWithIds.put(R.id.cv_bg2_tv_1, 32);
        sViewsWithIds.put(R.id.cv_bg2_3, 33);
        sViewsWithIds.put(R.id.cv_bg2_tv_3, 34);
        sViewsWithIds.put(R.id.cv_bg2_2, 35);
        sViewsWithIds.put(R.id.cv_bg2_4, 36);
        sViewsWithIds.put(R.id.cv_bg2_tv_4, 37);
        sViewsWithIds.put(R.id.tv_smart_detect_title, 38);
        sViewsWithIds.put(R.id.tv_smart_detect_content, 39);
        sViewsWithIds.put(R.id.tv_divide_1, 40);
        sViewsWithIds.put(R.id.tv_divide_1_1, 41);
        sViewsWithIds.put(R.id.tv_divide_1_2, 42);
        sViewsWithIds.put(R.id.tv_divide_1_3, 43);
        sViewsWithIds.put(R.id.cv_area2, 44);
        sViewsWithIds.put(R.id.tv_cloud_area2_title, 45);
        sViewsWithIds.put(R.id.tv_cloud_area2_content, 46);
        sViewsWithIds.put(R.id.iv_cloud_area2, 47);
        sViewsWithIds.put(R.id.tv_cloud_great_point_introduce1, 48);
        sViewsWithIds.put(R.id.tv_cloud_great_point_introduce2, 49);
        sViewsWithIds.put(R.id.cv_area3, 50);
        sViewsWithIds.put(R.id.tv_cloud_area3_title, 51);
        sViewsWithIds.put(R.id.tv_cloud_area3_content, 52);
        sViewsWithIds.put(R.id.iv_cloud_area3, 53);
        sViewsWithIds.put(R.id.tv_cloud_great_point_2_introduce1, 54);
        sViewsWithIds.put(R.id.tv_cloud_great_point_2_introduce2, 55);
        sViewsWithIds.put(R.id.cv_area4, 56);
        sViewsWithIds.put(R.id.tv_cloud_area4_title, 57);
        sViewsWithIds.put(R.id.tv_cloud_area4_content, 58);
        sViewsWithIds.put(R.id.iv_cloud_area4, 59);
        sViewsWithIds.put(R.id.tv_cloud_great_point_3_introduce1, 60);
        sViewsWithIds.put(R.id.tv_cloud_great_point_3_introduce2, 61);
        sViewsWithIds.put(R.id.cv_area5, 62);
        sViewsWithIds.put(R.id.tv_cloud_area5_title, 63);
        sViewsWithIds.put(R.id.tv_cloud_area5_content, 64);
        sViewsWithIds.put(R.id.iv_cloud_area5, 65);
        sViewsWithIds.put(R.id.tv_cloud_great_point_4_introduce1, 66);
        sViewsWithIds.put(R.id.tv_cloud_great_point_4_introduce2, 67);
        sViewsWithIds.put(R.id.cl_bottom, 68);
        sViewsWithIds.put(R.id.tv_price_total_icon, 69);
        sViewsWithIds.put(R.id.tv_pay_wechat, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback161;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback159;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActPayCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is one past the highest slot index (70) used in sViewsWithIds; mapBindings fills the
        // array that the private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActPayCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 for act.selectedIndex and id 1 for
        // act.autoRenew, as used by updateRegistration and onFieldChange. Each cast must match the
        // view type found at that slot.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the tags that identified these views to mapBindings, since the views are now held
        // in fields.
        this.clConfirm.setTag(null);
        this.ivRenew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        this.tvDiscountTotal.setTag(null);
        this.tvPriceTotal.setTag(null);
        this.tvRenew.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback160 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback161 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback158 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        mCallback162 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback159 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidate, so the first executeBindings attaches the
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
                // executeBindings (0x24, 0x33, 0x31, 0x32, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because setters and observable callbacks set flags while executeBindings
        // reads and clears them under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 4 is the model, 5 the vm and 1 the act. Any other id returns
     * false, so the caller knows this layout has no such variable, and an object of the wrong type
     * for a known id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.elneren.shomecam.feature.pay.ItemProductViewModel) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.pay.PayCloudViewModel) variable);
        }
        else if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.pay.PayCloudActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elneren.shomecam.feature.pay.ItemProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of bindable id 4 and schedules executeBindings. There, flag 0x4
        // refreshes only the two price texts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.elneren.shomecam.feature.pay.PayCloudViewModel Vm) {
        // Only stores the reference: executeBindings never reads mVm, so no flag is set and no
        // rebind is requested.
        this.mVm = Vm;
    }
    public void setAct(@Nullable com.elneren.shomecam.feature.pay.PayCloudActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Flag 0x10 falls in masks 0x31 and 0x32, so the next pass re-reads both of the
            // activity's observable fields and re-registers them against the new activity.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for act.selectedIndex and 1 for
        // act.autoRenew. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActAutoRenew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActSelectedIndex(androidx.databinding.ObservableField<java.lang.Integer> ActSelectedIndex, int fieldId) {
        // fieldId 0 is the field's own value change; any other property id is ignored and leaves
        // the flags untouched. The same rule holds for autoRenew below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActAutoRenew(androidx.databinding.ObservableField<java.lang.Boolean> ActAutoRenew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelFormatSalesPrice = null;
        com.elneren.shomecam.feature.pay.ItemProductViewModel model = mModel;
        java.lang.String modelDiscountedValue = null;
        android.graphics.drawable.Drawable ivRenewAndroidxDatabindingViewDataBindingSafeUnboxActAutoRenewGetInt0x80Int0x40AndroidxAppcompatContentResResourcesCompatGetDrawableIvRenewGetContextIvRenewGetContextEditSelectedEditUnselect = null;
        com.elneren.shomecam.feature.pay.PayCloudActivity act = mAct;
        androidx.databinding.ObservableField<java.lang.Integer> actSelectedIndex = null;
        androidx.databinding.ObservableField<java.lang.Boolean> actAutoRenew = null;
        boolean actSelectedIndexGetInt1 = false;
        boolean actAutoRenewBooleanTrueBooleanFalse = false;
        int actSelectedIndexJavaLangObjectNull = 0;
        java.lang.Integer actSelectedIndexGetInt1JavaLangObjectNull = null;
        java.lang.Boolean actAutoRenewGetBoolean0x80JavaLangObjectNull = null;

        // Mask 0x24 means the model was set or everything was invalidated. A null model leaves
        // both strings null for the text setters at the end.
        if ((dirtyFlags & 0x24L) != 0) {



                if (model != null) {
                    // read model.formatSalesPrice
                    modelFormatSalesPrice = model.getFormatSalesPrice();
                    // read model.discountedValue
                    modelDiscountedValue = model.getDiscountedValue();
                }
        }
        // Mask 0x33 covers an activity change, a full invalidate and either observable change; the
        // two inner masks pick which field to re-read. Example: flags 0x2 from an autoRenew change
        // pass 0x32 but not 0x31, so selectedIndex is neither re-read nor rebound.
        if ((dirtyFlags & 0x33L) != 0) {


                // An index of -1 means nothing is chosen. For example, index 2 gives 2 > -1, which
                // is true, so confirm becomes clickable; index -1 gives false.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (act != null) {
                            // read act.selectedIndex
                            actSelectedIndex = act.getSelectedIndex();
                        }
                        // Registers under local id 0 so later changes to selectedIndex reach
                        // onFieldChange. This runs even when act is null, passing a null field.
                        updateRegistration(0, actSelectedIndex);


                        if (actSelectedIndex != null) {
                            // read act.selectedIndex.get()
                            actSelectedIndexGetInt1JavaLangObjectNull = actSelectedIndex.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(act.selectedIndex.get())
                        actSelectedIndexJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(actSelectedIndexGetInt1JavaLangObjectNull);



                        // read androidx.databinding.ViewDataBinding.safeUnbox(act.selectedIndex.get()) > -1
                        actSelectedIndexGetInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(actSelectedIndexJavaLangObjectNull) > -1);
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (act != null) {
                            // read act.autoRenew
                            actAutoRenew = act.getAutoRenew();
                        }
                        // Registers autoRenew under local id 1, matching case 1 in onFieldChange.
                        updateRegistration(1, actAutoRenew);


                        if (actAutoRenew != null) {
                            // read act.autoRenew.get()
                            actAutoRenewGetBoolean0x80JavaLangObjectNull = actAutoRenew.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(act.autoRenew.get())
                        actAutoRenewBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(actAutoRenewGetBoolean0x80JavaLangObjectNull);
                    // Records the chosen branch only in the local copy: 0x80 for true, 0x40 for
                    // false. mDirtyFlags is not touched.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(actAutoRenewBooleanTrueBooleanFalse) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(act.autoRenew.get()) ? @androidx.annotation.DrawableRes int/edit_selected : @androidx.annotation.DrawableRes int/edit_unselect
                        ivRenewAndroidxDatabindingViewDataBindingSafeUnboxActAutoRenewGetInt0x80Int0x40AndroidxAppcompatContentResResourcesCompatGetDrawableIvRenewGetContextIvRenewGetContextEditSelectedEditUnselect = (actAutoRenewBooleanTrueBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRenew.getContext(), R.drawable.edit_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRenew.getContext(), R.drawable.edit_unselect));
                }
        }
        // Listeners are attached only on a full invalidate: the callback objects are final and
        // read mAct at tap time, so a new activity needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clConfirm.setOnClickListener(mCallback162);
            this.ivRenew.setOnClickListener(mCallback160);
            com.elneren.view.TopBar.setOnRightTextClick(this.topBar, mCallback158);
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback159);
            this.tvRenew.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // confirm is only clickable once a product is selected
            com.elneren.shomecam.BindingAdapters.setViewClickable(this.clConfirm, actSelectedIndexGetInt1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // true shows edit_selected, while false or a null value (unboxed to false) shows
            // edit_unselect, both loaded with ivRenew's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRenew, ivRenewAndroidxDatabindingViewDataBindingSafeUnboxActAutoRenewGetInt0x80Int0x40AndroidxAppcompatContentResResourcesCompatGetDrawableIvRenewGetContextIvRenewGetContextEditSelectedEditUnselect);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both texts refresh together whenever the model is set, even if only one string
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountTotal, modelDiscountedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTotal, modelFormatSalesPrice);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAct to a local and does nothing when it is null, so taps before setAct
        // are ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.pay.PayCloudActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickAutoRenew();
                }
                break;
            }
            // ivRenew (3) and tvRenew (4) both call clickAutoRenew, so either view triggers the
            // same action.
            case 4: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.pay.PayCloudActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickAutoRenew();
                }
                break;
            }
            // Source 1 is the top bar's right-text tap.
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.pay.PayCloudActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickActiveCode();
                }
                break;
            }
            // Source 5 is clConfirm; whether it can fire depends on the clickable state set from
            // the selectedIndex check.
            case 5: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.pay.PayCloudActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.confirmClick();
                }
                break;
            }
            // Source 2 is the top bar's back tap.
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.pay.PayCloudActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.backAction();
                }
                break;
            }
        }
    }

}
