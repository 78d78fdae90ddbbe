/*
 * Supplies the KeyModule map value for EditShareUserViewModel through a single stateless factory.
 * create always returns the one shared instance, and get boxes the true that KeyModule.provide
 * returns.
 */
package com.elneren.shomecam.feature.setting.share.editshare;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditShareUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditShareUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditShareUserViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class builds INSTANCE only when create first touches it, and class initialization
  // runs that creation once.
  private static final class InstanceHolder {
    static final EditShareUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditShareUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
