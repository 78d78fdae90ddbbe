/*
 * Holds two Dagger modules keyed by CloudAllOssViewModel's class. BindsModule puts the view model
 * into a map of ViewModel instances. KeyModule puts true into a map of boolean flags under that
 * same class key.
 */
package com.elneren.shomecam.feature.playback.cloud;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloudAllOssViewModel_HiltModules {
  /**
   * Private and empty; the outer class serves only as a container for the modules.
   */
  private CloudAllOssViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloudAllOssViewModel.class)
    public abstract ViewModel binds(CloudAllOssViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloudAllOssViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
