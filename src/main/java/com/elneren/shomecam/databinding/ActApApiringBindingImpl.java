/*
 * Binds the act_ap_apiring layout, where the only bound behaviour is the back arrow: a click on
 * ivBack calls the activity's backAction. The views come from a 17-slot bindings array. Slots 2 to
 * 16 are resolved from the id table, and slots 0 and 1 are the root and ivBack. The click listener
 * is attached once, on the full-invalidation pass, and looks up the activity when clicked, so
 * setting act later needs no reattach.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity;
import com.elneren.shomecam.generated.callback.OnClickListener;

public class ActApApiringBindingImpl extends ActApApiringBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 16. The root at slot 0 and ivBack at slot 1 are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Relative_top, 2);
        sViewsWithIds.put(R.id.gp_view, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.tv_wifi_size, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.iv_loading, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.iv_cloud, 11);
        sViewsWithIds.put(R.id.tv_cloud, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.iv_over, 14);
        sViewsWithIds.put(R.id.tv_over, 15);
        sViewsWithIds.put(R.id.tvNext, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;

    public ActApApiringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActApApiringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this layout watches a view model field, so onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elneren.view.GradientProgressbarView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the back listener.
        invalidateAll();
    }

    /**
     * 0x4 is the full-invalidation bit and the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 1 selects act and id 5 selects vm. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity) variable);
        }
        else if (5 == variableId) {
            setVm((com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes hasPendingBindings true, but executeBindings acts only on 0x4. The listener
     * reads mAct when clicked.
     */
    @Override
    public void setAct(@Nullable com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the view model. It sets no dirty bit, sends no property notification and
     * requests no rebind, because no view in this layout reads vm.
     */
    @Override
    public void setVm(@Nullable com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setAct that races a pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity act = mAct;
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback21, with id 1, is the only listener. A null act
        // means the click is ignored.
        ApPairingActivity act = mAct;
        if (act != null) {
            act.backAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
