/*
 * Builds SplashViewModel instances for Dagger. create stores a single preferences provider, and
 * each get call reads that provider and hands the value to newInstance.
 */
package com.elneren.shomecam.feature.splash;

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private SplashViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public SplashViewModel get() {
    // The provider is read on every call, so each get builds a new SplashViewModel. Sharing of the
    // preferences object depends on the provider passed to create.
    return newInstance(preferencesUtilsProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new SplashViewModel_Factory(preferencesUtilsProvider);
  }

  public static SplashViewModel newInstance(PreferencesUtils preferencesUtils) {
    return new SplashViewModel(preferencesUtils);
  }
}
