/*
 * Declares the one method through which Dagger injects dependencies into an ApPairingActivity.
 */
package com.elneren.shomecam.feature.addDevice.appairing;

public interface ApPairingActivity_GeneratedInjector {
  void injectApPairingActivity(ApPairingActivity unsafeCastApPairingActivity);
}
