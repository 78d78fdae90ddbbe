package com.elneren.shomecam.feature.addDevice;

public final class AddDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field of the key type; keep it and lazyClassKeyName naming the same class.
   */
  static AddDeviceViewModel keepFieldType;

  /**
   * Class name used as the lazy map key for the ViewModel.
   */
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.addDevice.AddDeviceViewModel";
}
