// Stand-in for AppLovin MAX SDK: native ad (never created by the stand-in).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAdFormat;

public abstract class MaxNativeAd {
    public abstract MaxAdFormat getFormat();

    public String getTitle() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }
}
