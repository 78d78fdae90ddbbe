// Stand-in for the OPPO/heytap Push SDK (vendor aar, served by no registry): register answers the
// callback with a registerID made from the app key, secret and package; nothing is sent anywhere.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HeytapPushManager {
    private static boolean initialized;

    public static boolean isSupportPush(Context context) {
        return true;
    }

    public static void init(Context context, boolean needLog) {
        initialized = true;
    }

    /** responseCode 0 with the registerID once init has run; -1 and no id before. */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (!initialized) {
            callback.onRegister(-1, null, context.getPackageName(), null);
            return;
        }
        String seed = context.getPackageName() + "|" + appKey + "|" + appSecret;
        String registerId = "oppo-" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
        callback.onRegister(0, registerId, context.getPackageName(), null);
    }
}
