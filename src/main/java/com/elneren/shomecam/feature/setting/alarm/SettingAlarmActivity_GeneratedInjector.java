/*
 * Declares one method that takes a SettingAlarmActivity so an implementing component can fill its
 * fields.
 */
package com.elneren.shomecam.feature.setting.alarm;

public interface SettingAlarmActivity_GeneratedInjector {
  void injectSettingAlarmActivity(SettingAlarmActivity settingAlarmActivity);
}
