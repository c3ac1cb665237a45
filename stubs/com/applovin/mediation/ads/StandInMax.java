// Stand-in for AppLovin MAX SDK: shared helper that answers every load with onAdLoadFailed(NO_FILL) on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

final class StandInMax {
    private StandInMax() {
    }

    static void answerNoFill(final MaxAdListener listener, final String adUnitId) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(adUnitId, NO_FILL);
            }
        });
    }

    static final MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return MaxErrorCode.NO_FILL;
        }

        @Override
        public String getMessage() {
            return "No Fill";
        }

        @Override
        public int getMediatedNetworkErrorCode() {
            return 0;
        }

        @Override
        public String getMediatedNetworkErrorMessage() {
            return "";
        }

        @Override
        public long getRequestLatencyMillis() {
            return 0L;
        }

        @Override
        public String toString() {
            return "MaxError{code=" + MaxErrorCode.NO_FILL + ", message=No Fill}";
        }
    };
}
