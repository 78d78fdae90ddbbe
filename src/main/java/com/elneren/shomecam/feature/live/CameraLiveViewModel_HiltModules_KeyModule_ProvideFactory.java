/*
 * Supplies the KeyModule map value through one shared factory. get() boxes the result of
 * KeyModule.provide(), which always returns true.
 */
package com.elneren.shomecam.feature.live;

import dagger.internal.Factory;

public final class CameraLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraLiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    static final CameraLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraLiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
