/*
 * Supplies OnLanLineDeviceRxManager to Dagger from a single Context provider: create stores the
 * provider, get reads a Context on each call, and newInstance passes it to the constructor.
 */
package com.elneren.shomecam.core.utils.onlanline;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnLanLineDeviceRxManager_Factory implements Factory<OnLanLineDeviceRxManager> {
  private final Provider<Context> contextProvider;

  private OnLanLineDeviceRxManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnLanLineDeviceRxManager get() {
    return newInstance(contextProvider.get());
  }

  public static OnLanLineDeviceRxManager_Factory create(Provider<Context> contextProvider) {
    return new OnLanLineDeviceRxManager_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider when a Context is already at hand.
   */
  public static OnLanLineDeviceRxManager newInstance(Context context) {
    return new OnLanLineDeviceRxManager(context);
  }
}
