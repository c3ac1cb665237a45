// Stand-in for Firebase Cloud Messaging (not to be had here): token cache in SharedPreferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public class Store {
    public final SharedPreferences store;

    public Store(Context context) {
        this.store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public static class Token {
        public final String token;
        public final String appVersion;
        public final long timestamp;

        public Token(String token, String appVersion, long timestamp) {
            this.token = token;
            this.appVersion = appVersion;
            this.timestamp = timestamp;
        }

        public static String encode(String token, String appVersion, long timestamp) {
            return "{\"token\":\"" + token + "\",\"appVersion\":\"" + appVersion + "\",\"timestamp\":" + timestamp + "}";
        }
    }
}
