/*
 * Groups two Dagger modules that enter PayCloudViewModel into class-keyed maps. BindsModule maps
 * the class to the instance, typed as ViewModel. KeyModule maps the same class to true.
 */
package com.elneren.shomecam.feature.pay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayCloudViewModel_HiltModules {
  /**
   * Private and empty, because the class only holds the nested modules.
   */
  private PayCloudViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayCloudViewModel.class)
    public abstract ViewModel binds(PayCloudViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayCloudViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
