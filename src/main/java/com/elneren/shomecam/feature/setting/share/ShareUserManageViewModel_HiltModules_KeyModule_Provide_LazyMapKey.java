/*
 * Stores ShareUserManageViewModel's fully qualified name as the string form of the KeyModule map
 * key, beside a field of that type.
 */
package com.elneren.shomecam.feature.setting.share;

public final class ShareUserManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShareUserManageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel";
}
