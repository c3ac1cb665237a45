// Stand-in for AppLovin MAX SDK: consent management (CMP) flow; with the UMP stand-in no form is needed, so it completes at once without error.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinCmpService {
    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
        if (listener != null) {
            listener.onCompleted(null);
        }
    }

    public boolean hasSupportedCmp() {
        return true;
    }

    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }
}
