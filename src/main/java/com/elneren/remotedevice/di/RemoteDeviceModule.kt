/*
 * Dagger module that builds the DeviceRepository from seven injected core services. @Singleton
 * makes Dagger call this provider once per component, and initRepository() runs inside it before
 * any consumer gets the instance.
 */
package com.elneren.remotedevice.di

import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.http.HttpRepository
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.p2p.P2PManager
import com.elneren.shomecam.core.utils.path.PathUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RemoteDeviceModule {

    @Provides
    @Singleton
    fun provideDeviceRepository(
        p2pManager: P2PManager,
        logManager: LogManager,
        pathUtils: PathUtils,
        preferencesUtils: PreferencesUtils,
        customVideoRecord: CustomVideoRecord,
        decoderThreadFactory: DecoderThreadFactory,
        httpRepository: HttpRepository
    ): DeviceRepository {
        // also returns the same repository after initRepository(), so instances from this provider
        // are already initialised.
        return DeviceRepository(
            p2pManager,
            logManager,
            pathUtils,
            preferencesUtils,
            customVideoRecord,
            decoderThreadFactory,
            httpRepository
        ).also { it.initRepository() }
    }
}
