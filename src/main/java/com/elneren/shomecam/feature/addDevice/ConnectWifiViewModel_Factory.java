/*
 * Builds ConnectWifiViewModel objects for Dagger from a PreferencesUtils provider and a LogManager
 * provider. create wraps the providers, get resolves them, and newInstance calls the constructor.
 */
package com.elneren.shomecam.feature.addDevice;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectWifiViewModel_Factory implements Factory<ConnectWifiViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  private ConnectWifiViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public ConnectWifiViewModel get() {
    // Each call asks both providers again and constructs a new view model, so no instance is
    // reused between calls.
    return newInstance(preferencesUtilsProvider.get(), logManagerProvider.get());
  }

  public static ConnectWifiViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider) {
    return new ConnectWifiViewModel_Factory(preferencesUtilsProvider, logManagerProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so the view model can be built without going
   * through providers.
   */
  public static ConnectWifiViewModel newInstance(PreferencesUtils preferencesUtils,
      LogManager logManager) {
    return new ConnectWifiViewModel(preferencesUtils, logManager);
  }
}
