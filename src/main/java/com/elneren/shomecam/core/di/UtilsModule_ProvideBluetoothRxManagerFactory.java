/*
 * Builds a BluetoothManagerKT for Dagger by taking a Context and a LogManager from the two
 * providers given to create and passing them to UtilsModule.INSTANCE. The constructor is private,
 * so create is the only way to get this factory. Callers that already hold both objects can call
 * the static provideBluetoothRxManager and skip the providers.
 */
package com.elneren.shomecam.core.di;

import android.content.Context;

import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT;
import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideBluetoothRxManagerFactory implements Factory<BluetoothManagerKT> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private UtilsModule_ProvideBluetoothRxManagerFactory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public BluetoothManagerKT get() {
    // Both providers are queried and the module is called again on every get, so this factory
    // never reuses an earlier result.
    return provideBluetoothRxManager(contextProvider.get(), logManagerProvider.get());
  }

  public static UtilsModule_ProvideBluetoothRxManagerFactory create(
      Provider<Context> contextProvider, Provider<LogManager> logManagerProvider) {
    return new UtilsModule_ProvideBluetoothRxManagerFactory(contextProvider, logManagerProvider);
  }

  public static BluetoothManagerKT provideBluetoothRxManager(Context context,
      LogManager logManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideBluetoothRxManager(context, logManager));
  }
}
