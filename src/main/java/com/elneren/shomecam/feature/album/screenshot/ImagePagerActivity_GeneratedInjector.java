/*
 * Declares the method a component uses to fill an ImagePagerActivity's injected fields.
 */
package com.elneren.shomecam.feature.album.screenshot;

public interface ImagePagerActivity_GeneratedInjector {
  void injectImagePagerActivity(ImagePagerActivity imagePagerActivity);
}
