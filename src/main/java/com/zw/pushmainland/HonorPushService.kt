/*
 * Sets up Honor push and passes its token, with the Honor app id, to device registration in the
 * shared push base service. init checks device support first. If a non-empty token is cached, it
 * re-posts that token to PushEvent.refreshToken; otherwise it starts the Honor SDK, but only on
 * supported devices. registerDevice builds its JSON from MainlandPushConfig.honorAppId and the
 * current token, then uploads it in a coroutine.
 */
package com.zw.pushmainland

import android.content.Context
import android.util.Log
import com.hihonor.push.sdk.HonorPushClient
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.pushcore.BasePushService
import com.zw.pushcore.PushConfig
import com.zw.pushcore.PushEvent
import com.zw.pushcore.http.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class HonorPushService @Inject constructor(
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
         * Held in the companion, so every instance shares it; no code in this class assigns it,
         * and it is only read and re-posted here.
         */
        var token: String? = null
        private const val MANUFACTURER = "honor"
    }

    override fun init() {
        val supportHihonorPush = HonorPushClient.getInstance().checkSupportHonorPush(context)
        Log.d("czzw-pushcore-HonorPushService", "init: $supportHihonorPush")

        // Reuse a cached token instead of initialising the SDK again
        token?.takeIf { it.isNotEmpty() }?.let {
            PushEvent.refreshToken.postValue(Event(it))
            return
        }
        // With no cached token and no Honor push support, init ends without posting anything.
        if (supportHihonorPush) {
            HonorPushClient.getInstance().init(context, true)
        }
    }

    override fun registerDevice(
        p2pId: String,
        devKey: String,
        devName: String,
        appId: String,
        openCount: String,
        appName: String,
        appVersion: String
    ) {
        try {
            val pushParams = JSONObject().apply {
                put("appId", MainlandPushConfig.honorAppId)
                put("pushToken", token)
            }
            launch {
                registerDevice(pushParams, MANUFACTURER, p2pId, devKey, devName, appId, openCount, appName, appVersion)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getManufacturer(): String = MANUFACTURER
}
