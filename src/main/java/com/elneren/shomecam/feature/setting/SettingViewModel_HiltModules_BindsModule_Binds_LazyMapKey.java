/*
 * Holds SettingViewModel's fully qualified name as a string key and a static field typed
 * SettingViewModel.
 */
package com.elneren.shomecam.feature.setting;

public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.SettingViewModel";

  static SettingViewModel keepFieldType;
}
