// Stand-in for the vivo Push SDK's OpenClientPushMessageReceiver: hands the app's receiver the regId
// and the messages that deliver() is given, as a broadcast with the SDK's receive action.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

/**
 * The callbacks have empty bodies. onReceive reaches only the regId, pass-through and clicked
 * callbacks, so onTransmissionMessageExpired and onForegroundMessageArrived are never called here.
 * The events come from broadcasts that deliverRegId and deliver send to the app's own package, not
 * from a push service.
 */
public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";

    public static void deliverRegId(Context context, String regId) {
        context.sendBroadcast(intent(context, "regId").putExtra("regId", regId));
    }

    /** A pass-through (transmission) message. */
    public static void deliver(Context context, UnvarnishedMessage message) {
        context.sendBroadcast(intent(context, "transmission").putExtra("message", message.getContent()));
    }

    /** A notification the user clicked. */
    public static void deliver(Context context, UPSNotificationMessage message) {
        context.sendBroadcast(intent(context, "clicked").putExtra("message", message.getContent()));
    }

    private static Intent intent(Context context, String type) {
        return new Intent(ACTION).setPackage(context.getPackageName()).putExtra("type", type);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String content = intent.getStringExtra("message");
        if ("regId".equals(type)) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else if ("transmission".equals(type)) {
            onTransmissionMessage(context, new UnvarnishedMessage(content));
        } else if ("clicked".equals(type)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(content));
        }
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onTransmissionMessageExpired(UnvarnishedMessage message) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onForegroundMessageArrived(UPSNotificationMessage message) {
    }
}
