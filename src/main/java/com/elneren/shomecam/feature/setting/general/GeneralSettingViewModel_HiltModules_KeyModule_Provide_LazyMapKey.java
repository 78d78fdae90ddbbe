package com.elneren.shomecam.feature.setting.general;

/**
 * Holds the view model class name used as the lazy class key.
 */
public final class GeneralSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed reference stops shrinking from dropping or renaming the class named below.
   */
  static GeneralSettingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel";
}
