// Stand-in for Firebase Cloud Messaging (not to be had here): hands an FCM intent to the app; does nothing here.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public class FcmBroadcastProcessor {
    public FcmBroadcastProcessor(Context context) {
    }

    public void process(Intent intent) {
    }
}
