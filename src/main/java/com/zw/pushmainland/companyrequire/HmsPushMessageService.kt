/*
 * Huawei HMS push service that turns callbacks into app events. New non-empty tokens from either
 * onNewToken overload are cached in HWPushService.token and posted on PushEvent.refreshToken. A
 * received message with analytic info is parsed from JSON into HWMessageModel, and its biTag is
 * posted on PushEvent.receiveMessage paired with 1.
 */
package com.zw.pushmainland.companyrequire

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.json.TCGson
import com.zw.pushcore.PushEvent
import com.zw.pushmainland.HWPushService

class HmsPushMessageService : HmsMessageService() {

    /**
     * Target type for the analytic-info JSON; biTag is the only field read from it.
     */
    inner class HWMessageModel{
        val biTag: String = ""
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        Log.d("czzw-HmsPushMessageService", "onMessageReceived message?.data: ${message?.dataOfMap}")
        Log.d("czzw-HmsPushMessageService", "onMessageReceived message?.data: ${message?.analyticInfoMap?.get("analyticInfo")}")
        // Messages with null or empty analytic info post nothing; a null parse result posts an
        // empty tag.
        message?.analyticInfo?.takeIf { it.isNotEmpty() }?.let{
            val body = TCGson.fromJson(it, HWMessageModel::class.java)
            PushEvent.receiveMessage.postValue(Event(Pair(body?.biTag ?: "", 1)))
        }
    }

    override fun onNewToken(token: String?) {
        Log.d("czzw-HmsPushMessageService", "onNewToken: $token")
        token?.takeIf { it.isNotEmpty() }?.let {
            HWPushService.token = it
            PushEvent.refreshToken.postValue(Event(it))
        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        // Calls the parent first, then repeats the single-argument handling so both token paths
        // update the same cache.
        super.onNewToken(token, bundle)
        Log.d("czzw-HmsPushMessageService", "onNewToken: $token")
        token?.takeIf { it.isNotEmpty() }?.let {
            HWPushService.token = it
            PushEvent.refreshToken.postValue(Event(it))
        }
    }
}
