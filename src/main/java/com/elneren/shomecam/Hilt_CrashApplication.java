package com.elneren.shomecam;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that CrashApplication extends. It owns the singleton component, built on first use from
 * DaggerCrashApplication_HiltComponents_SingletonC, and injects CrashApplication's fields at the
 * start of onCreate, before CrashApplication's own code runs.
 */
public abstract class Hilt_CrashApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCrashApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CrashApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe only because CrashApplication extends Hilt_CrashApplication.
      ((CrashApplication_GeneratedInjector) generatedComponent()).injectCrashApplication(UnsafeCasts.<CrashApplication>unsafeCast(this));
    }
  }
}
