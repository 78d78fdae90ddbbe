/*
 * Registers NUIMainViewModel in Hilt's ViewModel maps. KeyModule adds a true entry under the class
 * key, and BindsModule maps the same key to the injected NUIMainViewModel, exposed as a ViewModel.
 */
package com.elneren.shomecam.feature.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NUIMainViewModel_HiltModules {
  private NUIMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NUIMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NUIMainViewModel.class)
    public abstract ViewModel binds(NUIMainViewModel vm);
  }
}
