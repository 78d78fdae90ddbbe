package com.google.zxing.activity;

/**
 * Entry point through which a CaptureActivity receives its injected members.
 */
public interface CaptureActivity_GeneratedInjector {
  void injectCaptureActivity(CaptureActivity captureActivity);
}
