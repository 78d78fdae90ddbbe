/*
 * Obtains a Xiaomi push registration id, publishes it through PushEvent.refreshToken, and later
 * sends it with device details to the inherited registerDevice call. init reuses a non-empty id
 * cached in the companion object. Otherwise, in the main process only, it registers with
 * MiPushClient and reads the id back a second later. registerDevice reads that cached token, so it
 * depends on init having stored one first.
 */
package com.zw.pushmainland

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.xiaomi.mipush.sdk.MiPushClient
import com.zw.pushcore.BasePushService
import com.zw.pushcore.PushConfig
import com.zw.pushcore.PushEvent
import com.zw.pushcore.http.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.elneren.shomecam.core.http.HttpRepository as CoreHttpRepository

// MIUI小米推送
class MiPushService @Inject constructor(
    context: Context,
    preferencesUtils: PreferencesUtils,
    logManager: LogManager,
    pushConfig: PushConfig,
    httpRepository: HttpRepository,
    coreHttpRepository: CoreHttpRepository,
) : BasePushService(
    context, preferencesUtils, logManager, pushConfig, httpRepository, coreHttpRepository
) {

    companion object {
        private const val MANUFACTURER = "xiaomi"
        /**
         * Lives in the companion object, so all instances in the process share it; it is set only
         * after a non-empty id is read.
         */
        var token: String? = null
    }

    override fun init() {
        // 通过缓存的token直接初始化token
        token?.let {
            // An empty cached value falls through to a fresh registration instead of being posted.
            if (it.isNotEmpty()) {
                PushEvent.refreshToken.postValue(Event(it))
                return
            }
        }

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        val mainProcessName = context.applicationInfo.processName
        val myPid = Process.myPid()
        runningApps ?: return
        // Only register from the main process
        val xiaomiPush = runningApps.firstOrNull {
            // This matches only when this process's own pid entry carries the application's main
            // process name, so a secondary process returns here without registering.
            it.pid == myPid && mainProcessName == it.processName
        } ?: return
        MiPushClient.registerPush(
            context, MainlandPushConfig.xmAppId, MainlandPushConfig.xmAppKey
        )
        // The id is read once, one second after registerPush, off the main thread; if it is not
        // ready by then, nothing is posted and this method does not retry.
        launch(Dispatchers.IO) {
            delay(1000)
            Log.d("czzw-MiPushService", "get token: ")
            val xmToken: String? = MiPushClient.getRegId(context)
            Log.d("czzw-MiPushService", "token: $xmToken")
            if (!xmToken.isNullOrEmpty()) {
                token = xmToken
                PushEvent.refreshToken.postValue(Event(xmToken))
            }
        }
    }

    override fun registerDevice(
        p2pId: String,
        devKey: String,
        devName: String,
        appId: String,
        openCount: String,
        appName: String,
        appVersion: String,
    ) {
        // The catch covers only building the JSON and starting the coroutine; an exception thrown
        // inside the launched registerDevice call is not caught here.
        try {
            val pushParams = JSONObject().apply {
                put("packageName", MainlandPushConfig.xmPackageName)
                put("appSecret", MainlandPushConfig.xmAppSecret)
                put("targetAccount", token)
            }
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

    override fun getManufacturer(): String {
        return MANUFACTURER
    }

}
