/*
 * Entry point through which Hilt injects fields into a BleCheckActivity.
 */
package com.elneren.shomecam.feature.blecheck;

public interface BleCheckActivity_GeneratedInjector {
  void injectBleCheckActivity(BleCheckActivity bleCheckActivity);
}
