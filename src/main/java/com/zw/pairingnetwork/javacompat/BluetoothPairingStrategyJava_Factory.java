/*
 * Builds BluetoothPairingStrategyJava objects for Dagger by wrapping a BluetoothPairingStrategy
 * obtained from a provider. get() fetches the delegate and hands it to newInstance.
 */
package com.zw.pairingnetwork.javacompat;

import com.zw.pairingnetwork.BluetoothPairingStrategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothPairingStrategyJava_Factory implements Factory<BluetoothPairingStrategyJava> {
  private final Provider<BluetoothPairingStrategy> delegateProvider;

  private BluetoothPairingStrategyJava_Factory(
      Provider<BluetoothPairingStrategy> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public BluetoothPairingStrategyJava get() {
    // A new wrapper is made on every call. Any sharing of the delegate comes from the provider
    // passed to create(), not from this class.
    return newInstance(delegateProvider.get());
  }

  public static BluetoothPairingStrategyJava_Factory create(
      Provider<BluetoothPairingStrategy> delegateProvider) {
    return new BluetoothPairingStrategyJava_Factory(delegateProvider);
  }

  public static BluetoothPairingStrategyJava newInstance(BluetoothPairingStrategy delegate) {
    return new BluetoothPairingStrategyJava(delegate);
  }
}
