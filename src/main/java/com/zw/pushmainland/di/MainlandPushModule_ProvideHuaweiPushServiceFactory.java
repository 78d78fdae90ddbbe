/*
 * Turns an HWPushService into the shared IPushService interface for the dependency graph. Each
 * get() asks the held provider for a service, passes it to the module's provideHuaweiPushService,
 * and refuses a null result.
 */
package com.zw.pushmainland.di;

import com.zw.pushcore.IPushService;
import com.zw.pushmainland.HWPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainlandPushModule_ProvideHuaweiPushServiceFactory implements Factory<IPushService> {
  private final Provider<HWPushService> serviceProvider;

  /**
   * Private, so instances come only from create; the provider is stored but not called until
   * get().
   */
  private MainlandPushModule_ProvideHuaweiPushServiceFactory(
      Provider<HWPushService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPushService get() {
    return provideHuaweiPushService(serviceProvider.get());
  }

  public static MainlandPushModule_ProvideHuaweiPushServiceFactory create(
      Provider<HWPushService> serviceProvider) {
    return new MainlandPushModule_ProvideHuaweiPushServiceFactory(serviceProvider);
  }

  public static IPushService provideHuaweiPushService(HWPushService service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainlandPushModule.INSTANCE.provideHuaweiPushService(service));
  }
}
