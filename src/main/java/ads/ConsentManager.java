/*
 * Holds the UMP consent information; AdDialogShowListener reads consentInfo.canRequestAds() before
 * loading an AdMob rewarded ad.
 */
package ads;

import runtime.KotlinIntrinsics;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the ConsentInformation from Google's User Messaging Platform (UMP).
 */
public final class ConsentManager {

    public final ConsentInformation consentInfo;
    public static final AdsInstanceProvider provider = new AdsInstanceProvider();

    /**
     * Set only by AdsInstanceProvider.getConsentManager when it is still null, so the first
     * context passed there is the one used to fetch consent information.
     */
    public static volatile ConsentManager instance;

    public ConsentManager(Context context) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        KotlinIntrinsics.checkValueNotNull(information, "getConsentInformation(...)");
        this.consentInfo = information;
    }
}
