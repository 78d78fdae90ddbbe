// Stand-in for Huawei HMS Push Kit (com.huawei.hms:push), which no registry serves: hands out a token
// made from the app id, the scope and the package; nothing is sent anywhere.
package com.huawei.hms.aaid;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        String seed = context.getPackageName() + "|" + appId + "|" + scope;
        return "hms-" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
    }
}
