/*
 * Builds AddShareUserViewModel objects for Dagger. create stores providers for PreferencesUtils,
 * LogManager and DeviceRepository, get pulls one value from each in that order, and newInstance
 * forwards them to the view model constructor. A new view model results from every get call.
 */
package com.elneren.shomecam.feature.setting.share.add;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddShareUserViewModel_Factory implements Factory<AddShareUserViewModel> {
  /**
   * The three provider fields are only read in get, so dependencies are resolved per view model,
   * not when the factory is built.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private AddShareUserViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.logManagerProvider = logManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public AddShareUserViewModel get() {
    // Argument order must match newInstance and the constructor: preferences first, then logger,
    // then repository; swapping types would not compile, but keeping the order eases comparison.
    return newInstance(preferencesUtilsProvider.get(), logManagerProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Static entry point that wires the providers in; the private constructor means create is the
   * only way to obtain a factory.
   */
  public static AddShareUserViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<LogManager> logManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new AddShareUserViewModel_Factory(preferencesUtilsProvider, logManagerProvider, deviceRepositoryProvider);
  }

  /**
   * Lets callers holding concrete dependencies construct the view model directly, without
   * providers.
   */
  public static AddShareUserViewModel newInstance(PreferencesUtils preferencesUtils,
      LogManager logManager, DeviceRepository deviceRepository) {
    return new AddShareUserViewModel(preferencesUtils, logManager, deviceRepository);
  }
}
