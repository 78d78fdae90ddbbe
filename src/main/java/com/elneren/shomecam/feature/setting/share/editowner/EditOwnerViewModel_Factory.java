/*
 * Builds EditOwnerViewModel objects for Dagger. create stores a DeviceRepository provider and a
 * LogManager provider, get pulls one value from each, and newInstance passes both to the view
 * model constructor.
 */
package com.elneren.shomecam.feature.setting.share.editowner;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditOwnerViewModel_Factory implements Factory<EditOwnerViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private EditOwnerViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public EditOwnerViewModel get() {
    // Each call builds a new view model, while whether the repository and logger are fresh or
    // shared depends on the providers given to create.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static EditOwnerViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new EditOwnerViewModel_Factory(deviceRepositoryProvider, logManagerProvider);
  }

  /**
   * Static so code holding concrete dependencies can construct the view model directly; argument
   * order matches the constructor.
   */
  public static EditOwnerViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager) {
    return new EditOwnerViewModel(deviceRepository, logManager);
  }
}
