/*
 * Xiaomi push receiver that only logs. Registration results are logged as the command message's
 * string form and arrived notifications by their content. Command results and clicks are left
 * empty.
 */
package com.zw.pushmainland.companyrequire

import android.content.Context
import android.util.Log

import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class CZCYMiPushMessageReceiver : PushMessageReceiver() {

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        // A null message is logged as the text null rather than skipped, and no token is taken
        // from it here.
        val content = message?.toString() ?: "null"
        Log.d("czzw-CZCYMiPushMessageReceiver", "onReceiveRegisterResult: $content")
    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {

    }

    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {

    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        val content = message?.content ?: "null"
        Log.d("czzw-CZCYMiPushMessageReceiver", "onNotificationMessageArrived: $content")
    }

}
