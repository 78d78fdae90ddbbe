/*
 * Supplies CloudHttpRepositoryJava to Dagger by wrapping the cloud module's HttpRepository, taken
 * from one provider. create builds the factory, and get resolves the provider and hands the
 * repository to newInstance.
 */
package com.zw.cloudstorage.javacompat;

import com.zw.cloudstorage.http.HttpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudHttpRepositoryJava_Factory implements Factory<CloudHttpRepositoryJava> {
  private final Provider<HttpRepository> delegateProvider;

  private CloudHttpRepositoryJava_Factory(Provider<HttpRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public CloudHttpRepositoryJava get() {
    // Each call makes a new wrapper around whatever HttpRepository the provider returns.
    return newInstance(delegateProvider.get());
  }

  public static CloudHttpRepositoryJava_Factory create(
      Provider<HttpRepository> delegateProvider) {
    return new CloudHttpRepositoryJava_Factory(delegateProvider);
  }

  public static CloudHttpRepositoryJava newInstance(HttpRepository delegate) {
    return new CloudHttpRepositoryJava(delegate);
  }
}
