/*
 * Wraps an OnLanLineDeviceRxManager in an OnLanLineDeviceManagerJava for Dagger. get takes the
 * delegate from the provider stored by create and hands it to the wrapper constructor through
 * newInstance. Callers that already hold a delegate can call newInstance directly.
 */
package com.elneren.shomecam.core.javacompat;

import com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnLanLineDeviceManagerJava_Factory implements Factory<OnLanLineDeviceManagerJava> {
  private final Provider<OnLanLineDeviceRxManager> delegateProvider;

  private OnLanLineDeviceManagerJava_Factory(Provider<OnLanLineDeviceRxManager> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public OnLanLineDeviceManagerJava get() {
    // Returns a fresh wrapper on each call, and no instance is kept.
    return newInstance(delegateProvider.get());
  }

  public static OnLanLineDeviceManagerJava_Factory create(
      Provider<OnLanLineDeviceRxManager> delegateProvider) {
    return new OnLanLineDeviceManagerJava_Factory(delegateProvider);
  }

  public static OnLanLineDeviceManagerJava newInstance(OnLanLineDeviceRxManager delegate) {
    return new OnLanLineDeviceManagerJava(delegate);
  }
}
