// Stand-in for the UserExperior SDK (session recording; not served here). It keeps what it was
// given: the recording key, the user id and the logged events.
package com.userexperior;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserExperior {
    public static String recordingKey;
    public static String userIdentifier;
    public static final List<Map.Entry<String, HashMap<String, Object>>> events = new ArrayList<>();

    public static void startRecording(Context context, String key) {
        recordingKey = key;
    }

    public static void setUserIdentifier(String userId) {
        userIdentifier = userId;
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, new HashMap<>());
    }

    public static void logEvent(String eventName, HashMap<String, Object> properties) {
        events.add(new AbstractMap.SimpleEntry<>(eventName, properties));
    }
}
