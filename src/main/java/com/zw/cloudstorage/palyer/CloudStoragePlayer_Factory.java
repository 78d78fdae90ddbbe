/*
 * Provides CloudStoragePlayer to Dagger, built from a LogManager and a PathUtils. create stores
 * both providers, and get resolves them, logger first, and passes them to newInstance, which calls
 * the constructor. This is the player type that CloudRepository_Factory takes a provider for.
 */
package com.zw.cloudstorage.palyer;

import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudStoragePlayer_Factory implements Factory<CloudStoragePlayer> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private CloudStoragePlayer_Factory(Provider<LogManager> logManagerProvider,
      Provider<PathUtils> pathUtilsProvider) {
    this.logManagerProvider = logManagerProvider;
    this.pathUtilsProvider = pathUtilsProvider;
  }

  @Override
  public CloudStoragePlayer get() {
    // Each call returns a new player; the factory keeps no instance of its own.
    return newInstance(logManagerProvider.get(), pathUtilsProvider.get());
  }

  public static CloudStoragePlayer_Factory create(Provider<LogManager> logManagerProvider,
      Provider<PathUtils> pathUtilsProvider) {
    return new CloudStoragePlayer_Factory(logManagerProvider, pathUtilsProvider);
  }

  /**
   * Builds a player directly from dependencies the caller already holds, bypassing both providers.
   */
  public static CloudStoragePlayer newInstance(LogManager logManager, PathUtils pathUtils) {
    return new CloudStoragePlayer(logManager, pathUtils);
  }
}
