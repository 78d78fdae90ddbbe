/*
 * Supplies PathUtils to Dagger by passing a Context to UtilsModule.INSTANCE.providePathUtils. The
 * LogManager and CustomVideoRecord factories in this package each take a Provider<PathUtils> as an
 * input.
 */
package com.elneren.shomecam.core.di;

import android.content.Context;

import com.elneren.shomecam.core.utils.path.PathUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvidePathUtilsFactory implements Factory<PathUtils> {
  private final Provider<Context> contextProvider;

  private UtilsModule_ProvidePathUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PathUtils get() {
    // The Context is resolved again and the module is called again on each get.
    return providePathUtils(contextProvider.get());
  }

  public static UtilsModule_ProvidePathUtilsFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_ProvidePathUtilsFactory(contextProvider);
  }

  public static PathUtils providePathUtils(Context context) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.providePathUtils(context));
  }
}
