/*
 * Entry point through which Hilt injects fields into a CameraLiveActivity.
 */
package com.elneren.shomecam.feature.live;

public interface CameraLiveActivity_GeneratedInjector {
  void injectCameraLiveActivity(CameraLiveActivity cameraLiveActivity);
}
