package com.elneren.shomecam;

/**
 * Build constants of the app module, in the form the Android build generates. The WeChat app id
 * is a placeholder: the real one is issued to the publisher and is not part of the sources.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elneren.shomecam";
  public static final String BUILD_TYPE = "release";
  public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
}
