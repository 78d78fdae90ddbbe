/*
 * Builds BleCheckViewModel objects for Dagger from three providers: a BluetoothNexusStrategy, a
 * DeviceRepository and a LogManager. create() stores the providers without calling them. Each
 * get() pulls one value from each provider and hands them to newInstance(), which passes them to
 * the constructor in the same order.
 */
package com.elneren.shomecam.feature.blecheck;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.zw.bluenexus.BluetoothNexusStrategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BleCheckViewModel_Factory implements Factory<BleCheckViewModel> {
  private final Provider<BluetoothNexusStrategy> managerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private BleCheckViewModel_Factory(Provider<BluetoothNexusStrategy> managerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.managerProvider = managerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BleCheckViewModel get() {
    // Providers are read on every call rather than at construction, so whether two view models
    // share a dependency depends on that provider's scope.
    return newInstance(managerProvider.get(), deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static BleCheckViewModel_Factory create(
      Provider<BluetoothNexusStrategy> managerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new BleCheckViewModel_Factory(managerProvider, deviceRepositoryProvider, logManagerProvider);
  }

  public static BleCheckViewModel newInstance(BluetoothNexusStrategy manager,
      DeviceRepository deviceRepository, LogManager logManager) {
    return new BleCheckViewModel(manager, deviceRepository, logManager);
  }
}
