/*
 * Supplies the key module's true flag as a Factory. Every create call shares one stateless
 * instance, and get forwards to KeyModule.provide.
 */
package com.elneren.shomecam.feature.album.recordvideo;

import dagger.internal.Factory;

public final class ShowLocalVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * INSTANCE is built the first time the holder class initializes. Later calls return that same
   * object with no locking here.
   */
  public static ShowLocalVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module so the constant lives in one place; it is currently true.
   */
  public static boolean provide() {
    return ShowLocalVideoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShowLocalVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowLocalVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
