/*
 * Supplies the KeyModule map value for TimingManageViewModel through a single stateless factory.
 * create always returns the one shared instance, and get boxes the true that KeyModule.provide
 * returns.
 */
package com.elneren.shomecam.feature.setting.timing;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimingManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimingManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimingManageViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class builds INSTANCE only when create first touches it, and class initialization
  // runs that creation once.
  private static final class InstanceHolder {
    static final TimingManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimingManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
