// Stand-in for Huawei HMS Push Kit's RemoteMessage: a data message (JSON data and analytic info).
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A message whose data and analyticInfo are JSON objects in text form. */
    public RemoteMessage(String data, String analyticInfo) {
        this(new Bundle());
        bundle.putString("data", data);
        bundle.putString("analyticInfo", analyticInfo);
    }

    Bundle toBundle() {
        return bundle;
    }

    public String getData() {
        return bundle.getString("data");
    }

    public Map<String, String> getDataOfMap() {
        return toMap(getData());
    }

    public String getAnalyticInfo() {
        return bundle.getString("analyticInfo");
    }

    public Map<String, String> getAnalyticInfoMap() {
        return toMap(getAnalyticInfo());
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) return map;
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception ignored) {
            // not JSON: no entries
        }
        return map;
    }
}
