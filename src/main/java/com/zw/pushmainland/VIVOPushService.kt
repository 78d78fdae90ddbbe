/*
 * Connects the app to the vivo push client. init starts the client, turns push on and fetches the
 * registration id, then stores it in the shared companion token and posts it on
 * PushEvent.refreshToken. registerDevice later packs the vivo app credentials and that stored
 * token into a JSON object. It hands them, with the device details, to the inherited
 * registerDevice overload inside a coroutine. VIVOPushMessageReceiver also writes the token, so
 * whichever of the two wrote last decides the regId that gets sent.
 */
package com.zw.pushmainland

import android.content.Context
import android.util.Log

import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.zw.pushcore.BasePushService
import com.zw.pushcore.PushConfig
import com.zw.pushcore.PushEvent
import com.zw.pushcore.http.HttpRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 类的介绍:  Vivo 推送
 */
class VIVOPushService @Inject constructor(
    context: Context,
    preferencesUtils: PreferencesUtils,
    logManager: LogManager,
    pushConfig: PushConfig,
    httpRepository: HttpRepository,
    coreHttpRepository: com.elneren.shomecam.core.http.HttpRepository
) : BasePushService(
    context,
    preferencesUtils,
    logManager,
    pushConfig,
    httpRepository,
    coreHttpRepository
) {

    companion object {
        private const val MANUFACTURER = "vivo"
        /**
         * Process-wide last known vivo registration id, shared by every instance and by
         * VIVOPushMessageReceiver; it is null until a regId arrives.
         */
        var token : String? = null
    }

    /**
     * Reposts any token cached by an earlier run first, so listeners get it at once without
     * waiting for the client.
     */
    override fun init() {
        //刷新token
        token?.takeIf { it.isNotEmpty() }?.let { PushEvent.refreshToken.postValue(Event(it)) }

        // If initialize throws VivoPushException the method returns here, so push is never turned
        // on and no new regId is fetched.
        try {
            PushClient.getInstance(context).initialize(
                com.vivo.push.PushConfig.Builder().agreePrivacyStatement(true)
                    .build()
            )
        } catch (e: VivoPushException) {
            return
        }
        // turnOnPush reports a state code; only 0 leads on to querying the regId, and any other
        // code ends without a token refresh.
        PushClient.getInstance(context).turnOnPush{
            if (it == 0) {
                PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                    override fun onSuccess(regId: String?) {
                        Log.d("czzw-ViVOPushService", "token: $regId")
                        // A null regId is stored as well, clearing the cached token, but only a
                        // non-null one is posted.
                        token = regId
                        regId?.let {
                            PushEvent.refreshToken.postValue(Event(it))
                        }
                    }

                    override fun onFail(errorCode: Int?) {
                        Log.d("czzw-ViVOPushService", "failed: $errorCode")
                    }
                })
            }
        }
    }

    override fun getManufacturer(): String = MANUFACTURER

    override fun registerDevice(p2pId: String, devKey: String, devName: String, appId: String, openCount: String, appName: String, appVersion: String) {
        try {
            val pushParams = JSONObject()
            pushParams.put("appId", MainlandPushConfig.vivoAppId)
            pushParams.put("appKey", MainlandPushConfig.vivoAppKey)
            pushParams.put("appSecret", MainlandPushConfig.vivoAppSecret)
            // If token is still null, JSONObject.put with a null value drops the regId key instead
            // of storing null.
            pushParams.put("regId", token)
            // launch runs in the coroutine scope inherited from BasePushService; the catch below
            // covers building pushParams, not failures inside the launched call.
            launch {
                registerDevice(
                    pushParams,
                    MANUFACTURER,
                    p2pId,
                    devKey,
                    devName,
                    appId,
                    openCount,
                    appName,
                    appVersion
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
