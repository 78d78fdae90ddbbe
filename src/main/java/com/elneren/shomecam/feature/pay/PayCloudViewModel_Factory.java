/*
 * Builds PayCloudViewModel instances for Dagger. create stores four providers, and each get call
 * pulls one value from every provider and passes them to newInstance, which calls the view model's
 * constructor directly. Whether those dependencies are shared or new on each call depends on how
 * each provider was bound, not on this factory.
 */
package com.elneren.shomecam.feature.pay;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.http.HttpRepository;
import com.zw.cloudstorage.CloudRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayCloudViewModel_Factory implements Factory<PayCloudViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<HttpRepository> httpRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  /**
   * Private, so outside code obtains a factory only through create.
   */
  private PayCloudViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
  }

  /**
   * Reads the providers in constructor-parameter order: device, http, log, cloud.
   */
  @Override
  public PayCloudViewModel get() {
    return newInstance(deviceRepositoryProvider.get(), httpRepositoryProvider.get(), logManagerProvider.get(), cloudRepositoryProvider.get());
  }

  public static PayCloudViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    return new PayCloudViewModel_Factory(deviceRepositoryProvider, httpRepositoryProvider, logManagerProvider, cloudRepositoryProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, with no providers
   * involved. Its argument order must keep matching the PayCloudViewModel constructor.
   */
  public static PayCloudViewModel newInstance(DeviceRepository deviceRepository,
      HttpRepository httpRepository, LogManager logManager, CloudRepository cloudRepository) {
    return new PayCloudViewModel(deviceRepository, httpRepository, logManager, cloudRepository);
  }
}
