// Stand-in for Xiaomi MiPush (vendor-distributed jar, served by no registry): registerPush makes a
// regId from the app id, key and package and hands the register result to the app's
// PushMessageReceiver; nothing is sent anywhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    private static final Map<String, String> regIds = new ConcurrentHashMap<>();

    public static void registerPush(Context context, String appId, String appKey) {
        String seed = context.getPackageName() + "|" + appId + "|" + appKey;
        String regId = "mi-" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
        regIds.put(context.getPackageName(), regId);
        PushMessageReceiver.deliver(context, new MiPushCommandMessage(COMMAND_REGISTER, 0, Collections.singletonList(regId)));
    }

    public static String getRegId(Context context) {
        return regIds.get(context.getPackageName());
    }
}
