/*
 * Wraps KeyModule's constant true flag in a Dagger factory, and create always returns the single
 * instance held in InstanceHolder.
 */
package com.elneren.shomecam.feature.addDevice;

import dagger.internal.Factory;

public final class ConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectWifiViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This class is loaded only when create is first called, which delays building the shared
   * factory until then.
   */
  private static final class InstanceHolder {
    static final ConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
