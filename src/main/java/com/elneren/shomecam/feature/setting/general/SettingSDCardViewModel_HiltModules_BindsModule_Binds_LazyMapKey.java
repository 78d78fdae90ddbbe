/*
 * Holds SettingSDCardViewModel's class name as a string key, with a typed field that keeps the
 * class referenced.
 */
package com.elneren.shomecam.feature.setting.general;

public final class SettingSDCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel";

  static SettingSDCardViewModel keepFieldType;
}
