/*
 * Obtains an OPPO (Heytap) push registration id, caches it in the companion object and publishes
 * it through PushEvent.refreshToken; registerDevice then sends that id with device details. init
 * reposts a non-empty cached id. Otherwise, on supported devices, it initializes the Heytap client
 * and registers a second later, receiving the id in the onRegister callback. registerDevice reads
 * the same cached token, so its TargetId reflects whatever onRegister stored last.
 */
package com.zw.pushmainland

import android.content.Context
import android.util.Log
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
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

// OPPO推送ColorOS
class OPPOPushService @Inject constructor(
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
        private const val MANUFACTURER = "oppo"
        /**
         * This cache is shared by all instances in the process; onRegister overwrites it with
         * whatever id arrives, including null.
         */
        var token: String? = null
    }

    override fun init() {
        // 通过缓存的token直接初始化token
        token?.let {
            // An empty cached token is treated as absent and leads to a new registration.
            if (it.isNotEmpty()) {
                PushEvent.refreshToken.postValue(Event(it))
                return
            }
        }

        // 初始化oppo推送
        if (HeytapPushManager.isSupportPush(context)) {
            // This is reached only when the device supports Heytap push; otherwise init ends with
            // no token cached or posted.
            HeytapPushManager.init(context, true)
            launch(Dispatchers.IO) {
                // Registration starts one second after init, on the IO dispatcher, using the app
                // key and secret from MainlandPushConfig.
                delay(1000)
                Log.d("czzw-OppoPushService", "register: ")
                HeytapPushManager.register(
                    context,
                    MainlandPushConfig.oppoAppKey,
                    MainlandPushConfig.oppoAppSecret,
                    object : ICallBackResultService {
                        override fun onRegister(
                            responseCode: Int,
                            registerID: String?,
                            packageName: String?,
                            extra: String?
                        ) {
                            Log.d("czzw-OppoPushService", "get token: $registerID")
                            // The cache is replaced even by a null id, so a later init registers
                            // again. Only a non-null id is posted: an empty string is posted, yet
                            // on the next init it still counts as absent.
                            token = registerID
                            if (registerID != null) {
                                PushEvent.refreshToken.postValue(Event(registerID))
                            }
                        }

                        // Unregister, push-time and error results are ignored; the two status
                        // callbacks below only log.
                        override fun onUnRegister(responseCode: Int, packageName: String?, extra: String?) {}
                        override fun onSetPushTime(responseCode: Int, extra: String?){}
                        override fun onError(responseCode: Int, errorString: String?, packageName: String?, extra: String?) {}
                        override fun onGetPushStatus(responseCode: Int, status: Int) {
                            Log.d("czzw-OppoPushService", "onGetPushStatus: $responseCode status: $status")
                        }
                        override fun onGetNotificationStatus(responseCode: Int, status: Int) {
                            Log.d("czzw-OppoPushService", "onGetNotificationStatus: $responseCode status: $status")
                        }
                    }
                )
                Log.d("czzw-OppoPushService", "register over ")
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
        // The catch covers only building the JSON and starting the coroutine; failures inside the
        // launched registerDevice call are not caught here.
        try {
            val pushParams = JSONObject().apply {
                // These parameters use the keys AppKey, MasterSecret and TargetId, with the master
                // secret rather than the app secret used for registration.
                put("AppKey", MainlandPushConfig.oppoAppKey)
                put("MasterSecret", MainlandPushConfig.oppoAppMasterSecret)
                put("TargetId", token)
            }
            launch {
                registerDevice(pushParams, MANUFACTURER, p2pId, devKey, devName, appId, openCount, appName, appVersion)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getManufacturer(): String {
        return MANUFACTURER
    }

}
