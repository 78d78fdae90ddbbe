/*
 * Registers ShareUserManageViewModel in two Dagger maps keyed lazily by its class. KeyModule
 * contributes a boolean marker, while BindsModule maps the same key to the view model as a
 * ViewModel. Private constructors keep both holders and the outer class uninstantiable.
 */
package com.elneren.shomecam.feature.setting.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareUserManageViewModel_HiltModules {
  private ShareUserManageViewModel_HiltModules() {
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
    @LazyClassKey(ShareUserManageViewModel.class)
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
    @LazyClassKey(ShareUserManageViewModel.class)
    public abstract ViewModel binds(ShareUserManageViewModel vm);
  }
}
