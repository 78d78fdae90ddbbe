/*
 * Builds TimingManageViewModel instances for Dagger. create stores a provider for the device
 * repository and one for the log manager. Each get call asks both providers for a value and passes
 * the two results to newInstance, which calls the constructor.
 */
package com.elneren.shomecam.feature.setting.timing;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimingManageViewModel_Factory implements Factory<TimingManageViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private TimingManageViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public TimingManageViewModel get() {
    // The providers are read on every call, so each get builds a new view model. Whether the
    // repository and logger instances are shared depends on the providers passed to create.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static TimingManageViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new TimingManageViewModel_Factory(deviceRepositoryProvider, logManagerProvider);
  }

  // Static, so a caller that already holds both dependencies can build the view model without a
  // factory.
  public static TimingManageViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager) {
    return new TimingManageViewModel(deviceRepository, logManager);
  }
}
