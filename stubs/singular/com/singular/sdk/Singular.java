// Stand-in for the Singular SDK's entry class (not served here; the app's callers use shrunk names).
// It keeps what it was given: the config, the user id, the events and the revenue events.
package com.singular.sdk;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Singular {
    public static c config;
    public static String customUserId;
    public static final List<Map.Entry<String, JSONObject>> events = new ArrayList<>();
    public static final List<Map.Entry<Double, Map<String, Object>>> revenues = new ArrayList<>();

    /** init */
    public static void e(Context context, c singularConfig) {
        config = singularConfig;
        if (singularConfig.customUserId != null) customUserId = singularConfig.customUserId;
    }

    /** setCustomUserId */
    public static void i(String userId) {
        customUserId = userId;
    }

    /** customRevenue in the given currency */
    public static void h(String currency, double amount, Map<String, Object> attributes) {
        revenues.add(new AbstractMap.SimpleEntry<>(amount, attributes));
    }

    /** eventJSON */
    public static void d(String eventName, JSONObject attributes) {
        events.add(new AbstractMap.SimpleEntry<>(eventName, attributes));
    }
}
