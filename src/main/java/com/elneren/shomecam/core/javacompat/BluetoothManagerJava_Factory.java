/*
 * Wraps a BluetoothManagerKT in a BluetoothManagerJava for Dagger. get resolves the
 * BluetoothManagerKT from the stored provider and passes it to the BluetoothManagerJava
 * constructor through newInstance.
 */
package com.elneren.shomecam.core.javacompat;

import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothManagerJava_Factory implements Factory<BluetoothManagerJava> {
  private final Provider<BluetoothManagerKT> delegateProvider;

  private BluetoothManagerJava_Factory(Provider<BluetoothManagerKT> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public BluetoothManagerJava get() {
    // Makes a new wrapper on each call, and whether the wrapped object is shared depends on the
    // delegate provider.
    return newInstance(delegateProvider.get());
  }

  public static BluetoothManagerJava_Factory create(Provider<BluetoothManagerKT> delegateProvider) {
    return new BluetoothManagerJava_Factory(delegateProvider);
  }

  public static BluetoothManagerJava newInstance(BluetoothManagerKT delegate) {
    return new BluetoothManagerJava(delegate);
  }
}
