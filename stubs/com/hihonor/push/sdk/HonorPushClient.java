// Stand-in for the Honor Push SDK (com.hihonor.mcs:push), which no registry serves: init hands the
// app's HonorMessageService a token made from the package; nothing is sent anywhere.
package com.hihonor.push.sdk;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return true;
    }

    /** With autoInitToken the token goes to the app's service, as the SDK does. */
    public void init(Context context, boolean autoInitToken) {
        if (autoInitToken) {
            String seed = "honor|" + context.getPackageName();
            HonorMessageService.deliver(context, "honor-" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)), null);
        }
    }
}
