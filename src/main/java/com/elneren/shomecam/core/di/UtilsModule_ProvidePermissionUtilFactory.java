/*
 * Supplies a PermissionUtil to Dagger, which UtilsModule.INSTANCE builds from a Context and a
 * PreferencesUtils. The second provider is typed for PreferencesUtils, the same type that
 * UtilsModule_ProvidePreferencesFactory produces. The static providePermissionUtil runs the module
 * call directly for callers that already hold both objects.
 */
package com.elneren.shomecam.core.di;

import android.content.Context;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvidePermissionUtilFactory implements Factory<PermissionUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private UtilsModule_ProvidePermissionUtilFactory(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public PermissionUtil get() {
    // Both dependencies are resolved on each call, and nothing is kept between calls.
    return providePermissionUtil(contextProvider.get(), preferencesUtilsProvider.get());
  }

  public static UtilsModule_ProvidePermissionUtilFactory create(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new UtilsModule_ProvidePermissionUtilFactory(contextProvider, preferencesUtilsProvider);
  }

  public static PermissionUtil providePermissionUtil(Context context,
      PreferencesUtils preferencesUtils) {
    // A null PermissionUtil from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.providePermissionUtil(context, preferencesUtils));
  }
}
