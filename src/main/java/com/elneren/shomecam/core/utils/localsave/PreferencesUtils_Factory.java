/*
 * Supplies PreferencesUtils to Dagger: create keeps a Context provider, and get reads a Context
 * from it and passes it to newInstance, which calls the constructor.
 */
package com.elneren.shomecam.core.utils.localsave;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesUtils_Factory implements Factory<PreferencesUtils> {
  private final Provider<Context> contextProvider;

  private PreferencesUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesUtils get() {
    // A new PreferencesUtils is built on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PreferencesUtils_Factory create(Provider<Context> contextProvider) {
    return new PreferencesUtils_Factory(contextProvider);
  }

  public static PreferencesUtils newInstance(Context context) {
    return new PreferencesUtils(context);
  }
}
