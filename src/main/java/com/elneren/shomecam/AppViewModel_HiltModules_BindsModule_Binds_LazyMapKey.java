/*
 * Names AppViewModel as text, the lazy key of BindsModule's entry, and references its type.
 */
package com.elneren.shomecam;

public final class AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.elneren.shomecam.AppViewModel";

    @SuppressWarnings("unused")
    static AppViewModel keepFieldType;
}
