/*
 * Turns a HonorPushService into the shared IPushService interface for the dependency graph. Each
 * get() asks the held provider for a service, passes it to the module's provideHonorPushService,
 * and refuses a null result.
 */
package com.zw.pushmainland.di;

import com.zw.pushcore.IPushService;
import com.zw.pushmainland.HonorPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainlandPushModule_ProvideHonorPushServiceFactory implements Factory<IPushService> {
  private final Provider<HonorPushService> serviceProvider;

  private MainlandPushModule_ProvideHonorPushServiceFactory(
      Provider<HonorPushService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPushService get() {
    // Nothing is cached here, so whether repeated calls share one service depends on the injected
    // provider.
    return provideHonorPushService(serviceProvider.get());
  }

  public static MainlandPushModule_ProvideHonorPushServiceFactory create(
      Provider<HonorPushService> serviceProvider) {
    return new MainlandPushModule_ProvideHonorPushServiceFactory(serviceProvider);
  }

  public static IPushService provideHonorPushService(HonorPushService service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(MainlandPushModule.INSTANCE.provideHonorPushService(service));
  }
}
