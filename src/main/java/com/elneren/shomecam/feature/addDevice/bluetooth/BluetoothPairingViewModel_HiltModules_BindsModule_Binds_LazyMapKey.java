/*
 * Holds the fully qualified class name used as the lazy map key for the ViewModel binding of
 * BluetoothPairingViewModel.
 */
package com.elneren.shomecam.feature.addDevice.bluetooth;

public final class BluetoothPairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BluetoothPairingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingViewModel";
}
