/*
 * Creates ContactCompanyViewModel objects for the injection graph. create stores three providers,
 * and each get call asks every provider for a value. It then hands the values to newInstance,
 * which runs the constructor.
 */
package com.elneren.shomecam.feature.setting.contact;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.http.HttpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactCompanyViewModel_Factory implements Factory<ContactCompanyViewModel> {
  /**
   * The providers are kept rather than their values, so each get sees what the provider returns at
   * that moment.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<HttpRepository> httpRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ContactCompanyViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider, Provider<LogManager> logManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public ContactCompanyViewModel get() {
    // Arguments follow the constructor order: device repository, HTTP repository, log manager.
    return newInstance(deviceRepositoryProvider.get(), httpRepositoryProvider.get(), logManagerProvider.get());
  }

  public static ContactCompanyViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider, Provider<LogManager> logManagerProvider) {
    return new ContactCompanyViewModel_Factory(deviceRepositoryProvider, httpRepositoryProvider, logManagerProvider);
  }

  /**
   * Builds a view model from ready values, without going through any provider.
   */
  public static ContactCompanyViewModel newInstance(DeviceRepository deviceRepository,
      HttpRepository httpRepository, LogManager logManager) {
    return new ContactCompanyViewModel(deviceRepository, httpRepository, logManager);
  }
}
