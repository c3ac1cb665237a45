/*
 * When the loading dialog appears, starts a rewarded ad on the network named by
 * AdsLocationManager.adNetwork, or grants the reward at once to gold and premium users. It sets
 * HomeMenuAdapter.initialized, which the dismiss and cancel listeners clear. The dialog, activity,
 * next intent and callback are wrapped in a SessionLifecycleClient, and that client is given to
 * each outcome. AdMob loads only after the consent flow has started and UMP allows requests.
 * AppLovin loads only once the location lookup has resolved.
 */
package ads;

import adapters.HomeMenuAdapter;

import adnetwork.AdProvider;

import app.ads.ActivityResultCallback;
import app.ads.AdMobManager;
import app.ads.AppLovinRewardedHolder;
import app.ads.AppLovinRewardedListener;
import app.ads.ConstantSupplier;
import app.ads.RewardedLoadCallback;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import net.wellania.wifi.speedtest.HomeActivity;

import session.SessionLifecycleClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Dialog show listener that triggers reward ad loading or initialization
 * when the dialog becomes visible.
 */
public final class AdDialogShowListener implements DialogInterface.OnShowListener {

    public final Activity activity;
    /**
     * String resource id holding the AdMob ad unit id; AdDialogPresenter passes its adId here. The
     * AppLovin branch reads a fixed resource instead.
     */
    public final int stringResId;
    public final Dialog dialog;
    public final Intent intent;
    /**
     * Handed on to SessionLifecycleClient together with the dialog, activity and intent.
     */
    public final Function0 callback;

    public AdDialogShowListener(
        Activity activity,
        int stringResId,
        Dialog dialog,
        Intent intent,
        Function0 callback
    ) {
        this.activity = activity;
        this.stringResId = stringResId;
        this.dialog = dialog;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Activity local = activity;
        int id = stringResId;
        Dialog localDialog = dialog;
        Intent localIntent = intent;
        Function0 localCallback = callback;

        // Set before the network switch, so it is true on every path, including the early breaks.
        // Only the dismiss and cancel listeners reset it.
        HomeMenuAdapter.initialized = true;

        SessionLifecycleClient client =
                new SessionLifecycleClient(localDialog, local, localIntent, localCallback);

        // adNetwork is a plain static that updateLocation rewrites, which is why each branch
        // checks it again before loading.
        switch (AdsLocationManager.adNetwork) {
            case AD_PLUS:
                AdMobManager adManager = AdMobManager.initLock.getInstance();

                // Gold or premium users get the reward without an ad
                if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
                    client.dismissWhenShown();
                    client.notifyRewarded();
                    client.showRewardLog();
                    break;
                }

                // Before the consent flow has started, this call only initializes AdMobManager
                // with ConstantSupplier(0). No ad is loaded and no call is made on the client
                // here.
                if (!AdMobManager.consentFlowStarted.get()) {
                    adManager.initialize(local, new ConstantSupplier(0));
                    break;
                }

                if (AdsLocationManager.adNetwork == AdProvider.AD_PLUS) {

                    // The ConsentManager is cached on adManager so later shows skip the provider
                    // lookup. The provider returns the shared instance either way.
                    ConsentManager consentManager = adManager.consentManager;
                    if (consentManager == null) {
                        consentManager = ConsentManager.provider.getConsentManager(local);

                        adManager.consentManager = consentManager;
                    }

                    // When UMP reports that ads cannot be requested, the client is told of an
                    // error instead of loading.
                    if (!consentManager.consentInfo.canRequestAds()) {
                        Log.d("Testing6559", "Reward Ad, cannot request Ads");
                        client.dismissOnError();
                        break;
                    }

                    // The ad unit id is the text of stringResId. RewardedLoadCallback receives the
                    // load result along with the manager, client and activity.
                    RewardedAd.load(
                            local,
                            ContextCompat.getString(local, id),
                            new AdRequest.Builder().build(),
                            new RewardedLoadCallback(adManager, client, local)
                    );
                }
                break;

            case APP_LOVIN:
                Object lock = AppLovinRewardedHolder.lock;
                // Lazily creates the shared holder. The second check inside the lock keeps a
                // thread from replacing a holder another thread has just stored.
                AppLovinRewardedHolder holder = AppLovinRewardedHolder.instance;
                if (holder == null) {
                    synchronized (lock) {
                        holder = AppLovinRewardedHolder.instance;
                        if (holder == null) {
                            holder = new AppLovinRewardedHolder();
                            AppLovinRewardedHolder.instance = holder;
                        }
                    }
                }

                // The holder is created before this check, so it exists even when no ad is loaded.
                if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
                    client.dismissWhenShown();
                    client.notifyRewarded();
                    client.showRewardLog();
                    break;
                }

                // AppLovin is used only after the country lookup has set locationResolved. If the
                // lookup has not resolved, or the network has switched away, the client gets an
                // error instead.
                if (AdsLocationManager.adNetwork != AdProvider.APP_LOVIN ||
                        !AdsLocationManager.locationResolved) {
                    client.dismissOnError();
                    break;
                }

                // The ad returned by MaxRewardedAd.getInstance for the ad unit in a fixed string
                // resource is stored on the holder on every show, replacing the previous one.
                MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(
                        ContextCompat.getString(local, 2131951637),
                        local
                );
                holder.rewardedAd = rewardedAd;

                if (rewardedAd != null) {
                    // The listener is built with the holder, the activity and this session's
                    // client.
                    rewardedAd.setListener(
                            new AppLovinRewardedListener(holder, local, client)
                    );
                }

                if (holder.rewardedAd != null) {
                    // Revenue events go to an ActivityResultCallback for this activity.
                    holder.rewardedAd.setRevenueListener(
                            new ActivityResultCallback(local, 3)
                    );
                }

                if (holder.rewardedAd != null) {
                    // Loading starts last, after both listeners are attached, so no early event is
                    // missed.
                    holder.rewardedAd.loadAd();
                }
                break;

            default:
                // Any AdProvider value other than AD_PLUS and APP_LOVIN throws here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
