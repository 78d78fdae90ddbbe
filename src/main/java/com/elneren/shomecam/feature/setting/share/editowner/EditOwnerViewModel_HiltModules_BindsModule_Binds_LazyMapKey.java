/*
 * Stores EditOwnerViewModel's fully qualified name as the string form of the BindsModule map key,
 * next to a field of that type.
 */
package com.elneren.shomecam.feature.setting.share.editowner;

public final class EditOwnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditOwnerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel";
}
