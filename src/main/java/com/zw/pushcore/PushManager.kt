/*
 * Picks one push-service implementation for this device and forwards registration calls to it.
 * `init` looks up the injected map by the lowercase manufacturer name, or by "google" when
 * `PushCoreConfig.region` is "google". If a match is found it calls that service's `init`, and in
 * every case it stores the seven registration fields. `registerDevice` later passes those stored
 * fields to the chosen service in a coroutine. So `init` must run first: before it, no service is
 * set and registration only logs an error.
 */
package com.zw.pushcore

import android.content.Context
import android.os.Build

import com.elneren.shomecam.core.utils.log.LogManager

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class PushManager(
    @ApplicationContext private val context: Context,
    private val logManager: LogManager,
    private val pushServices: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards IPushService> // 获取所有实现 IPushService 的类
): CoroutineScope {
    /**
     * Coroutines started by `registerDevice` run on the main dispatcher.
     */
    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Stays null when the map has no entry for the computed key.
     */
    private var currentPushService: IPushService? = null

    private var savedP2pId: String = ""

    private var savedDevKey: String = ""

    private var savedDevName: String = ""

    private var savedAppId: String = ""

    private var savedOpenCount: String = ""

    private var savedAppName: String = ""

    private var savedAppVersion: String = ""

    fun init(
        p2pId: String,
        devKey: String,
        devName: String,
        appId: String,
        openCount: String,
        appName: String,
        appVersion: String
    ){

        val manufacturer = Build.MANUFACTURER.lowercase()
        // For example, a device whose manufacturer is "Xiaomi" yields the key "xiaomi" unless the
        // region is "google".
        val regionManufacturer = if (PushCoreConfig.region == "google") {
            "google"
        } else {
            manufacturer
        }
        logManager.logD("Device manufacturer: $regionManufacturer")
        currentPushService = pushServices[regionManufacturer]
        if (currentPushService != null) {
            logManager.logD("Initialized push service for: $regionManufacturer")
            currentPushService?.init()
        }
        // These are saved even when no service matched, and a later `init` overwrites them.
        savedP2pId = p2pId
        savedDevKey = devKey
        savedDevName = devName
        savedAppId = appId
        savedOpenCount = openCount
        savedAppName = appName
        savedAppVersion = appVersion
    }

    fun registerDevice() {
        // The local copy makes the coroutine use the service chosen at call time, even if `init`
        // replaces it afterwards.
        val service = currentPushService
        if (service == null) {
            logManager.logE("No push service available for registration")
            return
        }
        launch {
            service.registerDevice(savedP2pId, savedDevKey, savedDevName, savedAppId, savedOpenCount, savedAppName, savedAppVersion)
        }
    }

    fun unRegisterDevice() {
        currentPushService?.unRegisterDevice()
    }

    /**
     * If the service's `getManufacturer` returns "huawei", this gives "token_huawei". With no
     * service chosen, it gives "token_unknown".
     */
    private fun getTokenKey(): String {
        return "token_${currentPushService?.getManufacturer() ?: "unknown"}"
    }
}
