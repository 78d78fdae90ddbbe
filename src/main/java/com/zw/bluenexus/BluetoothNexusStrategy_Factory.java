/*
 * Builds BluetoothNexusStrategy objects for Dagger: create wraps a BluetoothManagerKT provider and
 * a LogManager provider in a factory, and each get call resolves both and hands them to
 * newInstance, which calls the constructor.
 */
package com.zw.bluenexus;

import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothNexusStrategy_Factory implements Factory<BluetoothNexusStrategy> {
  private final Provider<BluetoothManagerKT> bluetoothManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private BluetoothNexusStrategy_Factory(Provider<BluetoothManagerKT> bluetoothManagerProvider,
      Provider<LogManager> logManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BluetoothNexusStrategy get() {
    // The factory caches nothing, so every get call constructs a new BluetoothNexusStrategy;
    // whether the two dependencies are shared is decided by their providers.
    return newInstance(bluetoothManagerProvider.get(), logManagerProvider.get());
  }

  public static BluetoothNexusStrategy_Factory create(
      Provider<BluetoothManagerKT> bluetoothManagerProvider,
      Provider<LogManager> logManagerProvider) {
    return new BluetoothNexusStrategy_Factory(bluetoothManagerProvider, logManagerProvider);
  }

  /**
   * Lets code that already holds both dependencies build a strategy without going through any
   * provider.
   */
  public static BluetoothNexusStrategy newInstance(BluetoothManagerKT bluetoothManager,
      LogManager logManager) {
    return new BluetoothNexusStrategy(bluetoothManager, logManager);
  }
}
