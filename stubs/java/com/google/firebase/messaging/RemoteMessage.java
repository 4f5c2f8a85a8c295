// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging,
// not on Maven Central): a push message and its data entries.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final String mTo;
    private final Map<String, String> mData;

    /** A message as it arrives in the delivery intent's extras: each extra is a data entry. */
    public RemoteMessage(Bundle bundle) {
        mTo = null;
        Map<String, String> data = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                data.put(key, value != null ? String.valueOf(value) : null);
            }
        }
        mData = Collections.unmodifiableMap(data);
    }

    private RemoteMessage(String to, Map<String, String> data) {
        mTo = to;
        mData = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** The data entries of the message. */
    public Map<String, String> getData() {
        return mData;
    }

    public static class Builder {
        private final String mTo;
        private final Map<String, String> mData = new HashMap<>();

        public Builder(String to) {
            mTo = to;
        }

        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(mTo, mData);
        }
    }
}
