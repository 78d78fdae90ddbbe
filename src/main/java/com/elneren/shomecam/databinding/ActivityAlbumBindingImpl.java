/*
 * Binds the album screen's layout to an AlbumActivity: three tab labels turn to the main color
 * when the activity's selectedIndex equals their position, a fifth label shows its rightText, and
 * six clicks are routed back into the activity. Changes are tracked as bits in mDirtyFlags.
 * setAct, invalidateAll and the two observable-field callbacks each set a bit. executeBindings
 * later takes and clears the bits and redoes only the work they cover. Each click passes through
 * its own listener object into _internalCallbackOnClick, which reads the current activity at click
 * time.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.BR;
import com.elneren.shomecam.R;

/**
 * Implements the click-listener interface so every listener built in the constructor lands in
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityAlbumBindingImpl extends ActivityAlbumBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots in the bindings array: the
        // grid goes to slot 7 and the empty-state layout to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset_grid, 7);
        sViewsWithIds.put(R.id.ll_empshow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8: slots 0 to 6 hold the tagged views and slots 7 and 8
        // the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch at once, matching slots 0 and
        // 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.llDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback106 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first executeBindings attaches the click listeners and
        // also computes colors and text, since both masks 0xd and 0xe include 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone already falls inside every mask that
                // executeBindings tests, so it forces a full pass.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the act variable, the same id setAct passes to notifyPropertyChanged; any other
        // id returns false to report the variable as not set.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.album.AlbumActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.album.AlbumActivity Act) {
        // The field is written before the dirty bit, so executeBindings, which reads mAct after
        // taking the bits, sees the new activity.
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new activity makes the next pass re-read
            // selectedIndex and rightText and move the registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 for selectedIndex and 1 for
     * rightText; returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActSelectedIndex(androidx.databinding.ObservableField<java.lang.Integer> ActSelectedIndex, int fieldId) {
        // Only whole-object changes (BR._all, which ObservableField.set sends) mark bit 0x1; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActRightText(androidx.databinding.ObservableField<java.lang.String> ActRightText, int fieldId) {
        // Same rule for rightText, marking bit 0x2, which only the 0xe mask covers.
        if (fieldId == BR._all) {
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
        // Bits are taken and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> actSelectedIndex = null;
        androidx.databinding.ObservableField<java.lang.String> actRightText = null;
        int actSelectedIndexGetOrDefault = 0;
        boolean actSelectedIndexTabZeroColorMainActSelectedIndexTabZeroColorBlack = false;
        com.elneren.shomecam.feature.album.AlbumActivity act = mAct;
        java.lang.String actRightTextGet = null;
        boolean actSelectedIndexTabTwoColorMainActSelectedIndexTabTwoColorBlack = false;
        boolean actSelectedIndexTabOneColorMainActSelectedIndexTabOneColorBlack = false;

        // Bit meanings: 0x1 selectedIndex, 0x2 rightText, 0x4 act, 0x8 full refresh. 0xd =
        // 0x1|0x4|0x8 guards the tab colors and 0xe = 0x2|0x4|0x8 guards the right-hand text.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (act != null) {
                        // read act.selectedIndex
                        actSelectedIndex = act.getSelectedIndex();
                    }
                    // Runs even when act is null: registering null on slot 0 drops any listener
                    // left on an earlier activity's field.
                    updateRegistration(0, actSelectedIndex);


                    // read act.selectedIndex.get(), 0 when null
                    actSelectedIndexGetOrDefault = androidx.databinding.ViewDataBinding.safeUnbox(actSelectedIndex != null ? actSelectedIndex.get() : null);
                    // tab 0 selected
                    actSelectedIndexTabZeroColorMainActSelectedIndexTabZeroColorBlack = (actSelectedIndexGetOrDefault) == (0);
                    // tab 2 selected
                    actSelectedIndexTabTwoColorMainActSelectedIndexTabTwoColorBlack = (actSelectedIndexGetOrDefault) == (2);
                    // tab 1 selected
                    actSelectedIndexTabOneColorMainActSelectedIndexTabOneColorBlack = (actSelectedIndexGetOrDefault) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(actSelectedIndexTabZeroColorMainActSelectedIndexTabZeroColorBlack) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(actSelectedIndexTabTwoColorMainActSelectedIndexTabTwoColorBlack) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(actSelectedIndexTabOneColorMainActSelectedIndexTabOneColorBlack) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


            if ((dirtyFlags & 0xeL) != 0) {

                    if (act != null) {
                        // read act.rightText
                        actRightText = act.getRightText();
                    }
                    // Same registration rule as slot 0, on slot 1 for rightText.
                    updateRegistration(1, actRightText);


                    if (actRightText != null) {
                        // read act.rightText.get()
                        actRightTextGet = actRightText.get();
                    }
            }
        }
        // Click listeners never change, so they are attached only on a full refresh, that is,
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llDelete.setOnClickListener(mCallback108);
            this.mboundView1.setOnClickListener(mCallback103);
            this.mboundView2.setOnClickListener(mCallback104);
            this.mboundView3.setOnClickListener(mCallback105);
            this.mboundView4.setOnClickListener(mCallback106);
            this.mboundView5.setOnClickListener(mCallback107);
        }
        // Example: selectedIndex 1 gives color_main only to mboundView3 and color_black to the
        // other two; a null activity or null value unboxes to 0, so mboundView2 is highlighted,
        // while a value such as 5 highlights none.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setTextColor(actSelectedIndexTabZeroColorMainActSelectedIndexTabZeroColorBlack ? getColorFromResource(mboundView2, R.color.color_main) : getColorFromResource(mboundView2, R.color.color_black));
            this.mboundView3.setTextColor(actSelectedIndexTabOneColorMainActSelectedIndexTabOneColorBlack ? getColorFromResource(mboundView3, R.color.color_main) : getColorFromResource(mboundView3, R.color.color_black));
            this.mboundView4.setTextColor(actSelectedIndexTabTwoColorMainActSelectedIndexTabTwoColorBlack ? getColorFromResource(mboundView4, R.color.color_main) : getColorFromResource(mboundView4, R.color.color_black));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null rightText, or a null activity, leaves actRightTextGet null, which shows as
            // empty text; TextViewBindingAdapter.setText skips the call when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, actRightTextGet);
        }
    }
    /**
     * sourceId picks the action: 1 backAction, 2, 3 and 4 selectTab(0), selectTab(1) and
     * selectTab(2), 5 clickFinish, 6 clickDelete. The clicked View is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.album.AlbumActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                // mAct is copied to a local before the null check so a concurrent setAct cannot
                // swap it between the check and the call; with no activity the click does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 4 belongs to mboundView4, the third tab label, hence index 2.
                    act.selectTab(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.album.AlbumActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 2 belongs to mboundView2, the first tab label.
                    act.selectTab(0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.AlbumActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 6 belongs to the llDelete layout.
                    act.clickDelete();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.elneren.shomecam.feature.album.AlbumActivity act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 5 belongs to mboundView5, the label that shows rightText.
                    act.clickFinish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.album.AlbumActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 3 belongs to mboundView3, the second tab label.
                    act.selectTab(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act
                com.elneren.shomecam.feature.album.AlbumActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 1 belongs to the image view mboundView1.
                    act.backAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
