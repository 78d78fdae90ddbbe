/*
 * vivo push receiver whose only own work is the registration id. onReceiveRegId caches a non-empty
 * id in VIVOPushService.token and posts it on PushEvent.refreshToken, the same path
 * VIVOPushService.init takes after getRegId. The transmission, expiry, click and
 * foreground-message callbacks only delegate to OpenClientPushMessageReceiver.
 */
package com.zw.pushmainland.companyrequire

import android.content.Context
import android.util.Log

import com.elneren.shomecam.core.utils.event.Event
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import com.zw.pushcore.PushEvent
import com.zw.pushmainland.VIVOPushService

class VIVOPushMessageReceiver: OpenClientPushMessageReceiver() {


    override fun onTransmissionMessage(context: Context?, message: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, message)
    }

    override fun onTransmissionMessageExpired(message: UnvarnishedMessage?) {
        super.onTransmissionMessageExpired(message)
    }

    override fun onNotificationMessageClicked(context: Context?, msg: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, msg)
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        Log.d("czzw-VIVOPushMessageReceiver", "token: $regId")
        // Unlike the getRegId callback in init, this path ignores null and empty ids, so it never
        // clears the cached token.
        regId?.takeIf { it.isNotEmpty() }?.let {
            VIVOPushService.token = it
            PushEvent.refreshToken.postValue(Event(it))
        }
    }

    override fun onForegroundMessageArrived(message: UPSNotificationMessage?) {
        super.onForegroundMessageArrived(message)
    }
}
