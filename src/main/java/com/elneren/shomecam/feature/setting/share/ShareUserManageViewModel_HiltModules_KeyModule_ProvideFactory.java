/*
 * Exposes KeyModule's true marker through Dagger's Factory interface: get and the static provide
 * both delegate to KeyModule.provide, and create hands back one shared instance.
 */
package com.elneren.shomecam.feature.setting.share;

import dagger.internal.Factory;

public final class ShareUserManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareUserManageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareUserManageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, once on first access from create.
   */
  private static final class InstanceHolder {
    static final ShareUserManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareUserManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
