// Stand-in for Huawei HMS Push Kit's HmsMessageService: hands the app's service the token or the
// message that deliver() is given, the way the SDK starts it with its messaging action.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION = "com.huawei.push.action.MESSAGING_EVENT";
    static final String EXTRA_TOKEN = "token";

    /** Starts the app's service (declared with ACTION) with a new token (message == null) or a message. */
    public static void deliver(Context context, String token, RemoteMessage message) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        if (message != null) intent.putExtras(message.toBundle());
        if (token != null) intent.putExtra(EXTRA_TOKEN, token);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.containsKey(EXTRA_TOKEN)) {
            onNewToken(extras.getString(EXTRA_TOKEN), extras);
        } else if (extras != null) {
            onMessageReceived(new RemoteMessage(extras));
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }
}
