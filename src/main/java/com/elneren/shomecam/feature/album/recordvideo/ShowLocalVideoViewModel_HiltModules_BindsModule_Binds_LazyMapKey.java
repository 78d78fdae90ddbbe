/*
 * Stores ShowLocalVideoViewModel's fully qualified class name as the lazy key string for the binds
 * entry.
 */
package com.elneren.shomecam.feature.album.recordvideo;

public final class ShowLocalVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShowLocalVideoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel";
}
