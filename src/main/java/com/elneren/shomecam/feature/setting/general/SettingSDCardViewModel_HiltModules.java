/*
 * Registers SettingSDCardViewModel in two Dagger map bindings that are lazily keyed by its class.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same key to
 * true.
 */
package com.elneren.shomecam.feature.setting.general;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingSDCardViewModel_HiltModules {
  private SettingSDCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingSDCardViewModel.class)
    public abstract ViewModel binds(SettingSDCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingSDCardViewModel.class)
    public static boolean provide() {
      // Always true, so the entry carries nothing beyond its class key.
      return true;
    }
  }
}
