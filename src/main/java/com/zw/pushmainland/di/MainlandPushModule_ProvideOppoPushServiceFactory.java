/*
 * Turns an OPPOPushService into the shared IPushService interface for the dependency graph. Each
 * get() asks the held provider for a service, passes it to the module's provideOppoPushService,
 * and refuses a null result.
 */
package com.zw.pushmainland.di;

import com.zw.pushcore.IPushService;
import com.zw.pushmainland.OPPOPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainlandPushModule_ProvideOppoPushServiceFactory implements Factory<IPushService> {
  private final Provider<OPPOPushService> serviceProvider;

  private MainlandPushModule_ProvideOppoPushServiceFactory(
      Provider<OPPOPushService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPushService get() {
    // Nothing is cached, so repeated calls share one service only if the injected provider does.
    return provideOppoPushService(serviceProvider.get());
  }

  public static MainlandPushModule_ProvideOppoPushServiceFactory create(
      Provider<OPPOPushService> serviceProvider) {
    return new MainlandPushModule_ProvideOppoPushServiceFactory(serviceProvider);
  }

  /**
   * This can be called directly with an existing service instead of going through a factory
   * instance.
   */
  public static IPushService provideOppoPushService(OPPOPushService service) {
    return Preconditions.checkNotNullFromProvides(MainlandPushModule.INSTANCE.provideOppoPushService(service));
  }
}
