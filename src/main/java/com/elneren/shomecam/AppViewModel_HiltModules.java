/*
 * Puts AppViewModel into Hilt's ViewModel map under a key named by class, so Hilt's ViewModel
 * factory can build it by injection; KeyModule enters the same key in a boolean map.
 */
package com.elneren.shomecam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module used by Hilt. Do not reference directly.
 */
public final class AppViewModel_HiltModules {
    private AppViewModel_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(AppViewModel.class)
        public abstract ViewModel binds(AppViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(AppViewModel.class)
        public static boolean provide() {
            // The value carries no meaning; only the key's presence is read.
            return true;
        }
    }
}
