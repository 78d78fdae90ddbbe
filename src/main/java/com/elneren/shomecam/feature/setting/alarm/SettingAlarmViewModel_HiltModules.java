/*
 * Holds two modules that register SettingAlarmViewModel under its class key: one binds it into a
 * ViewModel map, the other puts a Boolean under that same key.
 */
package com.elneren.shomecam.feature.setting.alarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingAlarmViewModel_HiltModules {
  private SettingAlarmViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the SettingAlarmViewModel supplied by its factory as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingAlarmViewModel.class)
    public abstract ViewModel binds(SettingAlarmViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; it shares BindsModule's class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingAlarmViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
