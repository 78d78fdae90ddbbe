/*
 * Supplies a P2PManager to Dagger. get takes a Context and a LogManager from the providers stored
 * by create and hands them to UtilsModule.INSTANCE.provideP2PManager through the static
 * provideP2PManager. Callers that already hold both objects can call that static method directly.
 */
package com.elneren.shomecam.core.di;

import android.content.Context;

import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.p2p.P2PManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideP2PManagerFactory implements Factory<P2PManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private UtilsModule_ProvideP2PManagerFactory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public P2PManager get() {
    // Context is resolved before LogManager, in the argument order of provideP2PManager, and no
    // result is cached here.
    return provideP2PManager(contextProvider.get(), logManagerProvider.get());
  }

  public static UtilsModule_ProvideP2PManagerFactory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    return new UtilsModule_ProvideP2PManagerFactory(contextProvider, logManagerProvider);
  }

  public static P2PManager provideP2PManager(Context context, LogManager logManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideP2PManager(context, logManager));
  }
}
