/*
 * Exposes the true flag that KeyModule contributes for CloudAllOssViewModel, both as a Factory
 * through get and statically through provide. create hands out a single shared instance kept in a
 * nested holder class.
 */
package com.elneren.shomecam.feature.playback.cloud;

import dagger.internal.Factory;

public final class CloudAllOssViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloudAllOssViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudAllOssViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds INSTANCE lazily when create first reads it. JVM class initialization
   * guarantees it is built only once, even across threads.
   */
  private static final class InstanceHolder {
    static final CloudAllOssViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudAllOssViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
