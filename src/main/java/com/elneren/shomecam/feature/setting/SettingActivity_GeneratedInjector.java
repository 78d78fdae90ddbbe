/*
 * Declares one method that takes a SettingActivity so an implementing component can fill its
 * fields.
 */
package com.elneren.shomecam.feature.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
