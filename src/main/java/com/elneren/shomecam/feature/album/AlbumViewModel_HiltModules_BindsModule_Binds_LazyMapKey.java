/*
 * Holds AlbumViewModel's class name as a string, used as the lazy key for the binds entry.
 */
package com.elneren.shomecam.feature.album;

public final class AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlbumViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.album.AlbumViewModel";
}
