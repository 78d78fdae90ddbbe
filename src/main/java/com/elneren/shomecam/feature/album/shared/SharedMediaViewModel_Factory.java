/*
 * Supplies SharedMediaViewModel instances to Dagger with no dependencies: get() and newInstance()
 * both call the no-argument constructor, and create() always returns one shared factory.
 */
package com.elneren.shomecam.feature.album.shared;

import dagger.internal.Factory;

public final class SharedMediaViewModel_Factory implements Factory<SharedMediaViewModel> {
  @Override
  public SharedMediaViewModel get() {
    return newInstance();
  }

  public static SharedMediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedMediaViewModel newInstance() {
    return new SharedMediaViewModel();
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final SharedMediaViewModel_Factory INSTANCE = new SharedMediaViewModel_Factory();
  }
}
