/*
 * Builds MiPushService objects for Dagger from six providers: a Context, PreferencesUtils, a
 * LogManager, a PushConfig and the two HTTP repositories. create() stores the providers through
 * the private constructor. Each get() reads one value from every provider and passes them to
 * newInstance, which calls the MiPushService constructor with the same argument order. The factory
 * keeps nothing but the providers and caches no result, so every get() builds a new service.
 */
package com.zw.pushmainland;

import android.content.Context;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.zw.pushcore.PushConfig;
import com.zw.pushcore.http.HttpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies MiPushService. Two different HttpRepository types are injected: the imported pushcore
 * one and com.elneren.shomecam.core.http.HttpRepository.
 */
public final class MiPushService_Factory implements Factory<MiPushService> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PushConfig> pushConfigProvider;

  /**
   * Holds the pushcore repository, which precedes the core repository in every parameter list.
   * Their distinct types mean an accidental swap fails to compile.
   */
  private final Provider<HttpRepository> httpRepositoryProvider;

  private final Provider<com.elneren.shomecam.core.http.HttpRepository> coreHttpRepositoryProvider;

  private MiPushService_Factory(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider, Provider<PushConfig> pushConfigProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<com.elneren.shomecam.core.http.HttpRepository> coreHttpRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.logManagerProvider = logManagerProvider;
    this.pushConfigProvider = pushConfigProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
    this.coreHttpRepositoryProvider = coreHttpRepositoryProvider;
  }

  @Override
  public MiPushService get() {
    // Arguments are evaluated left to right, so the providers are consulted in constructor order
    // and a new MiPushService comes back each time.
    return newInstance(contextProvider.get(), preferencesUtilsProvider.get(), logManagerProvider.get(), pushConfigProvider.get(), httpRepositoryProvider.get(), coreHttpRepositoryProvider.get());
  }

  public static MiPushService_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider, Provider<PushConfig> pushConfigProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<com.elneren.shomecam.core.http.HttpRepository> coreHttpRepositoryProvider) {
    return new MiPushService_Factory(contextProvider, preferencesUtilsProvider, logManagerProvider, pushConfigProvider, httpRepositoryProvider, coreHttpRepositoryProvider);
  }

  /**
   * Parameter order mirrors the MiPushService constructor. Callers holding all dependencies can
   * use this method directly, bypassing the providers.
   */
  public static MiPushService newInstance(Context context, PreferencesUtils preferencesUtils,
      LogManager logManager, PushConfig pushConfig, HttpRepository httpRepository,
      com.elneren.shomecam.core.http.HttpRepository coreHttpRepository) {
    return new MiPushService(context, preferencesUtils, logManager, pushConfig, httpRepository, coreHttpRepository);
  }
}
