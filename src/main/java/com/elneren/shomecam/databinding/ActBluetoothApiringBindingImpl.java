/*
 * Connects the act_bluetooth_apiring views to a BluetoothPairingActivity using two dirty bits: 0x1
 * for the activity and 0x2 for a full invalidation. The only binding is the TopBar back click. It
 * is set up with mCallback109 when a full invalidation is processed. The callback reads mAct at
 * click time and calls backAction, so replacing the activity needs no view rebind. The remaining
 * views are only mapped for direct access.
 */
package com.elneren.shomecam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;

public class ActBluetoothApiringBindingImpl extends ActBluetoothApiringBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; slot 0, the root LinearLayout, and slot 1, the TopBar, are
        // found by tag. The constructor must take textView8 from slot 5 and tvWifiSize from slot 4
        // to match these puts.
        sViewsWithIds.put(R.id.gp_view, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.tv_wifi_size, 4);
        sViewsWithIds.put(R.id.textView8, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback109;

    public ActBluetoothApiringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the TopBar and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActBluetoothApiringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elneren.view.GradientProgressbarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.elneren.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the root and the TopBar.
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit executeBindings tests, so this is what attaches the back
                // click.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; any other id leaves mAct unchanged and returns false.
        if (1 == variableId) {
            setAct((com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new activity changes no view and takes
            // effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity act = mAct;

        // Only invalidateAll sets 0x2, so the listener is attached on the first rebind and after
        // any later invalidateAll, but not after setAct alone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elneren.view.TopBar.setOnBackClick(this.topBar, mCallback109);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // If no activity has been set, the click is ignored.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.backAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
