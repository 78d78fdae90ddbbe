/*
 * Supplies the Boolean map entry by delegating to KeyModule.provide, which always returns true,
 * through one shared factory instance.
 */
package com.elneren.shomecam.feature.setting.alarm;

import dagger.internal.Factory;

public final class SettingAlarmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingAlarmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingAlarmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder defers building the shared instance until create first runs; class initialization makes
   * that happen only once.
   */
  private static final class InstanceHolder {
    static final SettingAlarmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingAlarmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
