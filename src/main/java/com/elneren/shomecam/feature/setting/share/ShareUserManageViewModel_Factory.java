/*
 * Builds ShareUserManageViewModel objects for Dagger. create stores a DeviceRepository provider
 * and a LogManager provider, get pulls one value from each, and newInstance passes both to the
 * view model constructor.
 */
package com.elneren.shomecam.feature.setting.share;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareUserManageViewModel_Factory implements Factory<ShareUserManageViewModel> {
  /**
   * Stored unread; it is only queried inside get, so the repository is fetched per view model
   * rather than once at factory creation.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private ShareUserManageViewModel_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public ShareUserManageViewModel get() {
    // Each call builds a new view model, while whether the repository and logger are fresh or
    // shared depends on the providers passed to create.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static ShareUserManageViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new ShareUserManageViewModel_Factory(deviceRepositoryProvider, logManagerProvider);
  }

  /**
   * Static so code holding concrete dependencies can construct the view model directly, bypassing
   * providers; the argument order matches the constructor.
   */
  public static ShareUserManageViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager) {
    return new ShareUserManageViewModel(deviceRepository, logManager);
  }
}
