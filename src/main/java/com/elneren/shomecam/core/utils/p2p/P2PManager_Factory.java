/*
 * Supplies P2PManager to Dagger from a Context provider and a LogManager provider, both stored by
 * create. Each get reads both providers and hands the values to newInstance, which calls the
 * constructor in Context, LogManager order.
 */
package com.elneren.shomecam.core.utils.p2p;

import android.content.Context;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class P2PManager_Factory implements Factory<P2PManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private P2PManager_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public P2PManager get() {
    // No instance is kept, so each call yields a separate P2PManager built from fresh provider
    // reads.
    return newInstance(contextProvider.get(), logManagerProvider.get());
  }

  public static P2PManager_Factory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider) {
    return new P2PManager_Factory(contextProvider, logManagerProvider);
  }

  public static P2PManager newInstance(Context context, LogManager logManager) {
    return new P2PManager(context, logManager);
  }
}
