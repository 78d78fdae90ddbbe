/*
 * Supplies PushConfig for Dagger by delegating to PushModule.INSTANCE. The factory has no state
 * and is shared through a lazily initialised holder class.
 */
package com.zw.pushcore.di;

import com.zw.pushcore.PushConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidePushConfigFactory implements Factory<PushConfig> {
  @Override
  public PushConfig get() {
    return providePushConfig();
  }

  public static PushModule_ProvidePushConfigFactory create() {
    // Every call returns the same factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static PushConfig providePushConfig() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushConfig());
  }

  private static final class InstanceHolder {
    static final PushModule_ProvidePushConfigFactory INSTANCE = new PushModule_ProvidePushConfigFactory();
  }
}
