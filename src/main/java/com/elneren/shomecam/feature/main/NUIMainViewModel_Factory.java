/*
 * Builds NUIMainViewModel objects for Dagger from eight providers: device, HTTP and cloud
 * repositories, paths, preferences, logging, permissions and push messaging. create() stores the
 * providers untouched. get() calls each provider once per request, in the declared order, and
 * passes the results to newInstance(), which forwards them to the constructor.
 */
package com.elneren.shomecam.feature.main;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.core.http.HttpRepository;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;
import com.zw.cloudstorage.CloudRepository;
import com.zw.pushcore.PushManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NUIMainViewModel_Factory implements Factory<NUIMainViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<HttpRepository> httpRepositoryProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PushManager> pushManagerProvider;

  /**
   * Private, so the only way in is create(). The eight parameters are stored in the same order as
   * the fields and the constructor arguments.
   */
  private NUIMainViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<LogManager> logManagerProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PushManager> pushManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.logManagerProvider = logManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public NUIMainViewModel get() {
    // Nothing is cached here: two get() calls reach every provider twice. Whether a dependency
    // such as the push manager is shared therefore relies on that provider's scope.
    return newInstance(deviceRepositoryProvider.get(), httpRepositoryProvider.get(), cloudRepositoryProvider.get(), pathUtilsProvider.get(), preferencesUtilsProvider.get(), logManagerProvider.get(), permissionUtilProvider.get(), pushManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-based factory used for the
   * dependency-free SharedMediaViewModel.
   */
  public static NUIMainViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HttpRepository> httpRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<LogManager> logManagerProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PushManager> pushManagerProvider) {
    return new NUIMainViewModel_Factory(deviceRepositoryProvider, httpRepositoryProvider, cloudRepositoryProvider, pathUtilsProvider, preferencesUtilsProvider, logManagerProvider, permissionUtilProvider, pushManagerProvider);
  }

  /**
   * Direct construction path that bypasses providers. All eight parameter types are distinct, so a
   * reorder that disagrees with the view model constructor fails to compile rather than silently
   * swapping arguments.
   */
  public static NUIMainViewModel newInstance(DeviceRepository deviceRepository,
      HttpRepository httpRepository, CloudRepository cloudRepository, PathUtils pathUtils,
      PreferencesUtils preferencesUtils, LogManager logManager, PermissionUtil permissionUtil,
      PushManager pushManager) {
    return new NUIMainViewModel(deviceRepository, httpRepository, cloudRepository, pathUtils, preferencesUtils, logManager, permissionUtil, pushManager);
  }
}
