/*
 * Hilt module that puts one shared instance of each utility into the app-wide singleton component,
 * each built from the application context where needed. Dagger works out the build order from the
 * parameters: PathUtils comes first, LogManager is built from it, and both P2PManager and
 * BluetoothManagerKT receive that same LogManager. PermissionUtil is built on the shared
 * PreferencesUtils.
 */
package com.elneren.shomecam.core.di

import android.content.Context

import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.p2p.P2PManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.core.utils.permission.PermissionUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {
    /**
     * initPaths() runs once, here, before the instance is handed out, so every consumer, including
     * LogManager, gets a PathUtils whose paths are already set up.
     */
    @Provides
    @Singleton
    fun providePathUtils(
        @ApplicationContext context: Context
    ): PathUtils = PathUtils(context).apply { initPaths() }

    @Provides
    @Singleton
    fun provideLogManager(
        pathUtils: PathUtils
    ): LogManager = LogManager(pathUtils)

    @Provides
    @Singleton
    fun provideP2PManager(
        @ApplicationContext context: Context,
        logManager: LogManager
    ): P2PManager = P2PManager(context, logManager)

    @Provides
    @Singleton
    fun providePreferences(
        @ApplicationContext context: Context,
    ): PreferencesUtils = PreferencesUtils(context)

    @Provides
    @Singleton
    fun providePermissionUtil(
        @ApplicationContext context: Context,
        preferencesUtils: PreferencesUtils
    ): PermissionUtil = PermissionUtil(context, preferencesUtils)

    @Provides
    @Singleton
    fun provideBluetoothRxManager(
        @ApplicationContext context: Context,
        logManager: LogManager
    ): BluetoothManagerKT = BluetoothManagerKT(context, logManager)
}
