/*
 * Declares the method the component calls to inject a GeneralSettingActivity.
 */
package com.elneren.shomecam.feature.setting.general;

public interface GeneralSettingActivity_GeneratedInjector {
  void injectGeneralSettingActivity(GeneralSettingActivity generalSettingActivity);
}
