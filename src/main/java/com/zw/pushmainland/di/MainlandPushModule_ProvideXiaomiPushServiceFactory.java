/*
 * Turns a MiPushService into the shared IPushService interface for the dependency graph. Each
 * get() asks the held provider for a service, passes it to the module's provideXiaomiPushService,
 * and refuses a null result.
 */
package com.zw.pushmainland.di;

import com.zw.pushcore.IPushService;
import com.zw.pushmainland.MiPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainlandPushModule_ProvideXiaomiPushServiceFactory implements Factory<IPushService> {
  private final Provider<MiPushService> serviceProvider;

  private MainlandPushModule_ProvideXiaomiPushServiceFactory(
      Provider<MiPushService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPushService get() {
    // Nothing is cached, so repeated calls share one service only if the injected provider does.
    return provideXiaomiPushService(serviceProvider.get());
  }

  public static MainlandPushModule_ProvideXiaomiPushServiceFactory create(
      Provider<MiPushService> serviceProvider) {
    return new MainlandPushModule_ProvideXiaomiPushServiceFactory(serviceProvider);
  }

  public static IPushService provideXiaomiPushService(MiPushService service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainlandPushModule.INSTANCE.provideXiaomiPushService(service));
  }
}
