/*
 * Declares the method the component calls to inject a SettingSDCardActivity.
 */
package com.elneren.shomecam.feature.setting.general;

public interface SettingSDCardActivity_GeneratedInjector {
  void injectSettingSDCardActivity(SettingSDCardActivity settingSDCardActivity);
}
