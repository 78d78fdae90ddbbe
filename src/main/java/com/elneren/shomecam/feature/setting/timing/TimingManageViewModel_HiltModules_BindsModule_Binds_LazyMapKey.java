/*
 * Pairs the string key naming TimingManageViewModel with a field of that type that is never read.
 */
package com.elneren.shomecam.feature.setting.timing;

public final class TimingManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.timing.TimingManageViewModel";

    @SuppressWarnings("unused")
    static TimingManageViewModel keepFieldType;
}
