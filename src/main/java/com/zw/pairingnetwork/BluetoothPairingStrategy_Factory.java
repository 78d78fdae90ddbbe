/*
 * Builds BluetoothPairingStrategy objects for Dagger from a BluetoothManagerKT provider and a
 * LogManager provider. create() captures both, and each get() reads them once and hands the values
 * to newInstance, which runs the constructor.
 */
package com.zw.pairingnetwork;

import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothPairingStrategy_Factory implements Factory<BluetoothPairingStrategy> {
  private final Provider<BluetoothManagerKT> bluetoothManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private BluetoothPairingStrategy_Factory(Provider<BluetoothManagerKT> bluetoothManagerProvider,
      Provider<LogManager> logManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BluetoothPairingStrategy get() {
    // Queries the Bluetooth provider before the log provider and returns a new strategy on every
    // call, because nothing is cached here.
    return newInstance(bluetoothManagerProvider.get(), logManagerProvider.get());
  }

  public static BluetoothPairingStrategy_Factory create(
      Provider<BluetoothManagerKT> bluetoothManagerProvider,
      Provider<LogManager> logManagerProvider) {
    return new BluetoothPairingStrategy_Factory(bluetoothManagerProvider, logManagerProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can skip the providers entirely.
   */
  public static BluetoothPairingStrategy newInstance(BluetoothManagerKT bluetoothManager,
      LogManager logManager) {
    return new BluetoothPairingStrategy(bluetoothManager, logManager);
  }
}
