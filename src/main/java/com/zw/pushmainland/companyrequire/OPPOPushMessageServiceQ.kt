/*
 * OPPO data message service built on DataMessageCallbackService; binding and message processing go
 * straight to the parent, so no message reaches PushEvent here.
 */
package com.zw.pushmainland.companyrequire

import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OPPOPushMessageServiceQ : DataMessageCallbackService() {

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun processMessage(context: Context?, dataMessage: DataMessage?) {
        super.processMessage(context, dataMessage)
    }

}
