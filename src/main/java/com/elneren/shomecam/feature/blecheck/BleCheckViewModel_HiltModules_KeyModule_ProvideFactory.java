/*
 * Supplies the KeyModule map value through one shared factory. get() boxes the result of
 * KeyModule.provide(), which always returns true.
 */
package com.elneren.shomecam.feature.blecheck;

import dagger.internal.Factory;

public final class BleCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BleCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BleCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    static final BleCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BleCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
