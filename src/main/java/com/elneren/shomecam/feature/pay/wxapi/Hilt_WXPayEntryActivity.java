/*
 * Connects WXPayEntryActivity to Hilt on top of AppCompatActivity rather than BaseActivity: either
 * constructor registers the listener that calls inject() once the context is available. The
 * component comes from an ActivityComponentManager created on first use. onCreate and onDestroy
 * set up and clear the component's saved-state holders, and the view model factory is wrapped to
 * build through the component.
 */
package com.elneren.shomecam.feature.pay.wxapi;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that WXPayEntryActivity extends. The component injects no field into it; what this base
 * adds is the Hilt view model factory, so AppViewModel comes from the Hilt component.
 */
public abstract class Hilt_WXPayEntryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Locks only the first creation of the manager; a private object keeps outside locks on the
   * activity from contending.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WXPayEntryActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Passes the layout id to AppCompatActivity, which sets it as content during onCreate; this
   * constructor registers the same listener, so injection happens whichever constructor is used.
   */
  Hilt_WXPayEntryActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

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
    initSavedStateHandleHolders();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Created at most once per instance, since the null check is repeated inside the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so re-entering inject() cannot start a second injection.
      injected = true;
      ((WXPayEntryActivity_GeneratedInjector) this.generatedComponent()).injectWXPayEntryActivity(UnsafeCasts.<WXPayEntryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
