/*
 * Fills a SettingActivity's injectable fields from three providers held since creation. The
 * permission and preferences fields belong to the base activity and are set through
 * BaseActivity_MembersInjector, while the pathUtils field is set here. Each injectMembers call
 * invokes every provider's get once.
 */
package com.elneren.shomecam.feature.setting;

import com.elneren.shomecam.BaseActivity_MembersInjector;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private SettingActivity_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PathUtils> pathUtilsProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pathUtilsProvider = pathUtilsProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Base-class fields are filled first through the base injector's static methods, then the
    // activity's own pathUtils field.
    BaseActivity_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPathUtils(instance, pathUtilsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the injector; providers are
   * stored unresolved, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<PathUtils> pathUtilsProvider) {
    return new SettingActivity_MembersInjector(permissionUtilProvider, preferencesUtilsProvider, pathUtilsProvider);
  }

  /**
   * Writes the field directly, so pathUtils must stay visible within this package (not private)
   * for this assignment to compile.
   */
  public static void injectPathUtils(SettingActivity instance, PathUtils pathUtils) {
    instance.pathUtils = pathUtils;
  }
}
