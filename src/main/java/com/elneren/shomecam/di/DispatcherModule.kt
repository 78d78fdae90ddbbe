/*
 * Registers the IO, Main and Default coroutine dispatchers in the app-wide Hilt graph. Each one
 * sits under its own qualifier, so an injected CoroutineDispatcher can be resolved without
 * ambiguity.
 */
package com.elneren.shomecam.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 提供协程调度器的Hilt模块
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatchers.Main only resolves where a platform main dispatcher is present, as on Android.
     */
    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
