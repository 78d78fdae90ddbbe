/*
 * Sets the application object's service fields from Dagger providers. create stores one provider
 * per dependency. injectMembers pulls one instance from each provider and hands it to the matching
 * static inject method, which writes it straight into the CrashApplication field of the same name.
 */
package com.elneren.shomecam;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;
import com.zw.pairingnetwork.ApPairingStrategy;
import com.zw.pushcore.PushManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CrashApplication_MembersInjector implements MembersInjector<CrashApplication> {
  /**
   * Providers are held rather than instances, so nothing is built until injectMembers runs; a
   * scoped provider may return a shared instance.
   */
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<ApPairingStrategy> apPairingStrategyProvider;

  private final Provider<OnLanLineDeviceRxManager> onLanLineRxManagerProvider;

  /**
   * Private: instances come only from create, which passes the providers through unchanged and in
   * the same order.
   */
  private CrashApplication_MembersInjector(Provider<PushManager> pushManagerProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<ApPairingStrategy> apPairingStrategyProvider,
      Provider<OnLanLineDeviceRxManager> onLanLineRxManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.apPairingStrategyProvider = apPairingStrategyProvider;
    this.onLanLineRxManagerProvider = onLanLineRxManagerProvider;
  }

  /**
   * Fetches and assigns in a fixed order, push manager first and LAN-line manager last. Each get()
   * runs once per call, so calling this twice on one instance overwrites every field with what the
   * providers return the second time.
   */
  @Override
  public void injectMembers(CrashApplication instance) {
    injectPushManager(instance, pushManagerProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectPathUtils(instance, pathUtilsProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectLogManager(instance, logManagerProvider.get());
    injectApPairingStrategy(instance, apPairingStrategyProvider.get());
    injectOnLanLineRxManager(instance, onLanLineRxManagerProvider.get());
  }

  /**
   * Each parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than mixing up fields.
   */
  public static MembersInjector<CrashApplication> create(Provider<PushManager> pushManagerProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<LogManager> logManagerProvider,
      Provider<ApPairingStrategy> apPairingStrategyProvider,
      Provider<OnLanLineDeviceRxManager> onLanLineRxManagerProvider) {
    return new CrashApplication_MembersInjector(pushManagerProvider, preferencesUtilsProvider, permissionUtilProvider, pathUtilsProvider, deviceRepositoryProvider, logManagerProvider, apPairingStrategyProvider, onLanLineRxManagerProvider);
  }

  /**
   * Each static inject method assigns one field directly, so the target field in CrashApplication
   * must be non-private; both classes share a package, which lets package-private fields work. No
   * null check is made, so a null argument is stored as is.
   */
  public static void injectPushManager(CrashApplication instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectPreferencesUtils(CrashApplication instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectPermissionUtil(CrashApplication instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectPathUtils(CrashApplication instance, PathUtils pathUtils) {
    instance.pathUtils = pathUtils;
  }

  public static void injectDeviceRepository(CrashApplication instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectLogManager(CrashApplication instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectApPairingStrategy(CrashApplication instance,
      ApPairingStrategy apPairingStrategy) {
    instance.apPairingStrategy = apPairingStrategy;
  }

  public static void injectOnLanLineRxManager(CrashApplication instance,
      OnLanLineDeviceRxManager onLanLineRxManager) {
    instance.onLanLineRxManager = onLanLineRxManager;
  }
}
