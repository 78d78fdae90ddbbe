/*
 * Supplies one shared MediaRepository for the whole app. It is built from the injected PathUtils
 * and the IO-qualified dispatcher that DispatcherModule provides.
 */
package com.elneren.shomecam.di

import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.data.repository.MediaRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 提供仓库实例的Hilt模块
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideMediaRepository(
        pathUtils: PathUtils,
        @IoDispatcher
        ioDispatcher: CoroutineDispatcher
    ): MediaRepository {
        return MediaRepository(pathUtils, ioDispatcher)
    }

}
