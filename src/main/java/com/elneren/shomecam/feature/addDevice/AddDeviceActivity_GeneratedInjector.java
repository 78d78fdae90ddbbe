/*
 * Declares the hook Hilt uses to inject fields into AddDeviceActivity.
 */
package com.elneren.shomecam.feature.addDevice;

public interface AddDeviceActivity_GeneratedInjector {
  void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity);
}
