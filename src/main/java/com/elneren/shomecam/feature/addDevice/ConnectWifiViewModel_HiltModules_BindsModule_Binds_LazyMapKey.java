package com.elneren.shomecam.feature.addDevice;

public final class ConnectWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Field of the key type; keep it and lazyClassKeyName naming the same class.
   */
  static ConnectWifiViewModel keepFieldType;

  /**
   * Class name used as the lazy map key for the ViewModel.
   */
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel";
}
