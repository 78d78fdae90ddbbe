package com.elneren.shomecam;

/**
 * Hilt calls this from Hilt_CrashApplication.onCreate to fill the injected fields of
 * CrashApplication.
 */
public interface CrashApplication_GeneratedInjector {
  void injectCrashApplication(CrashApplication crashApplication);
}
