// Stand-in for the Honor Push SDK's HonorMessageService: hands the app's service the token or the
// data message that deliver() is given, the way the SDK starts it with its messaging action.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    public static final String ACTION = "com.hihonor.push.action.MESSAGING_EVENT";

    /** Starts the app's service (declared with ACTION) with a new token or a data message. */
    public static void deliver(Context context, String token, String data) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        if (token != null) intent.putExtra("token", token);
        if (data != null) intent.putExtra("data", data);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("token")) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null && intent.hasExtra("data")) {
            onMessageReceived(new HonorPushDataMsg(intent.getStringExtra("data")));
        }
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg message) {
    }
}
