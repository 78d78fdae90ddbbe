/*
 * Binds the main screen's bottom tab bar to an NUIMainActivity. Three tabs each pair an ImageView
 * and a TextView, and their icon and text colour show selected or unselected depending on the
 * activity's currentPage ObservableField (0, 1 or 2). Three LinearLayouts pass clicks back to the
 * activity. setAct, page updates and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, reads the page again and updates only what
 * the bits ask for. Each click listener carries a number back into _internalCallbackOnClick, which
 * picks the activity method to call.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;

/**
 * Implements the Listener interface so the three click callbacks made in the constructor can call
 * back into this object with their source id.
 */
public class ActMainBindingImpl extends ActMainBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. These five views take slots
        // 10 to 14, above the slots 0 to 9 that the constructor also reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_tab, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.im1x, 12);
        sViewsWithIds.put(R.id.tv12, 13);
        sViewsWithIds.put(R.id.tv13, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built once in the constructor; the number each one is created with becomes the sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots, one for each index from 0 to 14 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single registration
        // slot 0 used for Act.currentPage in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mainLayoutMall.setTag(null);
        this.mainLayoutVid.setTag(null);
        this.mainLayoutVidicon.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topView.setTag(null);
        // Tags the root view with this binding so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, so the first executeBindings, driven by bit 0x4, can
        // attach them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in, so pending 0x1 or 0x2 bits are
     * dropped. Nothing is lost, because any bit in 0x7 makes executeBindings recompute every tab
     * view, and 0x4 also attaches the listeners. The field starts at all ones, but this call from
     * the constructor replaces that value with 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no included bindings to check as well.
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
     * Only variable id 1 is accepted; it goes to setAct, and a null value still counts as set. Any
     * other id changes nothing and returns false. A value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: act
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.main.NUIMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before marking bit 0x2, so the next executeBindings reads the new value.
     * notifyPropertyChanged(1) informs observers of property 1.
     */
    public void setAct(@Nullable com.elneren.shomecam.feature.main.NUIMainActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field 0 is the currentPage ObservableField registered in executeBindings; other slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActCurrentPage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice that the whole value changed, marks bit 0x1 and returns true so a
     * rebind follows.
     */
    private boolean onChangeActCurrentPage(androidx.databinding.ObservableField<java.lang.Integer> ActCurrentPage, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // new bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actCurrentPageInt0 = 0;
        com.elneren.shomecam.feature.main.NUIMainActivity Act = mAct;
        int mboundView8MboundView9M2Me2Me0ColorColorMainColorB6 = 0;
        int mboundView6M2Mall1Mall0ColorColorMainColorB6 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> actCurrentPage = null;
        boolean innerPageMe2 = false;
        android.graphics.drawable.Drawable mboundView8MboundView8AndroidDrawableMePageIconSelectedAndroidDrawableMePageIconUnselect = null;
        java.lang.Integer actCurrentPageJavaLangInteger = null;
        android.graphics.drawable.Drawable mboundView2MboundView2AndroidDrawableDevicePageIconSelectedAndroidDrawableDevicePageIconUnselect = null;
        int mboundView3M2Device1Device0ColorColorMainColorB6 = 0;
        android.graphics.drawable.Drawable mboundView5MboundView5AndroidDrawableMallPageIconSelectedAndroidDrawableMallPageIconUnselect = null;
        boolean innerPageDevice2 = false;
        boolean innerPageMall2 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Act != null) {
                    // read Act.currentPage
                    actCurrentPage = Act.getCurrentPage();
                }
                // Registers slot 0 again on each pass so a new Act or a new field is observed; a
                // null field drops the earlier registration.
                updateRegistration(0, actCurrentPage);


                // A null field or value leaves the Integer null, and safeUnbox turns that into 0,
                // so with no Act the device tab shows as selected. Example: page 1 makes
                // innerPageMall2 true, so mboundView5 gets mall_page_icon_selected and mboundView6
                // gets color_main, while the other tabs get unselected icons and color_B6. Page 5
                // matches no tab and leaves all three unselected.
                if (actCurrentPage != null) {
                    // read Act.currentPage.get()
                    actCurrentPageJavaLangInteger = actCurrentPage.get();
                }


                // read safeUnbox(Act.currentPage.get())
                actCurrentPageInt0 = androidx.databinding.ViewDataBinding.safeUnbox(actCurrentPageJavaLangInteger);
            // read Act.currentPage.get() == 0
            innerPageDevice2 = (actCurrentPageInt0) == (0);
            // read Act.currentPage.get() == 2
            innerPageMe2 = (actCurrentPageInt0) == (2);
            // read Act.currentPage.get() == 1
            innerPageMall2 = (actCurrentPageInt0) == (1);
        // These bits go only into the local copy, after mDirtyFlags was already cleared; for
        // example page 0 ORs in 0x440 and any other page ORs in 0x220. The later checks test only
        // 0x4 and 0x7.
        if((dirtyFlags & 0x7L) != 0) {
            if(innerPageDevice2) {
                    dirtyFlags |= 0x440L;
            }
            else {
                    dirtyFlags |= 0x220L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(innerPageMe2) {
                    dirtyFlags |= 0x110L;
            }
            else {
                    dirtyFlags |= 0x88L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(innerPageMall2) {
                    dirtyFlags |= 0x5000L;
            }
            else {
                    dirtyFlags |= 0x2800L;
            }
        }
        // read Act.currentPage.get() == 0 ? @drawable/device_page_icon_selected : @drawable/device_page_icon_unselect
        mboundView2MboundView2AndroidDrawableDevicePageIconSelectedAndroidDrawableDevicePageIconUnselect = ((innerPageDevice2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.device_page_icon_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.device_page_icon_unselect)));
        // read Act.currentPage.get() == 0 ? @color/color_main : @color/color_B6
        mboundView3M2Device1Device0ColorColorMainColorB6 = ((innerPageDevice2) ? (getColorFromResource(mboundView3, R.color.color_main)) : (getColorFromResource(mboundView3, R.color.color_B6)));
        // read Act.currentPage.get() == 2 ? @color/color_main : @color/color_B6
        mboundView8MboundView9M2Me2Me0ColorColorMainColorB6 = ((innerPageMe2) ? (getColorFromResource(mboundView9, R.color.color_main)) : (getColorFromResource(mboundView9, R.color.color_B6)));
        // read Act.currentPage.get() == 2 ? @drawable/me_page_icon_selected : @drawable/me_page_icon_unselect
        mboundView8MboundView8AndroidDrawableMePageIconSelectedAndroidDrawableMePageIconUnselect = ((innerPageMe2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.me_page_icon_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.me_page_icon_unselect)));
        // read Act.currentPage.get() == 1 ? @color/color_main : @color/color_B6
        mboundView6M2Mall1Mall0ColorColorMainColorB6 = ((innerPageMall2) ? (getColorFromResource(mboundView6, R.color.color_main)) : (getColorFromResource(mboundView6, R.color.color_B6)));
        // read Act.currentPage.get() == 1 ? @drawable/mall_page_icon_selected : @drawable/mall_page_icon_unselect
        mboundView5MboundView5AndroidDrawableMallPageIconSelectedAndroidDrawableMallPageIconUnselect = ((innerPageMall2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.mall_page_icon_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.mall_page_icon_unselect)));
        }
        // Only bit 0x4 attaches the listeners, so page or Act changes skip this step.
        // mainLayoutVidicon calls clickDevicePage, mainLayoutMall calls clickMallPage and
        // mainLayoutVid calls clickMePage.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainLayoutMall.setOnClickListener(mCallback89);
            this.mainLayoutVid.setOnClickListener(mCallback90);
            this.mainLayoutVidicon.setOnClickListener(mCallback88);
        }
        // Applies all six tab values together whenever any of bits 0x1, 0x2 or 0x4 was set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2MboundView2AndroidDrawableDevicePageIconSelectedAndroidDrawableDevicePageIconUnselect);
            this.mboundView3.setTextColor(mboundView3M2Device1Device0ColorColorMainColorB6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5MboundView5AndroidDrawableMallPageIconSelectedAndroidDrawableMallPageIconUnselect);
            this.mboundView6.setTextColor(mboundView6M2Mall1Mall0ColorColorMainColorB6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8MboundView8AndroidDrawableMePageIconSelectedAndroidDrawableMePageIconUnselect);
            this.mboundView9.setTextColor(mboundView8MboundView9M2Me2Me0ColorColorMainColorB6);
        }
    }
    /**
     * Reads mAct at click time, so a click before setAct, or after setAct(null), does nothing. An
     * unknown sourceId falls through the switch and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.elneren.shomecam.feature.main.NUIMainActivity Act = mAct;
                // Act != null
                boolean ActJavaLangObjectNull = false;



                ActJavaLangObjectNull = (Act) != (null);
                if (ActJavaLangObjectNull) {




                    Act.clickMallPage();
                }
                break;
            }
            case 3: {
                com.elneren.shomecam.feature.main.NUIMainActivity Act = mAct;
                // Act != null
                boolean ActJavaLangObjectNull = false;



                ActJavaLangObjectNull = (Act) != (null);
                if (ActJavaLangObjectNull) {




                    Act.clickMePage();
                }
                break;
            }
            case 1: {
                com.elneren.shomecam.feature.main.NUIMainActivity Act = mAct;
                // Act != null
                boolean ActJavaLangObjectNull = false;



                ActJavaLangObjectNull = (Act) != (null);
                if (ActJavaLangObjectNull) {




                    Act.clickDevicePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
