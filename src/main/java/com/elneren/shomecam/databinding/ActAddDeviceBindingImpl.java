/*
 * Concrete binding for act_add_device: it casts the views that mapBindings collects into the base
 * class fields and three private cards, attaches five click listeners on the first binding pass,
 * and sends every click to a method of the bound AddDeviceActivity. Each listener wrapper is built
 * with this object and an id, and _internalCallbackOnClick switches on that id and reads mAct at
 * click time, so a later setAct retargets clicks without rebinding. mDirtyFlags, guarded by
 * synchronized(this), records pending work; only bit 0x4 leads to view changes.
 */
package com.elneren.shomecam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.R;
import com.elneren.view.TopBar;

// Taken from ActAddDeviceBinding arguments - be careful when changing the order of args
public class ActAddDeviceBindingImpl extends ActAddDeviceBinding implements com.elneren.shomecam.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts lottie_scanning at slot 5 and llApConnect at slot 6 of the bindings array, the indices
   * the private constructor reads them from.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lottie_scanning, 5);
    sViewsWithIds.put(R.id.llApConnect, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The cards at slots 2, 3 and 4 are kept only so executeBindings can attach their click
   * listeners.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView2;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView3;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback173;
  /**
   * A field's name does not give its id; the constructor does, e.g. mCallback170 is built with id
   * 1 and ends in backAction.
   */
  private final android.view.View.OnClickListener mCallback174;
  private final android.view.View.OnClickListener mCallback171;
  private final android.view.View.OnClickListener mCallback172;
  private final android.view.View.OnClickListener mCallback170;

  public ActAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-slot array, indices 0 to 6, from the views under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, 1 the TopBar, 2 to 4 the cards, 5 the Lottie view and 6
    // llApConnect; the base class takes slots 6, 5 and 1 in its parameter order, with a local
    // field count of 0.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[6]
      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (com.elneren.view.TopBar) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
    this.mboundView4.setTag(null);
    this.topBar.setTag(null);
    // Links this binding to root so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback173 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 4);
    // Ids match the switch cases: 1 back and 2 right text on the TopBar, 3 to 5 the cards at slots
    // 2 to 4.
    mCallback174 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 5);
    mCallback171 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 2);
    mCallback172 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 3);
    mCallback170 = new com.elneren.shomecam.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, replacing the all-ones starting value with the single bit
        // executeBindings acts on.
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
    // Ids 1 and 5 go to setAct and setVm; any other id returns false so the caller knows this
    // layout has no such variable.
    if (1 == variableId) {
      setAct((com.elneren.shomecam.feature.addDevice.AddDeviceActivity) variable);
    }
    else if (5 == variableId) {
      setVm((com.elneren.shomecam.feature.addDevice.AddDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAct(@Nullable com.elneren.shomecam.feature.addDevice.AddDeviceActivity Act) {
    this.mAct = Act;
    synchronized(this) {
      // Bit 0x1 is set, but executeBindings only tests 0x4, so this rebind changes no views;
      // clicks still reach the new activity because the callbacks read mAct.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.elneren.shomecam.feature.addDevice.AddDeviceViewModel Vm) {
    // Only stores the value: no flag, notification or rebind follows, and executeBindings never
    // reads mVm.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change can dirty the
    // binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any flag set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elneren.shomecam.feature.addDevice.AddDeviceActivity act = mAct;

    // Listeners depend on no variable, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView2.setOnClickListener(mCallback172);
      this.mboundView3.setOnClickListener(mCallback173);
      this.mboundView4.setOnClickListener(mCallback174);
      // TopBar takes its back and right-text listeners through static methods that receive the
      // view.
      TopBar.setOnBackClick(this.topBar, mCallback170);
      TopBar.setOnRightTextClick(this.topBar, mCallback171);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mAct at click time and does nothing when it is null, e.g. a tap before
    // setAct.
    switch(sourceId) {
      case 1: {
        // act
        com.elneren.shomecam.feature.addDevice.AddDeviceActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




          act.backAction();
        }
        break;
      }
      case 2: {
        // act
        com.elneren.shomecam.feature.addDevice.AddDeviceActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




          act.showScanDialog();
        }
        break;
      }
      case 3: {
        // act
        com.elneren.shomecam.feature.addDevice.AddDeviceActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




          act.gotoScanPage();
        }
        break;
      }
      case 4: {
        // act
        com.elneren.shomecam.feature.addDevice.AddDeviceActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




          // Id 4 is the card at slot 3; id 5 below is the card at slot 4.
          act.gotoAPDirectionPage();
        }
        break;
      }
      case 5: {
        // act
        com.elneren.shomecam.feature.addDevice.AddDeviceActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




          act.gotoAPConfigWifiPage();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
