/*
 * Builds pushcore HttpRepository objects for Dagger from a single LogManager provider. get() reads
 * that provider on every call and then constructs a new repository through newInstance.
 */
package com.zw.pushcore.http;

import com.elneren.shomecam.core.utils.log.LogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpRepository_Factory implements Factory<HttpRepository> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * Reachable only through create(). The provider is stored as given and is first used in get().
   */
  private HttpRepository_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public HttpRepository get() {
    return newInstance(logManagerProvider.get());
  }

  public static HttpRepository_Factory create(Provider<LogManager> logManagerProvider) {
    return new HttpRepository_Factory(logManagerProvider);
  }

  public static HttpRepository newInstance(LogManager logManager) {
    return new HttpRepository(logManager);
  }
}
