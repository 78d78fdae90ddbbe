package com.elneren.shomecam.feature.playback.cloud;

/**
 * Holds the class name used as the lazy map key for the view model.
 */
public final class CloudAllOssViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, or lookup by key fails.
   */
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel";

  static CloudAllOssViewModel keepFieldType;
}
