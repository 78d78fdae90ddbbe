/*
 * Registers AddShareUserViewModel in two Dagger maps keyed lazily by its class. KeyModule
 * contributes a boolean marker, while BindsModule maps the same key to the view model as a
 * ViewModel. Private constructors keep the holders uninstantiable.
 */
package com.elneren.shomecam.feature.setting.share.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddShareUserViewModel_HiltModules {
  private AddShareUserViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns constant true, so the entry signals only that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddShareUserViewModel.class)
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
    @LazyClassKey(AddShareUserViewModel.class)
    public abstract ViewModel binds(AddShareUserViewModel vm);
  }
}
