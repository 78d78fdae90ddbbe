/*
 * Binds fragment_cameralist to a DeviceListFragment so that the top bar's right icon and the guide
 * row call that fragment's addAction and openGuidePage. The constructor maps the views into a
 * 6-slot array, hands them to FragmentCameralistBinding, creates two listeners tagged with source
 * ids 1 and 2, and requests a full rebind. executeBindings attaches the listeners once, on the
 * full-invalidate bit 0x4. Each tap is resolved in _internalCallbackOnClick against whatever
 * fragment mFrg holds at that moment, and a DeviceRepository set through setVariable is only
 * stored.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shomecam.R;
import com.elneren.view.TopBar;

public class FragmentCameralistBindingImpl extends FragmentCameralistBinding  implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline, the refresh layout and the list have id entries (indices 3 to 5).
        // Indices 0 to 2 (root, top bar, guide row) are read from the array, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_2_5p, 3);
        sViewsWithIds.put(R.id.srl_list, 4);
        sViewsWithIds.put(R.id.rv_device, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    public FragmentCameralistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCameralistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than array order; for example
        // srlList comes from index 4 and rvDevice from index 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (TopBar) bindings[1]
            );
        this.llGuide.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
        // Id 1 is used for the top bar's right icon and id 2 (mCallback20) for the guide row, as
        // attached in executeBindings.
        mCallback19 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit that executeBindings tests; setFrg uses 0x2.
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
        // Id 2 is the repository and id 3 the fragment, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setDm((com.elneren.remotedevice.DeviceRepository) variable);
        }
        else if (3 == variableId) {
            setFrg((com.elneren.shomecam.feature.main.list.DeviceListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDm(@Nullable com.elneren.remotedevice.DeviceRepository Dm) {
        // Only stores the repository; no dirty bit or rebind request follows.
        this.mDm = Dm;
    }
    @Override
    public void setFrg(@Nullable com.elneren.shomecam.feature.main.list.DeviceListFragment Frg) {
        this.mFrg = Frg;
        synchronized(this) {
            // Sets bit 0x2 and notifies observers of property 3. The listeners stay attached
            // because they read mFrg at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // the pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.main.list.DeviceListFragment frg = mFrg;
        // Runs only on a full invalidate, which the constructor's invalidateAll guarantees once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llGuide.setOnClickListener(mCallback20);
            TopBar.setOnRightIconClick(this.topBar, mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap before setFrg is called, or after the fragment is set to null, does nothing.
        com.elneren.shomecam.feature.main.list.DeviceListFragment frg = mFrg;
        // frg != null
        boolean fragJavaLangObjectNull = false;

        fragJavaLangObjectNull = (frg) != (null);
        if (fragJavaLangObjectNull) {

            switch(sourceId) {
                // Example: tapping the top bar's right icon fires mCallback19 with id 1, so
                // frg.addAction() runs.
                case 1: {
                    // addAction
                    frg.addAction();
                    break;
                }
                case 2: {
                    // openGuidePage
                    frg.openGuidePage();
                    break;
                }
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
