/*
 * Creates CloudStorageSettingViewModel objects for the injection graph. create stores three
 * providers, and each get call asks every provider for a value. It then hands the three values to
 * newInstance, which runs the constructor.
 */
package com.elneren.shomecam.feature.setting.cloudstorage;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.zw.cloudstorage.CloudRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudStorageSettingViewModel_Factory implements Factory<CloudStorageSettingViewModel> {
  /**
   * The providers are kept rather than their values, so each get sees whatever the provider
   * returns at that moment.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private CloudStorageSettingViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CloudStorageSettingViewModel get() {
    // Arguments follow the constructor order: device repository, cloud repository, log manager.
    return newInstance(deviceRepositoryProvider.get(), cloudRepositoryProvider.get(), logManagerProvider.get());
  }

  public static CloudStorageSettingViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new CloudStorageSettingViewModel_Factory(deviceRepositoryProvider, cloudRepositoryProvider, logManagerProvider);
  }

  /**
   * Builds a view model from ready values, without going through any provider.
   */
  public static CloudStorageSettingViewModel newInstance(DeviceRepository deviceRepository,
      CloudRepository cloudRepository, LogManager logManager) {
    return new CloudStorageSettingViewModel(deviceRepository, cloudRepository, logManager);
  }
}
