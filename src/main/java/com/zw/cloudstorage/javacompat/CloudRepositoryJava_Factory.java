/*
 * Supplies CloudRepositoryJava to Dagger from two providers: the CloudRepository it wraps and a
 * PathUtils. Callers make the factory through create. get resolves both providers, delegate first,
 * and passes them to newInstance, which calls the constructor in the same order.
 */
package com.zw.cloudstorage.javacompat;

import com.elneren.shomecam.core.utils.path.PathUtils;
import com.zw.cloudstorage.CloudRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudRepositoryJava_Factory implements Factory<CloudRepositoryJava> {
  private final Provider<CloudRepository> delegateProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private CloudRepositoryJava_Factory(Provider<CloudRepository> delegateProvider,
      Provider<PathUtils> pathUtilsProvider) {
    this.delegateProvider = delegateProvider;
    this.pathUtilsProvider = pathUtilsProvider;
  }

  @Override
  public CloudRepositoryJava get() {
    // Nothing is cached, so each call builds a new CloudRepositoryJava. Whether its delegate is
    // shared with other callers depends only on how the CloudRepository provider is scoped.
    return newInstance(delegateProvider.get(), pathUtilsProvider.get());
  }

  public static CloudRepositoryJava_Factory create(Provider<CloudRepository> delegateProvider,
      Provider<PathUtils> pathUtilsProvider) {
    return new CloudRepositoryJava_Factory(delegateProvider, pathUtilsProvider);
  }

  public static CloudRepositoryJava newInstance(CloudRepository delegate, PathUtils pathUtils) {
    return new CloudRepositoryJava(delegate, pathUtils);
  }
}
