// Stand-in for Google Mobile Ads SDK (AdMob): mediation interstitial adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter extends MediationAdapter {
    void showInterstitial();
}
