/*
 * Builds a RetrofitClient for Dagger by passing a LogManager from the stored provider to its
 * constructor. HttpRepository_Factory takes a Provider<RetrofitClient> as its second input.
 */
package com.elneren.shomecam.core.http;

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
    // Returns a new RetrofitClient on each call, and nothing is cached.
    return newInstance(logManagerProvider.get());
  }

  public static RetrofitClient_Factory create(Provider<LogManager> logManagerProvider) {
    return new RetrofitClient_Factory(logManagerProvider);
  }

  public static RetrofitClient newInstance(LogManager logManager) {
    return new RetrofitClient(logManager);
  }
}
