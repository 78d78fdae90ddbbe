/*
 * Builds CameraLiveViewModel objects for Dagger from five providers: device repository, log
 * manager, path utilities, preferences and cloud repository. create() keeps the providers without
 * calling them. Each get() pulls one value from every provider in that fixed order and hands them
 * to newInstance(), which passes them unchanged to the constructor.
 */
package com.elneren.shomecam.feature.live;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.zw.cloudstorage.CloudRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraLiveViewModel_Factory implements Factory<CameraLiveViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  /**
   * Private, so instances are made only through create().
   */
  private CameraLiveViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
  }

  @Override
  public CameraLiveViewModel get() {
    // Values are fetched on every get() call, so an unscoped provider yields a new dependency for
    // each view model built.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get(), pathUtilsProvider.get(), preferencesUtilsProvider.get(), cloudRepositoryProvider.get());
  }

  public static CameraLiveViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    return new CameraLiveViewModel_Factory(deviceRepositoryProvider, logManagerProvider, pathUtilsProvider, preferencesUtilsProvider, cloudRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build the view model directly.
   * Argument order must match the constructor's parameter order.
   */
  public static CameraLiveViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager, PathUtils pathUtils, PreferencesUtils preferencesUtils,
      CloudRepository cloudRepository) {
    return new CameraLiveViewModel(deviceRepository, logManager, pathUtils, preferencesUtils, cloudRepository);
  }
}
