/*
 * Builds ApPairingStrategyJava objects for Dagger by wrapping an ApPairingStrategy taken from a
 * provider. Each get() fetches the delegate and passes it to newInstance.
 */
package com.zw.pairingnetwork.javacompat;

import com.zw.pairingnetwork.ApPairingStrategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApPairingStrategyJava_Factory implements Factory<ApPairingStrategyJava> {
  private final Provider<ApPairingStrategy> delegateProvider;

  private ApPairingStrategyJava_Factory(Provider<ApPairingStrategy> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ApPairingStrategyJava get() {
    // Whether wrappers share one delegate depends on how the provider given to create() is bound,
    // not on this factory.
    return newInstance(delegateProvider.get());
  }

  public static ApPairingStrategyJava_Factory create(
      Provider<ApPairingStrategy> delegateProvider) {
    return new ApPairingStrategyJava_Factory(delegateProvider);
  }

  public static ApPairingStrategyJava newInstance(ApPairingStrategy delegate) {
    return new ApPairingStrategyJava(delegate);
  }
}
