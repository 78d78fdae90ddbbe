/*
 * Supplies WifiRxManager to Dagger: create stores a Context provider and a LogManager provider,
 * and each get reads both and passes them to newInstance, which calls the constructor with the
 * Context first.
 */
package com.elneren.shomecam.core.utils.wifi;

import android.content.Context;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiRxManager_Factory implements Factory<WifiRxManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private WifiRxManager_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public WifiRxManager get() {
    // Nothing is cached, so repeated calls return distinct WifiRxManager objects.
    return newInstance(contextProvider.get(), logManagerProvider.get());
  }

  public static WifiRxManager_Factory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    return new WifiRxManager_Factory(contextProvider, logManagerProvider);
  }

  public static WifiRxManager newInstance(Context context, LogManager logManager) {
    return new WifiRxManager(context, logManager);
  }
}
