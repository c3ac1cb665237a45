// Stand-in for AppLovin MAX SDK: error codes; the stand-in answers every load with NO_FILL.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int UNSPECIFIED = -1;
    public static final int NO_FILL = 204;
    public static final int AD_LOAD_FAILED = -5001;
    public static final int NETWORK_ERROR = -1000;
    public static final int NO_NETWORK = -1009;

    private MaxErrorCode() {
    }
}
