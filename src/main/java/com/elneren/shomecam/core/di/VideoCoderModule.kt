/*
 * Hilt module providing single shared instances of the video decoding and recording helpers. The
 * recorder reuses the singleton PathUtils and LogManager from UtilsModule.
 */
package com.elneren.shomecam.core.di

import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VideoCoderModule {
    @Provides
    @Singleton
    fun provideDecoderThreadFactory(
    ): DecoderThreadFactory = DecoderThreadFactory()

    /**
     * The recorder is built from the shared PathUtils and LogManager, so it uses the same paths
     * and log output as the rest of the app.
     */
    @Provides
    @Singleton
    fun provideCustomVideoRecord(
        pathUtils: PathUtils,
        logManager: LogManager
    ): CustomVideoRecord = CustomVideoRecord(pathUtils, logManager)
}
