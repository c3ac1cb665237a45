// Stand-in for Google Mobile Ads SDK (AdMob): response metadata of an ad; empty in the stand-in.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    ResponseInfo() {
    }

    public String getMediationAdapterClassName() {
        return null;
    }

    public String getResponseId() {
        return null;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return Collections.emptyList();
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }
}
