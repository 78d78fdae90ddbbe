/*
 * Contains two Dagger modules that register SDTimelinePlaybackViewModel under its class key.
 * BindsModule contributes the view model, typed as ViewModel, to a map. KeyModule contributes the
 * value true to a separate map under that same key.
 */
package com.elneren.shomecam.feature.playback.sd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SDTimelinePlaybackViewModel_HiltModules {
  /**
   * Private and empty, since the outer class exists only to hold the nested modules.
   */
  private SDTimelinePlaybackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SDTimelinePlaybackViewModel.class)
    public abstract ViewModel binds(SDTimelinePlaybackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SDTimelinePlaybackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
