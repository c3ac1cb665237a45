// Stand-in for Google Mobile Ads SDK (AdMob): mediation adapter base.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
