/*
 * Creates SettingSDCardViewModel objects for the injection graph. create stores a single device
 * repository provider, and each get call asks it for a value. That value goes to newInstance,
 * which runs the constructor.
 */
package com.elneren.shomecam.feature.setting.general;

import com.elneren.remotedevice.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingSDCardViewModel_Factory implements Factory<SettingSDCardViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private SettingSDCardViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SettingSDCardViewModel get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  public static SettingSDCardViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SettingSDCardViewModel_Factory(deviceRepositoryProvider);
  }

  /**
   * Builds a view model from a ready repository.
   */
  public static SettingSDCardViewModel newInstance(DeviceRepository deviceRepository) {
    return new SettingSDCardViewModel(deviceRepository);
  }
}
