/*
 * Presents KeyModule.provide() as a Dagger factory, so get() always returns true, boxed as a
 * Boolean. create() returns one shared instance instead of building a new one.
 */
package com.elneren.shomecam.feature.addDevice.bluetooth;

import dagger.internal.Factory;

public final class BluetoothPairingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BluetoothPairingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BluetoothPairingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is only initialized when create() first reads INSTANCE, so the factory is built
   * once and only when it is first needed.
   */
  private static final class InstanceHolder {
    static final BluetoothPairingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluetoothPairingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
