/*
 * Holds the fully qualified class name that serves as the lazy map key for the KeyModule boolean
 * entry of SearchApPairingDeviceViewModel.
 */
package com.elneren.shomecam.feature.addDevice.appairing;

public final class SearchApPairingDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchApPairingDeviceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel";
}
