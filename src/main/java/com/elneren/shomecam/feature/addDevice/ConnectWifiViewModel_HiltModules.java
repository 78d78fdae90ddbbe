/*
 * Registers ConnectWifiViewModel under a lazy class key in Hilt's view model maps. BindsModule
 * maps the key to the view model, and KeyModule maps the same key to a flag.
 */
package com.elneren.shomecam.feature.addDevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind {@link ConnectWifiViewModel} into a map of ViewModels.
 */
public final class ConnectWifiViewModel_HiltModules {
  private ConnectWifiViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectWifiViewModel.class)
    public abstract ViewModel binds(ConnectWifiViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectWifiViewModel.class)
    public static boolean provide() {
      // The boolean only marks the key as present; its value carries no further meaning.
      return true;
    }
  }
}
