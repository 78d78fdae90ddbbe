/*
 * Wraps a WifiRxManager in a WifiManagerJava for Dagger, taking the delegate from the provider
 * stored by create on each get.
 */
package com.elneren.shomecam.core.javacompat;

import com.elneren.shomecam.core.utils.wifi.WifiRxManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiManagerJava_Factory implements Factory<WifiManagerJava> {
  private final Provider<WifiRxManager> delegateProvider;

  private WifiManagerJava_Factory(Provider<WifiRxManager> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public WifiManagerJava get() {
    // Nothing is cached, so two get calls return two separate wrappers.
    return newInstance(delegateProvider.get());
  }

  public static WifiManagerJava_Factory create(Provider<WifiRxManager> delegateProvider) {
    return new WifiManagerJava_Factory(delegateProvider);
  }

  public static WifiManagerJava newInstance(WifiRxManager delegate) {
    // Calls the constructor directly, with no null check on the result.
    return new WifiManagerJava(delegate);
  }
}
