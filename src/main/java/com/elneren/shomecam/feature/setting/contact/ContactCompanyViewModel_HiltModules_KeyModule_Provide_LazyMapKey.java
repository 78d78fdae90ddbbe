package com.elneren.shomecam.feature.setting.contact;

/**
 * Holds the view model class name used as the lazy class key.
 */
public final class ContactCompanyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed reference stops shrinking from dropping or renaming the class named below.
   */
  static ContactCompanyViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel";
}
