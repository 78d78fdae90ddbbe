/*
 * Collects the vendor push service implementations into a Dagger multibound Map<String,
 * IPushService>. A consumer can inject the map and pick an implementation by a lowercase vendor
 * key such as "huawei" or "vivo". Each entry returns the injected concrete instance unchanged.
 */
package com.zw.pushmainland.di

import com.zw.pushcore.IPushService
import com.zw.pushmainland.HWPushService
import com.zw.pushmainland.HonorPushService
import com.zw.pushmainland.MiPushService
import com.zw.pushmainland.OPPOPushService
import com.zw.pushmainland.VIVOPushService

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
object MainlandPushModule {

    @Provides
    @IntoMap
    @StringKey("huawei")
    fun provideHuaweiPushService(service: HWPushService): IPushService = service

    @Provides
    @IntoMap
    @StringKey("honor")
    fun provideHonorPushService(service: HonorPushService): IPushService = service

    @Provides
    @IntoMap
    @StringKey("xiaomi")
    fun provideXiaomiPushService(service: MiPushService): IPushService = service

    @Provides
    @IntoMap
    @StringKey("oppo")
    fun provideOppoPushService(service: OPPOPushService): IPushService = service

    @Provides
    @IntoMap
    @StringKey("vivo")
    fun provideVivoPushService(service: VIVOPushService): IPushService = service
}
