/*
 * Holds the class-name string for the KeyModule map key, equal to CameraLiveViewModel's fully
 * qualified name.
 */
package com.elneren.shomecam.feature.live;

public final class CameraLiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.live.CameraLiveViewModel";

  static CameraLiveViewModel keepFieldType;
}
