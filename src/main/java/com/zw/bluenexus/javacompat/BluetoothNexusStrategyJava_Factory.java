/*
 * Supplies BluetoothNexusStrategyJava to Dagger by wrapping a BluetoothNexusStrategy taken from
 * one provider. get resolves that provider and passes the result to newInstance, which calls the
 * constructor. Because the constructor is private, the factory is built only through create.
 */
package com.zw.bluenexus.javacompat;

import com.zw.bluenexus.BluetoothNexusStrategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothNexusStrategyJava_Factory implements Factory<BluetoothNexusStrategyJava> {
  private final Provider<BluetoothNexusStrategy> delegateProvider;

  private BluetoothNexusStrategyJava_Factory(Provider<BluetoothNexusStrategy> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public BluetoothNexusStrategyJava get() {
    // Each call constructs a new wrapper, and it wraps whatever strategy the provider returns.
    return newInstance(delegateProvider.get());
  }

  public static BluetoothNexusStrategyJava_Factory create(
      Provider<BluetoothNexusStrategy> delegateProvider) {
    return new BluetoothNexusStrategyJava_Factory(delegateProvider);
  }

  public static BluetoothNexusStrategyJava newInstance(BluetoothNexusStrategy delegate) {
    return new BluetoothNexusStrategyJava(delegate);
  }
}
