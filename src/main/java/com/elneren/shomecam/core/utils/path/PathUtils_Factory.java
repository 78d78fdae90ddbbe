/*
 * Supplies PathUtils to Dagger: create wraps a Context provider, get reads it on each call, and
 * newInstance passes the Context to the constructor.
 */
package com.elneren.shomecam.core.utils.path;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PathUtils_Factory implements Factory<PathUtils> {
  private final Provider<Context> contextProvider;

  private PathUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PathUtils get() {
    // Builds a fresh PathUtils every time; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static PathUtils_Factory create(Provider<Context> contextProvider) {
    return new PathUtils_Factory(contextProvider);
  }

  public static PathUtils newInstance(Context context) {
    return new PathUtils(context);
  }
}
