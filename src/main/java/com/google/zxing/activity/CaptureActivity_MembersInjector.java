/*
 * Fills a CaptureActivity's injected fields from three providers, asking each provider again on
 * every injectMembers call. Instances come only from create, since the constructor is private. The
 * base-class fields go through BaseActivity_MembersInjector's static methods, while logManager is
 * written by this class's own injectLogManager.
 */
package com.google.zxing.activity;

import com.elneren.shomecam.BaseActivity_MembersInjector;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of CaptureActivity: first the two fields that BaseActivity declares,
 * then its own logManager.
 */
public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  private CaptureActivity_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    BaseActivity_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    // CaptureActivity first uses logManager in surfaceCreated, which runs long after this
    // injection.
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider) {
    return new CaptureActivity_MembersInjector(permissionUtilProvider, preferencesUtilsProvider, logManagerProvider);
  }

  /**
   * Writes the field directly, so logManager must stay non-private and visible to this package.
   */
  public static void injectLogManager(CaptureActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
