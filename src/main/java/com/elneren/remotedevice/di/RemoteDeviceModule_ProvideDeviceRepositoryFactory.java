/*
 * Supplies DeviceRepository instances to the dependency graph. create stores the module and seven
 * providers, and each get() resolves every provider in argument order and passes the values to the
 * static provideDeviceRepository, which calls the module and returns its result. Nothing is cached
 * here, so each get() yields whatever the module method returns for that call.
 */
package com.elneren.remotedevice.di;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.decoder.DecoderThreadFactory;
import com.elneren.shomecam.core.http.HttpRepository;
import com.elneren.shomecam.core.recorder.CustomVideoRecord;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.p2p.P2PManager;
import com.elneren.shomecam.core.utils.path.PathUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DeviceRepository. RemoteDeviceModule is a class, so the module instance is passed in
 * and its method is called on it; the seven inputs are fetched from their providers on each get().
 */
public final class RemoteDeviceModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  /**
   * The module instance whose provideDeviceRepository builds the object; every get() goes through
   * it.
   */
  private final RemoteDeviceModule module;

  private final Provider<P2PManager> p2pManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<CustomVideoRecord> customVideoRecordProvider;

  private final Provider<DecoderThreadFactory> decoderThreadFactoryProvider;

  private final Provider<HttpRepository> httpRepositoryProvider;

  /**
   * Private, so instances come only from create. No argument is checked for null here; a null
   * provider fails later, when get() calls it.
   */
  private RemoteDeviceModule_ProvideDeviceRepositoryFactory(RemoteDeviceModule module,
      Provider<P2PManager> p2pManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<PathUtils> pathUtilsProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CustomVideoRecord> customVideoRecordProvider,
      Provider<DecoderThreadFactory> decoderThreadFactoryProvider,
      Provider<HttpRepository> httpRepositoryProvider) {
    this.module = module;
    this.p2pManagerProvider = p2pManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.customVideoRecordProvider = customVideoRecordProvider;
    this.decoderThreadFactoryProvider = decoderThreadFactoryProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
  }

  @Override
  public DeviceRepository get() {
    // Arguments are evaluated left to right, so p2pManagerProvider is asked first and
    // httpRepositoryProvider last; their order must match the parameter list of
    // provideDeviceRepository.
    return provideDeviceRepository(module, p2pManagerProvider.get(), logManagerProvider.get(), pathUtilsProvider.get(), preferencesUtilsProvider.get(), customVideoRecordProvider.get(), decoderThreadFactoryProvider.get(), httpRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory; it only forwards its arguments to the
   * constructor.
   */
  public static RemoteDeviceModule_ProvideDeviceRepositoryFactory create(RemoteDeviceModule module,
      Provider<P2PManager> p2pManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<PathUtils> pathUtilsProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CustomVideoRecord> customVideoRecordProvider,
      Provider<DecoderThreadFactory> decoderThreadFactoryProvider,
      Provider<HttpRepository> httpRepositoryProvider) {
    return new RemoteDeviceModule_ProvideDeviceRepositoryFactory(module, p2pManagerProvider, logManagerProvider, pathUtilsProvider, preferencesUtilsProvider, customVideoRecordProvider, decoderThreadFactoryProvider, httpRepositoryProvider);
  }

  /**
   * Public and static, so the module call and its null check can run with values already in hand
   * and no providers needed. A null instance throws before the module is reached.
   */
  public static DeviceRepository provideDeviceRepository(RemoteDeviceModule instance,
      P2PManager p2pManager, LogManager logManager, PathUtils pathUtils,
      PreferencesUtils preferencesUtils, CustomVideoRecord customVideoRecord,
      DecoderThreadFactory decoderThreadFactory, HttpRepository httpRepository) {
    // A null from the module is rejected here, so no consumer receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(p2pManager, logManager, pathUtils, preferencesUtils, customVideoRecord, decoderThreadFactory, httpRepository));
  }
}
