/*
 * Builds SettingAlarmViewModel instances from four providers stored by create. Each get call
 * resolves device, HTTP, preferences and log in that order and passes them to newInstance, which
 * calls the view model constructor directly. Callers that already hold the four objects can call
 * newInstance without any providers.
 */
package com.elneren.shomecam.feature.setting.alarm;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.http.HttpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingAlarmViewModel_Factory implements Factory<SettingAlarmViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<HttpRepository> httpRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so create is the only entry point; it only stores the providers and resolves nothing.
   */
  private SettingAlarmViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SettingAlarmViewModel get() {
    // Every call builds a new view model; whether the four dependencies are shared between
    // instances depends on how each provider scopes its value.
    return newInstance(deviceRepositoryProvider.get(), httpRepositoryProvider.get(), preferencesUtilsProvider.get(), logManagerProvider.get());
  }

  /**
   * Keeps providers unresolved, so no dependency is fetched until get runs.
   */
  public static SettingAlarmViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider) {
    return new SettingAlarmViewModel_Factory(deviceRepositoryProvider, httpRepositoryProvider, preferencesUtilsProvider, logManagerProvider);
  }

  /**
   * Parameter order must match the view model's constructor. This HttpRepository comes from
   * com.elneren.shomecam.http, not core.http.
   */
  public static SettingAlarmViewModel newInstance(DeviceRepository deviceRepository,
      HttpRepository httpRepository, PreferencesUtils preferencesUtils, LogManager logManager) {
    return new SettingAlarmViewModel(deviceRepository, httpRepository, preferencesUtils, logManager);
  }
}
