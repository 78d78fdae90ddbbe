/*
 * Fetches a Huawei push token and passes it, with the Huawei app credentials, to device
 * registration in the shared push base service. init either re-posts the token cached in the
 * companion object, or fetches one from the HMS instance-id API, stores it and posts it to
 * PushEvent.refreshToken. registerDevice builds its JSON from MainlandPushConfig and whatever
 * token holds at that moment. So init's fetch must finish first, or the token sent is null, and
 * MainlandPushConfig.init must run before either method.
 */
package com.zw.pushmainland

import android.content.Context
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.pushcore.BasePushService
import com.zw.pushcore.PushConfig
import com.zw.pushcore.PushEvent
import com.zw.pushcore.http.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class HWPushService @Inject constructor(
    context: Context,
    preferencesUtils: PreferencesUtils,
    logManager: LogManager,
    pushConfig: PushConfig,
    httpRepository: HttpRepository,
    coreHttpRepository: com.elneren.shomecam.core.http.HttpRepository
) :
    BasePushService(context, preferencesUtils, logManager, pushConfig, httpRepository, coreHttpRepository) {

    companion object {
        /**
         * Held in the companion, so every instance shares it and a token fetched by one instance
         * is reused by later init calls; only a non-empty fetched value is ever stored here.
         */
        var token: String? = null
        private const val TAG = "HWPushService"
        private const val MANUFACTURER = "huawei"
    }

    override fun init() {
        // Reuse a cached token instead of requesting a new one
        token?.takeIf { it.isNotEmpty() }?.let {
            PushEvent.refreshToken.postValue(Event(it))
            return
        }

        // The fetch runs on the IO dispatcher, so init returns before any token is stored or
        // posted.
        launch(Dispatchers.IO) {
            try {
                Log.d(TAG, "Getting Huawei push token")
                val hwToken = HmsInstanceId.getInstance(context)
                    .getToken(MainlandPushConfig.hwAppId, "HCM")
                Log.d(TAG, "Huawei token: $hwToken")
                hwToken?.takeIf { it.isNotEmpty() }?.let {
                    token = it
                    PushEvent.refreshToken.postValue(Event(it))
                }
            } catch (e: Exception) {
                logManager.logE("Failed to get Huawei token: ${e.message}")
            }
        }
    }

    override fun registerDevice(p2pId: String, devKey: String, devName: String, appId: String, openCount: String, appName: String, appVersion: String) {
        try {
            val pushParams = JSONObject().apply {
                put("hw_app_id", MainlandPushConfig.hwAppId)
                put("hw_app_secret", MainlandPushConfig.hwAppSecret)
                put("hw_token", token)
            }
            // The JSON is built synchronously but uploaded inside a coroutine, so the catch below
            // covers only building pushParams, not failures inside the launched registration.
            launch {
                registerDevice(pushParams, MANUFACTURER, p2pId, devKey, devName, appId, openCount, appName, appVersion)
            }
        } catch (e: Exception) {
            logManager.logE("Huawei device registration failed: ${e.message}")
        }
    }

    override fun getManufacturer(): String = MANUFACTURER
}
