/*
 * Entry point through which Hilt injects fields into an NUIMainActivity.
 */
package com.elneren.shomecam.feature.main;

public interface NUIMainActivity_GeneratedInjector {
  void injectNUIMainActivity(NUIMainActivity nUIMainActivity);
}
