/*
 * Supplies MediaRepository to Dagger from a PathUtils provider and a CoroutineDispatcher provider.
 * create stores both, get reads them on each call, and newInstance passes them to the constructor
 * in PathUtils, dispatcher order.
 */
package com.elneren.shomecam.data.repository;

import com.elneren.shomecam.core.utils.path.PathUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<PathUtils> pathUtilsProvider;

  /**
   * The dispatcher is injected rather than fixed, so which CoroutineDispatcher the repository runs
   * on depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private MediaRepository_Factory(Provider<PathUtils> pathUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pathUtilsProvider = pathUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaRepository get() {
    // Both providers are read again on every call, so each result is a new MediaRepository.
    return newInstance(pathUtilsProvider.get(), ioDispatcherProvider.get());
  }

  public static MediaRepository_Factory create(Provider<PathUtils> pathUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MediaRepository_Factory(pathUtilsProvider, ioDispatcherProvider);
  }

  public static MediaRepository newInstance(PathUtils pathUtils, CoroutineDispatcher ioDispatcher) {
    return new MediaRepository(pathUtils, ioDispatcher);
  }
}
