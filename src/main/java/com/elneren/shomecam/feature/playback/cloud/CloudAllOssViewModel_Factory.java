/*
 * Builds CloudAllOssViewModel instances for Dagger from five providers: device repository, cloud
 * repository, log manager, path utilities and preferences utilities. create captures the providers
 * once. Each later get call draws one current value from every provider and forwards them to
 * newInstance, which invokes the constructor. Provider scoping, not this class, decides whether
 * repeated gets share dependencies.
 */
package com.elneren.shomecam.feature.playback.cloud;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.zw.cloudstorage.CloudRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudAllOssViewModel_Factory implements Factory<CloudAllOssViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Private, so instances come only from create.
   */
  private CloudAllOssViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * Reads the providers in the order the constructor expects them. If the constructor's parameter
   * list changes, this call and newInstance must change with it.
   */
  @Override
  public CloudAllOssViewModel get() {
    return newInstance(deviceRepositoryProvider.get(), cloudRepositoryProvider.get(), logManagerProvider.get(), pathUtilsProvider.get(), preferencesUtilsProvider.get());
  }

  public static CloudAllOssViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CloudAllOssViewModel_Factory(deviceRepositoryProvider, cloudRepositoryProvider, logManagerProvider, pathUtilsProvider, preferencesUtilsProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies, skipping the providers. Useful
   * where all five values are already at hand.
   */
  public static CloudAllOssViewModel newInstance(DeviceRepository deviceRepository,
      CloudRepository cloudRepository, LogManager logManager, PathUtils pathUtils,
      PreferencesUtils preferencesUtils) {
    return new CloudAllOssViewModel(deviceRepository, cloudRepository, logManager, pathUtils, preferencesUtils);
  }
}
