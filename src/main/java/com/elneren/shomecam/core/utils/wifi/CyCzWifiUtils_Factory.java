/*
 * Supplies CyCzWifiUtils to Dagger: create stores a Context provider and a LogManager provider,
 * and each get reads both and passes them to newInstance, which calls the constructor with the
 * Context first.
 */
package com.elneren.shomecam.core.utils.wifi;

import android.content.Context;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CyCzWifiUtils_Factory implements Factory<CyCzWifiUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private CyCzWifiUtils_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CyCzWifiUtils get() {
    // Nothing is cached, so repeated calls return distinct CyCzWifiUtils objects.
    return newInstance(contextProvider.get(), logManagerProvider.get());
  }

  public static CyCzWifiUtils_Factory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    return new CyCzWifiUtils_Factory(contextProvider, logManagerProvider);
  }

  public static CyCzWifiUtils newInstance(Context context, LogManager logManager) {
    return new CyCzWifiUtils(context, logManager);
  }
}
