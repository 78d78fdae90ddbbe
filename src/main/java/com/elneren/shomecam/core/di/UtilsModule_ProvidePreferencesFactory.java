/*
 * Supplies PreferencesUtils to Dagger by passing the Context from the provider stored by create to
 * UtilsModule.INSTANCE.providePreferences.
 */
package com.elneren.shomecam.core.di;

import android.content.Context;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvidePreferencesFactory implements Factory<PreferencesUtils> {
  private final Provider<Context> contextProvider;

  private UtilsModule_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesUtils get() {
    // Nothing is cached, so every get asks the module again.
    return providePreferences(contextProvider.get());
  }

  public static UtilsModule_ProvidePreferencesFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_ProvidePreferencesFactory(contextProvider);
  }

  public static PreferencesUtils providePreferences(Context context) {
    // Throws a NullPointerException instead of returning a null from the module.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.providePreferences(context));
  }
}
