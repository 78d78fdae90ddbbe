/*
 * Builds BluetoothManagerKT objects for a Dagger graph. create captures a Context provider and a
 * LogManager provider; each get reads one value from each and passes them to newInstance, which
 * calls the constructor with the Context first.
 */
package com.elneren.shomecam.core.utils.bluetooth;

import android.content.Context;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothManagerKT_Factory implements Factory<BluetoothManagerKT> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private BluetoothManagerKT_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BluetoothManagerKT get() {
    // Nothing is cached here, so every call asks both providers again and constructs a fresh
    // BluetoothManagerKT.
    return newInstance(contextProvider.get(), logManagerProvider.get());
  }

  public static BluetoothManagerKT_Factory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    return new BluetoothManagerKT_Factory(contextProvider, logManagerProvider);
  }

  public static BluetoothManagerKT newInstance(Context context, LogManager logManager) {
    return new BluetoothManagerKT(context, logManager);
  }
}
