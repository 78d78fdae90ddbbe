/*
 * Declares the method a dependency component uses to fill an AlbumActivity's injected fields.
 */
package com.elneren.shomecam.feature.album;

public interface AlbumActivity_GeneratedInjector {
  void injectAlbumActivity(AlbumActivity albumActivity);
}
