/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging is not served
 * by Maven Central): a push message reduced to its data payload.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    /** The key/value payload of the message (empty, never null). */
    public Map<String, String> getData() {
        return data;
    }
}
