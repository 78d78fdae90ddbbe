/*
 * Holds the class-name string for the BindsModule map key, equal to BleCheckViewModel's fully
 * qualified name.
 */
package com.elneren.shomecam.feature.blecheck;

public final class BleCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elneren.shomecam.feature.blecheck.BleCheckViewModel";

  static BleCheckViewModel keepFieldType;
}
