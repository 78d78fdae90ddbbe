/*
 * Builds EditShareUserViewModel instances for Dagger. create stores a provider for the device
 * repository and one for the log manager. Each get call asks both providers for a value and passes
 * the two results to newInstance, which calls the constructor.
 */
package com.elneren.shomecam.feature.setting.share.editshare;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditShareUserViewModel_Factory implements Factory<EditShareUserViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private EditShareUserViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public EditShareUserViewModel get() {
    // The providers are read on every call, so each get builds a new view model. Whether the
    // repository and logger instances are shared between view models depends on the providers
    // passed to create.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static EditShareUserViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new EditShareUserViewModel_Factory(deviceRepositoryProvider, logManagerProvider);
  }

  // Static, so a caller that already holds both dependencies can build the view model without a
  // factory.
  public static EditShareUserViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager) {
    return new EditShareUserViewModel(deviceRepository, logManager);
  }
}
