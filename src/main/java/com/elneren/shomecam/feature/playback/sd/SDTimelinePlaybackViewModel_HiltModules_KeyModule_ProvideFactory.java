/*
 * Wraps the true value that KeyModule contributes for SDTimelinePlaybackViewModel in a Factory.
 * get and provide both return KeyModule.provide. create always returns the same instance, stored
 * in a nested holder class.
 */
package com.elneren.shomecam.feature.playback.sd;

import dagger.internal.Factory;

public final class SDTimelinePlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SDTimelinePlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SDTimelinePlaybackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created the first time create touches this holder class. Class initialization runs
   * only once, so every caller receives that one object.
   */
  private static final class InstanceHolder {
    static final SDTimelinePlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SDTimelinePlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
