/*
 * Wraps an HttpRepository in an HttpRepositoryJava. The delegate is the type that
 * HttpRepository_Factory builds from a LogManager and a RetrofitClient.
 */
package com.elneren.shomecam.core.javacompat;

import com.elneren.shomecam.core.http.HttpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpRepositoryJava_Factory implements Factory<HttpRepositoryJava> {
  private final Provider<HttpRepository> delegateProvider;

  private HttpRepositoryJava_Factory(Provider<HttpRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public HttpRepositoryJava get() {
    // Each call resolves the delegate again and builds a new wrapper.
    return newInstance(delegateProvider.get());
  }

  public static HttpRepositoryJava_Factory create(Provider<HttpRepository> delegateProvider) {
    return new HttpRepositoryJava_Factory(delegateProvider);
  }

  public static HttpRepositoryJava newInstance(HttpRepository delegate) {
    return new HttpRepositoryJava(delegate);
  }
}
