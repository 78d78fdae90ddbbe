/*
 * Builds RetrofitClient instances for Dagger from a single LogManager provider. create wraps the
 * provider, and get resolves it and calls newInstance, which invokes the constructor. No instance
 * is cached here, so each get creates a new client.
 */
package com.zw.cloudstorage.http;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrofitClient_Factory implements Factory<RetrofitClient> {
  private final Provider<LogManager> logManagerProvider;

  private RetrofitClient_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public RetrofitClient get() {
    return newInstance(logManagerProvider.get());
  }

  public static RetrofitClient_Factory create(Provider<LogManager> logManagerProvider) {
    return new RetrofitClient_Factory(logManagerProvider);
  }

  public static RetrofitClient newInstance(LogManager logManager) {
    return new RetrofitClient(logManager);
  }
}
