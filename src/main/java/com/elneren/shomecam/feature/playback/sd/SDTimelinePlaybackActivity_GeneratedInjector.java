/*
 * Declares the one method that hands an SDTimelinePlaybackActivity its injected dependencies.
 */
package com.elneren.shomecam.feature.playback.sd;

public interface SDTimelinePlaybackActivity_GeneratedInjector {
  void injectSDTimelinePlaybackActivity(SDTimelinePlaybackActivity sDTimelinePlaybackActivity);
}
