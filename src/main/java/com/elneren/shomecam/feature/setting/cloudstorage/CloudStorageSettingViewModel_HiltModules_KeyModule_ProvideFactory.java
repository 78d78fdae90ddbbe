/*
 * Exposes KeyModule.provide as a Factory<Boolean>. create returns one shared instance kept in a
 * nested holder class, and the JVM initializes that class the first time create reads it.
 */
package com.elneren.shomecam.feature.setting.cloudstorage;

import dagger.internal.Factory;

public final class CloudStorageSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static CloudStorageSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudStorageSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CloudStorageSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudStorageSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
