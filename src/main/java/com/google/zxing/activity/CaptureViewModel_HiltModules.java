package com.google.zxing.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind {@link CaptureViewModel} into a map of ViewModels.
 */
public final class CaptureViewModel_HiltModules {
  private CaptureViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers CaptureViewModel in the ViewModel map under its class key, so a lookup by that
     * class finds this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CaptureViewModel.class)
    public abstract ViewModel binds(CaptureViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant marker entry: the map key, not the value, records that this ViewModel is bound.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CaptureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
