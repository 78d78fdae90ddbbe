/*
 * Exposes KeyModule.provide as a Factory<Boolean>. create returns one shared instance kept in a
 * nested holder class, which the JVM initializes on first access.
 */
package com.elneren.shomecam.feature.setting.general;

import dagger.internal.Factory;

public final class SettingSDCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static SettingSDCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingSDCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SettingSDCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingSDCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
