/*
 * Builds AddDeviceViewModel objects for Dagger from a BluetoothManagerKT provider and a LogManager
 * provider. create wraps the providers, get resolves them, and newInstance calls the constructor.
 */
package com.elneren.shomecam.feature.addDevice;

import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddDeviceViewModel_Factory implements Factory<AddDeviceViewModel> {
  private final Provider<BluetoothManagerKT> bluetoothManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private AddDeviceViewModel_Factory(Provider<BluetoothManagerKT> bluetoothManagerProvider,
      Provider<LogManager> logManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public AddDeviceViewModel get() {
    // Each call resolves both providers and constructs a fresh view model, so two calls never
    // return the same object.
    return newInstance(bluetoothManagerProvider.get(), logManagerProvider.get());
  }

  public static AddDeviceViewModel_Factory create(
      Provider<BluetoothManagerKT> bluetoothManagerProvider,
      Provider<LogManager> logManagerProvider) {
    return new AddDeviceViewModel_Factory(bluetoothManagerProvider, logManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the view model without any
   * providers.
   */
  public static AddDeviceViewModel newInstance(BluetoothManagerKT bluetoothManager,
      LogManager logManager) {
    return new AddDeviceViewModel(bluetoothManager, logManager);
  }
}
