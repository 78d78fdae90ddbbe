package com.google.zxing.activity;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptureViewModel_Factory implements Factory<CaptureViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private CaptureViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CaptureViewModel get() {
    // Each get() asks both providers again, so every call builds a new view model from whatever
    // instances those providers return.
    return newInstance(deviceRepositoryProvider.get(), logManagerProvider.get());
  }

  public static CaptureViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new CaptureViewModel_Factory(deviceRepositoryProvider, logManagerProvider);
  }

  // Static, so callers that already hold both dependencies can build the view model without a
  // factory instance.
  public static CaptureViewModel newInstance(DeviceRepository deviceRepository,
      LogManager logManager) {
    return new CaptureViewModel(deviceRepository, logManager);
  }
}
