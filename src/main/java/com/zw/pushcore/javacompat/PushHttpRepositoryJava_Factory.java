/*
 * Builds PushHttpRepositoryJava objects for Dagger by wrapping the pushcore HttpRepository that
 * its provider returns. get() fetches the delegate and passes it to newInstance.
 */
package com.zw.pushcore.javacompat;

import com.zw.pushcore.http.HttpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushHttpRepositoryJava_Factory implements Factory<PushHttpRepositoryJava> {
  private final Provider<HttpRepository> delegateProvider;

  private PushHttpRepositoryJava_Factory(Provider<HttpRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PushHttpRepositoryJava get() {
    return newInstance(delegateProvider.get());
  }

  public static PushHttpRepositoryJava_Factory create(Provider<HttpRepository> delegateProvider) {
    return new PushHttpRepositoryJava_Factory(delegateProvider);
  }

  /**
   * Static entry for callers that already hold a repository. It constructs the wrapper without
   * touching any provider.
   */
  public static PushHttpRepositoryJava newInstance(HttpRepository delegate) {
    return new PushHttpRepositoryJava(delegate);
  }
}
