/*
 * Sets the injected fields of a SettingSDCardActivity. injectMembers asks each of three providers
 * for a value. The permission and preferences utilities go through BaseActivity_MembersInjector,
 * and then injectDeviceRepository sets the activity's own deviceRepository. create is the only way
 * to build an injector, because the constructor is private.
 */
package com.elneren.shomecam.feature.setting.general;

import com.elneren.remotedevice.DeviceRepository;
import com.elneren.shomecam.BaseActivity_MembersInjector;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingSDCardActivity_MembersInjector implements MembersInjector<SettingSDCardActivity> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private SettingSDCardActivity_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public void injectMembers(SettingSDCardActivity instance) {
    // Fields the activity inherits are set through the base activity's injector, before this
    // class's own field.
    BaseActivity_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  public static MembersInjector<SettingSDCardActivity> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SettingSDCardActivity_MembersInjector(permissionUtilProvider, preferencesUtilsProvider, deviceRepositoryProvider);
  }

  /**
   * Writes the field directly from this class, so deviceRepository must stay visible within the
   * package. Renaming it or making it private breaks this assignment.
   */
  public static void injectDeviceRepository(SettingSDCardActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
