/*
 * Places SearchApPairingDeviceViewModel in two maps keyed by its class. BindsModule maps the class
 * to the injected instance, typed as ViewModel, and KeyModule maps the same key to true.
 */
package com.elneren.shomecam.feature.addDevice.appairing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchApPairingDeviceViewModel_HiltModules {
  private SearchApPairingDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed because Binds only declares that the injected view model is itself the
     * ViewModel entry for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchApPairingDeviceViewModel.class)
    public abstract ViewModel binds(SearchApPairingDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchApPairingDeviceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
