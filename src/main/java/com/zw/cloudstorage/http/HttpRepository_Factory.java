/*
 * Provides HttpRepository instances to Dagger, built from a LogManager, a PreferencesUtils and a
 * RetrofitClient. get resolves the three providers in constructor order and passes them to
 * newInstance, which calls the constructor. The private constructor means the factory can only be
 * made through create.
 */
package com.zw.cloudstorage.http;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpRepository_Factory implements Factory<HttpRepository> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<RetrofitClient> retrofitClientProvider;

  private HttpRepository_Factory(Provider<LogManager> logManagerProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<RetrofitClient> retrofitClientProvider) {
    this.logManagerProvider = logManagerProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public HttpRepository get() {
    // Resolves the logger, then the preferences, then the retrofit client, matching the
    // constructor; every call yields a new repository.
    return newInstance(logManagerProvider.get(), preferencesUtilsProvider.get(), retrofitClientProvider.get());
  }

  public static HttpRepository_Factory create(Provider<LogManager> logManagerProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<RetrofitClient> retrofitClientProvider) {
    return new HttpRepository_Factory(logManagerProvider, preferencesUtilsProvider, retrofitClientProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a repository without going through
   * any provider.
   */
  public static HttpRepository newInstance(LogManager logManager,
      PreferencesUtils preferencesUtils, RetrofitClient retrofitClient) {
    return new HttpRepository(logManager, preferencesUtils, retrofitClient);
  }
}
