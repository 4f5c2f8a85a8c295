package com.google.firebase.perf.network;

import android.util.Log;

/**
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven
 * Central does not serve in a usable form. Only the member the app calls: the connection is
 * handed back as it is, with one log line, and nothing is measured or sent.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        Log.i("FirebasePerformance", "instrument " + connection);
        return connection;
    }
}
