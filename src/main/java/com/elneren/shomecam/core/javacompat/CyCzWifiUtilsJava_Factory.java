/*
 * Wraps a CyCzWifiUtils in a new CyCzWifiUtilsJava each time get is called, taking the
 * CyCzWifiUtils from the provider stored by create.
 */
package com.elneren.shomecam.core.javacompat;

import com.elneren.shomecam.core.utils.wifi.CyCzWifiUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CyCzWifiUtilsJava_Factory implements Factory<CyCzWifiUtilsJava> {
  private final Provider<CyCzWifiUtils> delegateProvider;

  private CyCzWifiUtilsJava_Factory(Provider<CyCzWifiUtils> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public CyCzWifiUtilsJava get() {
    return newInstance(delegateProvider.get());
  }

  public static CyCzWifiUtilsJava_Factory create(Provider<CyCzWifiUtils> delegateProvider) {
    return new CyCzWifiUtilsJava_Factory(delegateProvider);
  }

  public static CyCzWifiUtilsJava newInstance(CyCzWifiUtils delegate) {
    // Lets callers that already hold a delegate build the wrapper directly, without the provider.
    return new CyCzWifiUtilsJava(delegate);
  }
}
