/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging is not
 * served by Maven Central). There is no FCM backend here: getToken gives a registration token made
 * on the device, the same for the whole process, through the real Play services Task API.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This device's registration token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
