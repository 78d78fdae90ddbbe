/*
 * Declares the method the component calls to inject a SettingDeviceWifiActivity.
 */
package com.elneren.shomecam.feature.setting.general;

public interface SettingDeviceWifiActivity_GeneratedInjector {
  void injectSettingDeviceWifiActivity(SettingDeviceWifiActivity settingDeviceWifiActivity);
}
