/*
 * Fills the injected fields of a ConnectWifiActivity from three providers. The permission and
 * preferences fields, which belong to BaseActivity, are set through BaseActivity_MembersInjector,
 * and the activity's own wifiUtils field is set here. create captures the providers, and
 * injectMembers resolves each provider once per call.
 */
package com.elneren.shomecam.feature.addDevice;

import com.elneren.shomecam.BaseActivity_MembersInjector;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;
import com.elneren.shomecam.core.utils.wifi.CyCzWifiUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConnectWifiActivity_MembersInjector implements MembersInjector<ConnectWifiActivity> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<CyCzWifiUtils> wifiUtilsProvider;

  private ConnectWifiActivity_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CyCzWifiUtils> wifiUtilsProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public void injectMembers(ConnectWifiActivity instance) {
    // The base class fields are set first, then the field the activity declares itself.
    BaseActivity_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectWifiUtils(instance, wifiUtilsProvider.get());
  }

  public static MembersInjector<ConnectWifiActivity> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<CyCzWifiUtils> wifiUtilsProvider) {
    return new ConnectWifiActivity_MembersInjector(permissionUtilProvider, preferencesUtilsProvider, wifiUtilsProvider);
  }

  /**
   * Assigns the field directly, so wifiUtils must be reachable from this package. It is public and
   * static, so it can be called without an injector instance.
   */
  public static void injectWifiUtils(ConnectWifiActivity instance, CyCzWifiUtils wifiUtils) {
    instance.wifiUtils = wifiUtils;
  }
}
