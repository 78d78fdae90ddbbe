/*
 * Stores AddShareUserViewModel's fully qualified name as the string form of the KeyModule map key,
 * beside a field of that type.
 */
package com.elneren.shomecam.feature.setting.share.add;

public final class AddShareUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddShareUserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel";
}
