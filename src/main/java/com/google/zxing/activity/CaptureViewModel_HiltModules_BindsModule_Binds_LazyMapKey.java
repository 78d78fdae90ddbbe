package com.google.zxing.activity;

public final class CaptureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Field of the key type; keep it and lazyClassKeyName naming the same class.
   */
  static CaptureViewModel keepFieldType;

  /**
   * Class name used as the lazy map key for the ViewModel.
   */
  public static String lazyClassKeyName = "com.google.zxing.activity.CaptureViewModel";
}
