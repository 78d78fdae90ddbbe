/*
 * Wires CloudRepository into Dagger from seven dependencies: an Android Context, logging, path
 * helpers, two distinct HttpRepository types, preferences and a CloudStoragePlayer. create stores
 * one provider for each dependency, and get resolves all seven in constructor order. It then
 * forwards them to newInstance, the one place the CloudRepository constructor is called. Adding or
 * reordering a constructor parameter means changing the fields, the private constructor, create,
 * get and newInstance together.
 */
package com.zw.cloudstorage;

import android.content.Context;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.zw.cloudstorage.http.HttpRepository;
import com.zw.cloudstorage.palyer.CloudStoragePlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudRepository_Factory implements Factory<CloudRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<HttpRepository> httpRepositoryProvider;

  /**
   * This provider is written with its full name because the cloud module's own HttpRepository is
   * imported under the same simple name. It supplies the core http repository, which fills the
   * fifth constructor slot.
   */
  private final Provider<com.elneren.shomecam.core.http.HttpRepository> corehttpRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<CloudStoragePlayer> playerProvider;

  private CloudRepository_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<com.elneren.shomecam.core.http.HttpRepository> corehttpRepositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CloudStoragePlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
    this.corehttpRepositoryProvider = corehttpRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public CloudRepository get() {
    // A new CloudRepository is built on each call, and any sharing of the seven dependencies
    // between calls comes only from how each provider is scoped.
    return newInstance(contextProvider.get(), logManagerProvider.get(), pathUtilsProvider.get(), httpRepositoryProvider.get(), corehttpRepositoryProvider.get(), preferencesUtilsProvider.get(), playerProvider.get());
  }

  public static CloudRepository_Factory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<com.elneren.shomecam.core.http.HttpRepository> corehttpRepositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CloudStoragePlayer> playerProvider) {
    return new CloudRepository_Factory(contextProvider, logManagerProvider, pathUtilsProvider, httpRepositoryProvider, corehttpRepositoryProvider, preferencesUtilsProvider, playerProvider);
  }

  /**
   * The arguments follow the constructor's order exactly. Because httpRepository and
   * corehttpRepository have different types, swapping them fails at compile time rather than at
   * runtime.
   */
  public static CloudRepository newInstance(Context context, LogManager logManager,
      PathUtils pathUtils, HttpRepository httpRepository,
      com.elneren.shomecam.core.http.HttpRepository corehttpRepository,
      PreferencesUtils preferencesUtils, CloudStoragePlayer player) {
    return new CloudRepository(context, logManager, pathUtils, httpRepository, corehttpRepository, preferencesUtils, player);
  }
}
