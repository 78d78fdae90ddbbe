/*
 * Produces BluetoothPairingViewModel objects for Dagger, passing a Bluetooth pairing strategy
 * where the AP factories pass an AP strategy. A factory can only be made through create(), which
 * stores the three providers. Each get() then resolves the providers and forwards the values to
 * newInstance, which runs the view model constructor.
 */
package com.elneren.shomecam.feature.addDevice.bluetooth;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.zw.pairingnetwork.BluetoothPairingStrategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothPairingViewModel_Factory implements Factory<BluetoothPairingViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<BluetoothPairingStrategy> bluetoothPairingStrategyProvider;

  private final Provider<LogManager> logManagerProvider;

  private BluetoothPairingViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<BluetoothPairingStrategy> bluetoothPairingStrategyProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.bluetoothPairingStrategyProvider = bluetoothPairingStrategyProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BluetoothPairingViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider runs first and the
    // log manager provider runs last. Nothing is kept between calls, so each call returns a new
    // view model.
    return newInstance(deviceRepositoryProvider.get(), bluetoothPairingStrategyProvider.get(), logManagerProvider.get());
  }

  public static BluetoothPairingViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<BluetoothPairingStrategy> bluetoothPairingStrategyProvider,
      Provider<LogManager> logManagerProvider) {
    return new BluetoothPairingViewModel_Factory(deviceRepositoryProvider, bluetoothPairingStrategyProvider, logManagerProvider);
  }

  /**
   * Code that already holds the three dependencies can call this directly and skip the providers.
   */
  public static BluetoothPairingViewModel newInstance(DeviceRepository deviceRepository,
      BluetoothPairingStrategy bluetoothPairingStrategy, LogManager logManager) {
    return new BluetoothPairingViewModel(deviceRepository, bluetoothPairingStrategy, logManager);
  }
}
