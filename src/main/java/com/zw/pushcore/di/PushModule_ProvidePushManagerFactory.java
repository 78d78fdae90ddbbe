/*
 * Supplies PushManager for Dagger. It pulls a Context, a LogManager and a map of IPushService
 * entries keyed by String from providers and passes them to
 * PushModule.INSTANCE.providePushManager. get() reads all three providers on each call and routes
 * through the static providePushManager, which can also be used directly.
 */
package com.zw.pushcore.di;

import android.content.Context;

import com.elneren.shomecam.core.utils.log.LogManager;
import com.zw.pushcore.IPushService;
import com.zw.pushcore.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class PushModule_ProvidePushManagerFactory implements Factory<PushManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<Map<String, IPushService>> pushServicesProvider;

  private PushModule_ProvidePushManagerFactory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider,
      Provider<Map<String, IPushService>> pushServicesProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
    this.pushServicesProvider = pushServicesProvider;
  }

  @Override
  public PushManager get() {
    // Providers are read in the order context, log manager, push services. This factory caches
    // nothing, so how many PushManager objects exist depends on the module method.
    return providePushManager(contextProvider.get(), logManagerProvider.get(), pushServicesProvider.get());
  }

  public static PushModule_ProvidePushManagerFactory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider,
      Provider<Map<String, IPushService>> pushServicesProvider) {
    return new PushModule_ProvidePushManagerFactory(contextProvider, logManagerProvider, pushServicesProvider);
  }

  public static PushManager providePushManager(Context context, LogManager logManager,
      Map<String, IPushService> pushServices) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushManager(context, logManager, pushServices));
  }
}
