/*
 * Turns a VIVOPushService into the shared IPushService interface for the dependency graph. Each
 * get() asks the held provider for a service, passes it to the module's provideVivoPushService,
 * and refuses a null result.
 */
package com.zw.pushmainland.di;

import com.zw.pushcore.IPushService;
import com.zw.pushmainland.VIVOPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainlandPushModule_ProvideVivoPushServiceFactory implements Factory<IPushService> {
  private final Provider<VIVOPushService> serviceProvider;

  /**
   * Private, so instances come only from create; the provider is stored but not called until
   * get().
   */
  private MainlandPushModule_ProvideVivoPushServiceFactory(
      Provider<VIVOPushService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPushService get() {
    return provideVivoPushService(serviceProvider.get());
  }

  public static MainlandPushModule_ProvideVivoPushServiceFactory create(
      Provider<VIVOPushService> serviceProvider) {
    return new MainlandPushModule_ProvideVivoPushServiceFactory(serviceProvider);
  }

  public static IPushService provideVivoPushService(VIVOPushService service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainlandPushModule.INSTANCE.provideVivoPushService(service));
  }
}
