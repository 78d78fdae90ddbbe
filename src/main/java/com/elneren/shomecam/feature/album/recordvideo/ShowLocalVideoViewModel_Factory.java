/*
 * Builds ShowLocalVideoViewModel objects, passing each one a LogManager taken from a provider.
 * create wraps the provider, and get resolves it and calls newInstance.
 */
package com.elneren.shomecam.feature.album.recordvideo;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowLocalVideoViewModel_Factory implements Factory<ShowLocalVideoViewModel> {
  private final Provider<LogManager> logManagerProvider;

  private ShowLocalVideoViewModel_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public ShowLocalVideoViewModel get() {
    // The LogManager is fetched at each call, and newInstance uses new, so every get returns a
    // separate view model.
    return newInstance(logManagerProvider.get());
  }

  public static ShowLocalVideoViewModel_Factory create(Provider<LogManager> logManagerProvider) {
    return new ShowLocalVideoViewModel_Factory(logManagerProvider);
  }

  /**
   * Takes the dependency directly, skipping the provider, so a caller that already holds a
   * LogManager can build the view model itself.
   */
  public static ShowLocalVideoViewModel newInstance(LogManager logManager) {
    return new ShowLocalVideoViewModel(logManager);
  }
}
