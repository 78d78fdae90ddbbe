/*
 * Declares the method a dependency component uses to fill a FilesPlayActivity's injected fields.
 */
package com.elneren.shomecam.feature.album.downloadvideo;

public interface FilesPlayActivity_GeneratedInjector {
  void injectFilesPlayActivity(FilesPlayActivity filesPlayActivity);
}
