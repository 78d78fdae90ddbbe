/*
 * Hilt module that creates a singleton `PushManager` from the application context, the logger and
 * the injected map of `IPushService` implementations. It also provides a singleton `PushConfig`.
 */
package com.zw.pushcore.di

import android.content.Context

import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.pushcore.IPushService
import com.zw.pushcore.PushConfig
import com.zw.pushcore.PushManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object PushModule {
    @Provides
    @Singleton
    fun providePushManager(
        @ApplicationContext context: Context,
        logManager: LogManager,
        pushServices: Map<String, @JvmSuppressWildcards IPushService>
    ): PushManager {
        return PushManager(context, logManager, pushServices)
    }

    @Provides
    @Singleton
    fun providePushConfig(): PushConfig {
        return PushConfig()
    }
}
