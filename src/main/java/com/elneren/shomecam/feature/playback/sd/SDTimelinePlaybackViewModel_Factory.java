/*
 * Builds SDTimelinePlaybackViewModel instances for Dagger from four providers: device repository,
 * log manager, path utilities and preferences utilities. create stores them. Each get call fetches
 * one value from every provider and passes them to newInstance, which calls the constructor.
 * Whether repeated gets share dependencies depends on each provider's binding.
 */
package com.elneren.shomecam.feature.playback.sd;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SDTimelinePlaybackViewModel_Factory implements Factory<SDTimelinePlaybackViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Private, so construction goes through create.
   */
  private SDTimelinePlaybackViewModel_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * Draws the provider values in constructor-parameter order: device, log, path, preferences.
   */
  @Override
  public SDTimelinePlaybackViewModel get() {
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get(), pathUtilsProvider.get(), preferencesUtilsProvider.get());
  }

  public static SDTimelinePlaybackViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new SDTimelinePlaybackViewModel_Factory(deviceRepositoryProvider, logManagerProvider, pathUtilsProvider, preferencesUtilsProvider);
  }

  /**
   * Builds the view model from dependencies the caller supplies directly, with no providers
   * involved. Its parameter order must track the SDTimelinePlaybackViewModel constructor.
   */
  public static SDTimelinePlaybackViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager, PathUtils pathUtils, PreferencesUtils preferencesUtils) {
    return new SDTimelinePlaybackViewModel(deviceRepository, logManager, pathUtils, preferencesUtils);
  }
}
