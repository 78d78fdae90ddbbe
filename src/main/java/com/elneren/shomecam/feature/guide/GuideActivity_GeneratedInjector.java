/*
 * Entry point through which Hilt injects fields into a GuideActivity.
 */
package com.elneren.shomecam.feature.guide;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
