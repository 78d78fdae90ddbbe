/*
 * Declares the method the component calls to inject a CloudStorageSettingActivity.
 */
package com.elneren.shomecam.feature.setting.cloudstorage;

public interface CloudStorageSettingActivity_GeneratedInjector {
  void injectCloudStorageSettingActivity(CloudStorageSettingActivity cloudStorageSettingActivity);
}
