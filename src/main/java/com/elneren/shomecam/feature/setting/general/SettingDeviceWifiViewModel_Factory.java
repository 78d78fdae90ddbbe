/*
 * Creates SettingDeviceWifiViewModel objects for the injection graph. create stores two providers,
 * and each get call asks both for a value. It then passes the values to newInstance, which runs
 * the constructor.
 */
package com.elneren.shomecam.feature.setting.general;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingDeviceWifiViewModel_Factory implements Factory<SettingDeviceWifiViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private SettingDeviceWifiViewModel_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SettingDeviceWifiViewModel get() {
    // Arguments follow the constructor order: device repository, then log manager. Both providers
    // are queried anew on every call.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static SettingDeviceWifiViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new SettingDeviceWifiViewModel_Factory(deviceRepositoryProvider, logManagerProvider);
  }

  /**
   * Builds a view model from ready values, without going through any provider.
   */
  public static SettingDeviceWifiViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager) {
    return new SettingDeviceWifiViewModel(deviceRepository, logManager);
  }
}
