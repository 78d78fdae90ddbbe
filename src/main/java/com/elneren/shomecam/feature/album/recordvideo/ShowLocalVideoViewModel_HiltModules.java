/*
 * Registers ShowLocalVideoViewModel with Hilt's view-model lookup. Two Dagger modules use the same
 * lazy class key.
 */
package com.elneren.shomecam.feature.album.recordvideo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShowLocalVideoViewModel_HiltModules {
  private ShowLocalVideoViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Maps the class key to ShowLocalVideoViewModel as a ViewModel. The constructor comes from its
     * factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShowLocalVideoViewModel.class)
    public abstract ViewModel binds(ShowLocalVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds true under the same key, marking that a ShowLocalVideoViewModel binding is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShowLocalVideoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
