/*
 * Builds SettingViewModel instances from five providers stored by create. Each get call resolves
 * them in the order device, cloud, log, preferences, HTTP and passes the results to newInstance,
 * which calls the view model constructor with that same order. Callers that already hold the five
 * objects can call newInstance directly and skip the providers. The HttpRepository used here is
 * the one from core.http.
 */
package com.elneren.shomecam.feature.setting;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.http.HttpRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.zw.cloudstorage.CloudRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<HttpRepository> httpRepositoryProvider;

  private SettingViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<HttpRepository> httpRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Every call builds a new view model; whether the five dependencies are shared between
    // instances depends on how each provider scopes its value.
    return newInstance(deviceRepositoryProvider.get(), cloudRepositoryProvider.get(), logManagerProvider.get(), preferencesUtilsProvider.get(), httpRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the providers are
   * kept unresolved until get is called.
   */
  public static SettingViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<HttpRepository> httpRepositoryProvider) {
    return new SettingViewModel_Factory(deviceRepositoryProvider, cloudRepositoryProvider, logManagerProvider, preferencesUtilsProvider, httpRepositoryProvider);
  }

  /**
   * Argument order mirrors the SettingViewModel constructor; because every parameter has a
   * distinct type, a reordering here that is not matched in get fails to compile rather than
   * passing the wrong object.
   */
  public static SettingViewModel newInstance(DeviceRepository deviceRepository,
      CloudRepository cloudRepository, LogManager logManager, PreferencesUtils preferencesUtils,
      HttpRepository httpRepository) {
    return new SettingViewModel(deviceRepository, cloudRepository, logManager, preferencesUtils, httpRepository);
  }
}
