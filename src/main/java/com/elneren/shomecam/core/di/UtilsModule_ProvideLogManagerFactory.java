/*
 * Supplies a LogManager to Dagger by resolving a PathUtils from the provider given to create and
 * passing it to UtilsModule.INSTANCE.provideLogManager.
 */
package com.elneren.shomecam.core.di;

import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideLogManagerFactory implements Factory<LogManager> {
  private final Provider<PathUtils> pathUtilsProvider;

  private UtilsModule_ProvideLogManagerFactory(Provider<PathUtils> pathUtilsProvider) {
    this.pathUtilsProvider = pathUtilsProvider;
  }

  @Override
  public LogManager get() {
    // Each get resolves PathUtils again and calls the module again, and this factory keeps no
    // instance between calls.
    return provideLogManager(pathUtilsProvider.get());
  }

  public static UtilsModule_ProvideLogManagerFactory create(Provider<PathUtils> pathUtilsProvider) {
    return new UtilsModule_ProvideLogManagerFactory(pathUtilsProvider);
  }

  public static LogManager provideLogManager(PathUtils pathUtils) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideLogManager(pathUtils));
  }
}
