package com.elneren.shomecam.feature.setting.cloudstorage;

/**
 * Holds the view model class name used as the lazy class key.
 */
public final class CloudStorageSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed reference stops shrinking from removing or renaming the class named below.
   */
  static CloudStorageSettingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel";
}
