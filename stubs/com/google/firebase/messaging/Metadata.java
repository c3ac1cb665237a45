// Stand-in for Firebase Cloud Messaging (not to be had here): app version read for the token cache.
package com.google.firebase.messaging;

public class Metadata {
    public String getAppVersionCode() {
        return "0";
    }
}
