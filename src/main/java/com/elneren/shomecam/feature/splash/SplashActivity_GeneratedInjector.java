/*
 * Declares the one method through which a SplashActivity instance receives its injected members.
 */
package com.elneren.shomecam.feature.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
