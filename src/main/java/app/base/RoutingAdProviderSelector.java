/*
 * Callback that picks the interstitial network for the routing screen: action 0 selects APP_LOVIN
 * and any other action AD_PLUS, then both mark an ad as displayed and ask the activity to load its
 * interstitial.
 */
package app.base;

import adnetwork.AdProvider;
import ads.AdsLocationManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.wellania.wifi.speedtest.RoutingActivity;

public final class RoutingAdProviderSelector implements Function0 {
    public final RoutingActivity activity;
    public final int action;

    public RoutingAdProviderSelector(RoutingActivity routingActivity, int i10) {
        this.action = i10;
        this.activity = routingActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.action;
        RoutingActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i10) {
            case 0:
                // Setting adDisplayed is what lets RoutingCountdownTimer.onFinish open home
                // instead of launching its retry coroutine.
                activity.adDisplayed.set(true);
                AdsLocationManager.adNetwork = AdProvider.APP_LOVIN;
                activity.loadInterstitial();
                return unit;
            default:
                activity.adDisplayed.set(true);
                AdsLocationManager.adNetwork = AdProvider.AD_PLUS;
                activity.loadInterstitial();
                return unit;
        }
    }
}
