/*
 * Pairs the string key naming EditShareUserViewModel with a field of that type that is never read.
 */
package com.elneren.shomecam.feature.setting.share.editshare;

public final class EditShareUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel";

    @SuppressWarnings("unused")
    static EditShareUserViewModel keepFieldType;
}
