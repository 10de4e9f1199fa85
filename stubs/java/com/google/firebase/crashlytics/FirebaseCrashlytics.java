/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served by Maven Central).
 * There is no crash-report backend here, so the user id that reports would carry goes nowhere.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
    }
}
