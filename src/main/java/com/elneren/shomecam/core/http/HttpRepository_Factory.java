/*
 * Builds an HttpRepository for Dagger by calling its constructor with a LogManager and a
 * RetrofitClient taken from the providers stored by create. Unlike the module-backed factories,
 * newInstance calls the constructor directly and adds no null check.
 */
package com.elneren.shomecam.core.http;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpRepository_Factory implements Factory<HttpRepository> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<RetrofitClient> retrofitClientProvider;

  private HttpRepository_Factory(Provider<LogManager> logManagerProvider,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.logManagerProvider = logManagerProvider;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public HttpRepository get() {
    // Both providers are queried on every call, so each get returns a new HttpRepository.
    return newInstance(logManagerProvider.get(), retrofitClientProvider.get());
  }

  public static HttpRepository_Factory create(Provider<LogManager> logManagerProvider,
      Provider<RetrofitClient> retrofitClientProvider) {
    return new HttpRepository_Factory(logManagerProvider, retrofitClientProvider);
  }

  public static HttpRepository newInstance(LogManager logManager,
      RetrofitClient retrofitClient) {
    return new HttpRepository(logManager, retrofitClient);
  }
}
