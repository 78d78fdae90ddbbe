/*
 * Declares the one method through which Dagger injects dependencies into a
 * BluetoothPairingActivity.
 */
package com.elneren.shomecam.feature.addDevice.bluetooth;

public interface BluetoothPairingActivity_GeneratedInjector {
  void injectBluetoothPairingActivity(
      BluetoothPairingActivity unsafeCastBluetoothPairingActivity);
}
