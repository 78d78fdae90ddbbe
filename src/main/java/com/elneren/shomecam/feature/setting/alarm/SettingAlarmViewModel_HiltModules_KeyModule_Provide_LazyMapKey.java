/*
 * Holds SettingAlarmViewModel's fully qualified name as a string key and a static field typed
 * SettingAlarmViewModel.
 */
package com.elneren.shomecam.feature.setting.alarm;

public final class SettingAlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel";

  static SettingAlarmViewModel keepFieldType;
}
