// Stand-in for the OPPO/heytap Push SDK's DataMessageCallbackService (Android Q and later): hands the
// app's service the data message that deliver() is given, the way the SDK starts it.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    public static final String ACTION = "com.heytap.mcs.action.RECEIVE_MCS_MESSAGE";

    /** Starts the app's service declared with the given action with a data message. */
    public static void deliver(Context context, String action, DataMessage message) {
        context.startService(new Intent(action).setPackage(context.getPackageName())
                .putExtra("title", message.getTitle()).putExtra("content", message.getContent()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("content")) {
            processMessage(this, new DataMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
        return START_NOT_STICKY;
    }

    public void processMessage(Context context, DataMessage dataMessage) {
    }
}
