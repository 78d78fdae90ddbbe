/*
 * Pairs the string key naming SplashViewModel with a field of that type that is never read.
 */
package com.elneren.shomecam.feature.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.elneren.shomecam.feature.splash.SplashViewModel";

    @SuppressWarnings("unused")
    static SplashViewModel keepFieldType;
}
