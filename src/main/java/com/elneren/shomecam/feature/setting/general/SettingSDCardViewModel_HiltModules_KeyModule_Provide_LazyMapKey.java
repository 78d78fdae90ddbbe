/*
 * Holds EditOwner-style lazy key data for SettingSDCardViewModel: its fully qualified class name
 * as a string, beside a static field of that type.
 */
package com.elneren.shomecam.feature.setting.general;

public final class SettingSDCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingSDCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel";
}
