// Stand-in for Google Mobile Ads SDK (AdMob): one mediation adapter's response.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;
    private final String adapterClassName;

    AdapterResponseInfo(String adSourceName, String adapterClassName) {
        this.adSourceName = adSourceName;
        this.adapterClassName = adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    /**
     * Always empty here, as are the next two; the SDK reports real values.
     */
    public String getAdSourceId() {
        return "";
    }

    public String getAdSourceInstanceName() {
        return "";
    }

    public String getAdSourceInstanceId() {
        return "";
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public long getLatencyMillis() {
        return 0L;
    }

    public AdError getAdError() {
        return null;
    }
}
