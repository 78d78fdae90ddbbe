/*
 * Connects GuideActivity to Hilt. Construction registers a context listener, and when it fires,
 * inject() fills the activity's fields through the generated injector obtained from
 * generatedComponent(). The ActivityComponentManager behind it is created on first use under a
 * lock and reused by the saved-state handle holder setup in onCreate, their clearing in onDestroy,
 * and the ViewModel factory.
 */
package com.elneren.shomecam.feature.guide;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.elneren.shomecam.BaseActivity;
import com.elneren.shomecam.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that GuideActivity extends in place of BaseActivity, so Hilt fills its fields when the context
 * becomes available, before onCreate. The type arguments pass through to BaseActivity, which reads
 * them from GuideActivity's superclass.
 */
public abstract class Hilt_GuideActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * A private monitor used only for creating the component manager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GuideActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Runs from the constructor, so injection is tied to the context dispatch and not to any later
   * call.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate; the component manager it uses already exists by then from injection.
    initSavedStateHandleHolders();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the holders set up in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Two checks: the first avoids the lock on every later call, and the second, inside the lock,
    // keeps two threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flag first, then injection, so a later call returns at once even if this one threw.
      injected = true;
      ((GuideActivity_GeneratedInjector) this.generatedComponent()).injectGuideActivity(UnsafeCasts.<GuideActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory passed in is what Hilt uses for any ViewModel it was not given.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
