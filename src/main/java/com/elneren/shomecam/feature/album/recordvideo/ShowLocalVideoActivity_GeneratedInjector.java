/*
 * Declares the method a component uses to fill a ShowLocalVideoActivity's injected fields.
 */
package com.elneren.shomecam.feature.album.recordvideo;

public interface ShowLocalVideoActivity_GeneratedInjector {
  void injectShowLocalVideoActivity(ShowLocalVideoActivity showLocalVideoActivity);
}
