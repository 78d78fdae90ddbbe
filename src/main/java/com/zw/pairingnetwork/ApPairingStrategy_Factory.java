/*
 * Builds ApPairingStrategy objects for Dagger from four providers: a Context, a WifiRxManager, a
 * LogManager and an OnLanLineDeviceRxManager. create() stores the providers, and each get() pulls
 * one value from every provider and passes them to newInstance, which calls the ApPairingStrategy
 * constructor. newInstance can also be called directly with ready-made dependencies, which skips
 * the providers.
 */
package com.zw.pairingnetwork;

import android.content.Context;

import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager;
import com.elneren.shomecam.core.utils.wifi.WifiRxManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApPairingStrategy_Factory implements Factory<ApPairingStrategy> {
  private final Provider<Context> contextProvider;

  private final Provider<WifiRxManager> wifiManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<OnLanLineDeviceRxManager> onLanLineDeviceRxManagerProvider;

  /**
   * Private, so create() is the only way to obtain a factory. The providers are stored without
   * null checks and are only read later, in get().
   */
  private ApPairingStrategy_Factory(Provider<Context> contextProvider,
      Provider<WifiRxManager> wifiManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<OnLanLineDeviceRxManager> onLanLineDeviceRxManagerProvider) {
    this.contextProvider = contextProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.onLanLineDeviceRxManagerProvider = onLanLineDeviceRxManagerProvider;
  }

  @Override
  public ApPairingStrategy get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // and a new ApPairingStrategy is built on every call.
    return newInstance(contextProvider.get(), wifiManagerProvider.get(), logManagerProvider.get(), onLanLineDeviceRxManagerProvider.get());
  }

  public static ApPairingStrategy_Factory create(Provider<Context> contextProvider,
      Provider<WifiRxManager> wifiManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<OnLanLineDeviceRxManager> onLanLineDeviceRxManagerProvider) {
    return new ApPairingStrategy_Factory(contextProvider, wifiManagerProvider, logManagerProvider, onLanLineDeviceRxManagerProvider);
  }

  public static ApPairingStrategy newInstance(Context context, WifiRxManager wifiManager,
      LogManager logManager, OnLanLineDeviceRxManager onLanLineDeviceRxManager) {
    return new ApPairingStrategy(context, wifiManager, logManager, onLanLineDeviceRxManager);
  }
}
