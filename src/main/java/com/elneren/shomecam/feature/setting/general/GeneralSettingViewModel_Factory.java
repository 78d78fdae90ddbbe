/*
 * Creates GeneralSettingViewModel objects for the injection graph. create stores two providers,
 * and each get call asks both for a value. It then passes the values to newInstance, which runs
 * the constructor.
 */
package com.elneren.shomecam.feature.setting.general;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneralSettingViewModel_Factory implements Factory<GeneralSettingViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private GeneralSettingViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public GeneralSettingViewModel get() {
    // Arguments follow the constructor order: device repository, then log manager. Both providers
    // are queried anew on every call.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static GeneralSettingViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new GeneralSettingViewModel_Factory(deviceRepositoryProvider, logManagerProvider);
  }

  /**
   * Builds a view model from ready values, without going through any provider.
   */
  public static GeneralSettingViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager) {
    return new GeneralSettingViewModel(deviceRepository, logManager);
  }
}
