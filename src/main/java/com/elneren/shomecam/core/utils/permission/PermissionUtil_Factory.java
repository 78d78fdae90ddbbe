/*
 * Supplies PermissionUtil to Dagger from a Context provider and a PreferencesUtils provider. get
 * reads both on each call and passes them, Context first, to newInstance, which calls the
 * constructor.
 */
package com.elneren.shomecam.core.utils.permission;

import android.content.Context;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionUtil_Factory implements Factory<PermissionUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private PermissionUtil_Factory(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public PermissionUtil get() {
    // Whether the PreferencesUtils passed in is shared or new is decided by the provider given to
    // create, not by this class.
    return newInstance(contextProvider.get(), preferencesUtilsProvider.get());
  }

  public static PermissionUtil_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new PermissionUtil_Factory(contextProvider, preferencesUtilsProvider);
  }

  public static PermissionUtil newInstance(Context context, PreferencesUtils preferencesUtils) {
    return new PermissionUtil(context, preferencesUtils);
  }
}
