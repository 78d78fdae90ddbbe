// Stand-in for the vivo Push SDK (vendor aar, served by no registry): turning push on makes a regId
// from the package and hands it to the app's receiver and to getRegId; nothing is sent anywhere.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private final Context context;
    private boolean initialized;
    private String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context);
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.isAgreePrivacyStatement()) {
            throw new VivoPushException("privacy statement not agreed");
        }
        initialized = true;
    }

    /** State 0 means push is on; 101 means initialize has not succeeded. */
    public void turnOnPush(IPushActionListener listener) {
        if (initialized && regId == null) {
            String seed = "vivo|" + context.getPackageName();
            regId = "vivo-" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
            OpenClientPushMessageReceiver.deliverRegId(context, regId);
        }
        listener.onStateChanged(initialized ? 0 : 101);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (regId != null) {
            listener.onSuccess(regId);
        } else {
            listener.onFail(101);
        }
    }
}
