/*
 * Base for vendor push services that registers the phone with the push server on IO threads.
 * registerDevice builds the device and app request models and asks the core repository for app
 * info. It then picks a random server address from that info and runs login plus registration in a
 * child coroutine. Every failure is logged rather than thrown, so callers get no error signal.
 */
package com.zw.pushcore

import android.content.Context

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.pushcore.http.HttpRepository
import com.zw.pushcore.http.NetworkDevAddCyPushRequestModel
import com.zw.pushcore.http.NetworkLoginPushRequestModel
import com.zw.pushcore.http.NetworkRegisterAppRequestModel

import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

abstract class BasePushService(
    protected val context: Context,
    protected val preferencesUtils: PreferencesUtils,
    protected val logManager: LogManager,
    protected val pushConfig: PushConfig,
    protected val httpRepository: HttpRepository,
    protected val coreHttpRepository: com.elneren.shomecam.core.http.HttpRepository
) : IPushService, CoroutineScope {

    /**
     * This context holds no Job, so coroutines launched on the service itself are not grouped
     * under one cancellable parent.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * 获取推送服务器的ip和端口，并注册设备
     */
    protected suspend fun registerDevice(
        pushParams: JSONObject,
        manufacturer: String,
        p2pId: String,
        devKey: String,
        devName: String,
        appId: String,
        openCount: String,
        appName: String,
        appVersion: String
    ) {
        // withContext waits for the child launched below, so this function returns only after the
        // login and registration attempt has finished.
        withContext(Dispatchers.IO) {
            try {
                // phoneKey is the p2pId with the literal appended, e.g. "abc" becomes
                // "abcandroid".
                val devAddCyPush =
                    NetworkDevAddCyPushRequestModel(
                        devId = p2pId,
                        devKey = devKey,
                        devName = devName,
                        phoneKey = p2pId + "android",
                        phoneType = "android",
                        platformType = manufacturer,
                        pushParameter = pushParams.toString()
                    )

                // timeZone is the current UTC offset in seconds, with daylight saving included,
                // e.g. UTC+8 gives 28800000 / 1000 = 28800.
                val registerApp =
                    NetworkRegisterAppRequestModel(
                        p2pId = p2pId,
                        phoneModel = "android-${Locale.getDefault().language}",
                        appId = appId,
                        openCount = openCount,
                        appVersion = appVersion,
                        appName = appName,
                        timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
                    )
                val appInfo = coreHttpRepository.getAppInfo()
                val randomIpPort = appInfo.getRandomIpPort()

                // A null address means no server is known, so registration is skipped and only
                // logged.
                if (randomIpPort != null) {
                    val url = "http://${randomIpPort.first}:${randomIpPort.second}"
                    val loginPush = NetworkLoginPushRequestModel("admin", "admin123")
                    // 登录并注册推送
                    launch {
                        try {
                            httpRepository.loginAndRegisterPush(
                                url,
                                loginPush,
                                devAddCyPush,
                                registerApp
                            )
                            logManager.logD("register device succeed")

                        } catch (e: Exception) {
                            logManager.logE("register device failed: ${e.message}")
                        }
                    }
                } else {
                    logManager.logE("not push ip or port")
                }

            } catch (e: Exception) {
                // Catches failures from building the models or fetching app info; the launched
                // child catches its own.
                logManager.logE(e.message ?: "Unknown error")
            }
        }
    }


    override fun unRegisterDevice() {

    }
}
