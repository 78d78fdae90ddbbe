/*
 * Supplies a MediaRepository to Dagger by taking a PathUtils and a CoroutineDispatcher from two
 * providers and passing them to the provideMediaRepository method of the RepositoryModule
 * singleton. create wraps the providers, get resolves them, and the static method accepts ready
 * values directly.
 */
package com.elneren.shomecam.di;

import com.elneren.shomecam.core.utils.path.PathUtils;
import com.elneren.shomecam.data.repository.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RepositoryModule_ProvideMediaRepositoryFactory(Provider<PathUtils> pathUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pathUtilsProvider = pathUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaRepository get() {
    // Both providers are asked again on every get call, so whether instances are shared depends on
    // how those providers are scoped.
    return provideMediaRepository(pathUtilsProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideMediaRepositoryFactory create(
      Provider<PathUtils> pathUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideMediaRepositoryFactory(pathUtilsProvider, ioDispatcherProvider);
  }

  public static MediaRepository provideMediaRepository(PathUtils pathUtils,
      CoroutineDispatcher ioDispatcher) {
    // If the module method returns null, this check throws instead of letting null enter the
    // graph.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMediaRepository(pathUtils, ioDispatcher));
  }
}
