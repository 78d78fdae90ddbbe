package com.elneren.shomecam.feature.playback.sd;

/**
 * Holds the class name used as the lazy map key for the view model.
 */
public final class SDTimelinePlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, or lookup by key fails.
   */
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel";

  static SDTimelinePlaybackViewModel keepFieldType;
}
