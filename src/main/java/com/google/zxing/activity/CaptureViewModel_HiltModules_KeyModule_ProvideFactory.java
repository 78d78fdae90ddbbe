package com.google.zxing.activity;

import dagger.internal.Factory;

/**
 * Has no state, so every create() call can share one instance.
 */
public final class CaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CaptureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final CaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
