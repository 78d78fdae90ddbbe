/*
 * Creates SearchApPairingDeviceViewModel objects for Dagger by taking a device repository, an AP
 * pairing strategy and a log manager from three providers stored when the factory is made. get()
 * resolves the providers in the order of the constructor's parameters and hands the values to
 * newInstance, which does the construction.
 */
package com.elneren.shomecam.feature.addDevice.appairing;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.zw.pairingnetwork.ApPairingStrategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchApPairingDeviceViewModel_Factory implements Factory<SearchApPairingDeviceViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApPairingStrategy> apPairingStrategyProvider;

  private final Provider<LogManager> logManagerProvider;

  private SearchApPairingDeviceViewModel_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApPairingStrategy> apPairingStrategyProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.apPairingStrategyProvider = apPairingStrategyProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SearchApPairingDeviceViewModel get() {
    // No instance is kept here, so each get() returns a new view model and calls every provider
    // again. Whether the dependencies are shared depends only on how the providers are scoped.
    return newInstance(deviceRepositoryProvider.get(), apPairingStrategyProvider.get(), logManagerProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to build the factory.
   */
  public static SearchApPairingDeviceViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApPairingStrategy> apPairingStrategyProvider,
      Provider<LogManager> logManagerProvider) {
    return new SearchApPairingDeviceViewModel_Factory(deviceRepositoryProvider, apPairingStrategyProvider, logManagerProvider);
  }

  public static SearchApPairingDeviceViewModel newInstance(DeviceRepository deviceRepository,
      ApPairingStrategy apPairingStrategy, LogManager logManager) {
    return new SearchApPairingDeviceViewModel(deviceRepository, apPairingStrategy, logManager);
  }
}
