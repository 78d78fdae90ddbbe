/*
 * Declares the hook Hilt uses to inject fields into ConnectWifiActivity.
 */
package com.elneren.shomecam.feature.addDevice;

public interface ConnectWifiActivity_GeneratedInjector {
  void injectConnectWifiActivity(ConnectWifiActivity connectWifiActivity);
}
