/*
 * Declares the one method through which Dagger injects dependencies into a
 * SearchApPairingDeviceActivity.
 */
package com.elneren.shomecam.feature.addDevice.appairing;

public interface SearchApPairingDeviceActivity_GeneratedInjector {
  void injectSearchApPairingDeviceActivity(
      SearchApPairingDeviceActivity unsafeCastSearchApPairingDeviceActivity);
}
