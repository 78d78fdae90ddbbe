/*
 * Receives Honor push callbacks: a new non-empty token is cached in HonorPushService.token and
 * posted on PushEvent.refreshToken, while incoming data messages are ignored.
 */
package com.zw.pushmainland.companyrequire

import android.util.Log

import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import com.elneren.shomecam.core.utils.event.Event
import com.zw.pushcore.PushEvent
import com.zw.pushmainland.HonorPushService

class CZCYHonorMsgService : HonorMessageService() {

    override fun onNewToken(token: String?) {
        Log.d("czzw-CZCYHonorMsgService", "onNewToken: $token")
        // Null or empty tokens are dropped without touching the cache.
        token?.takeIf { it.isNotEmpty() }?.let {
            HonorPushService.token = it

            PushEvent.refreshToken.postValue(Event(it))
        }
    }

    override fun onMessageReceived(message: HonorPushDataMsg?) {
    }

}
