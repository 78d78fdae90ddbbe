/*
 * Lets Dagger fill the PermissionUtil and PreferencesUtils fields of BaseActivity. create() wraps
 * the two providers. injectMembers then asks each provider for a value at injection time and hands
 * it to the matching static setter.
 */
package com.elneren.shomecam;

import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the two injected fields that BaseActivity declares. Every screen's injector calls the
 * static setters below before setting its own fields.
 */
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, DB>> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private BaseActivity_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public void injectMembers(BaseActivity<VM, DB> instance) {
    // PermissionUtil is set before PreferencesUtils. Each call takes new values from the
    // providers, and their scope decides whether activities share the same instances.
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseActivity<VM, DB>> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    // The constructor is private, so create is the only way to build this injector.
    return new BaseActivity_MembersInjector<VM, DB>(permissionUtilProvider, preferencesUtilsProvider);
  }

  /**
   * The fields are assigned directly, so they must stay non-private in BaseActivity.
   */
  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectPermissionUtil(
      BaseActivity<VM, DB> instance, PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectPreferencesUtils(
      BaseActivity<VM, DB> instance, PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
