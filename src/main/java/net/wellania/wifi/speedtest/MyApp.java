/*
 * Sets up the app process at start-up. It picks a saved colour theme and writes it into a shared
 * static ThemeColors. It builds app-open and interstitial ad managers for two ad networks, starts
 * a background database initialisation, and registers for activity and process lifecycle events.
 * onActivityStarted records the activity in front unless an app-open ad is showing. Interstitials
 * go through showInterstitialAdIfAvailable, which routes by AdsLocationManager.adNetwork and shows
 * an ad only when a loaded, fresh ad exists and that network's counter has reached its threshold;
 * every path that returns false first calls the callback's onComplete.
 */
package net.wellania.wifi.speedtest;

import app.ads.AppLovinAppOpenListener;
import app.ads.AppLovinInterstitialListener;
import app.ads.AppOpenAdManager;
import app.ads.CallbackHub;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialContentCallback;
import app.ads.RevenueListener;

import ads.AdsLocationManager;

import adnetwork.AdProvider;

import types.AdFrequency;
import types.RequestStatus;

import callbacks.AdShowCallback;

import app.model.CurrentServerRequest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.colors.AppTheme;
import colors.CardStyle;
import app.colors.ChartStyle;
import app.colors.DialogsColors;
import app.colors.GeneralAppTextColors;
import app.colors.HistoryDialogColors;
import app.colors.HistoryFragmentColors;
import app.colors.ListStyleColors;
import app.colors.MainFragmentTextColors;
import app.colors.PingToolColors;
import app.colors.LanguagesColors;
import app.colors.SettingFragmentColors;
import app.colors.ShareResultColors;
import app.colors.SignalStrengthColors;
import app.colors.SpeedCalculatorColors;
import app.colors.SpeedColors;
import app.colors.SpeedMonitorColors;
import app.colors.ThemeChart;
import app.colors.ThemeNavigation;

import app.theme.ThemeColors;

import animation.CardShape;

import app.ui4.SuperGaugeViewColors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.db.HistoryDao;

import app.base.AppLifecycleObserver;
import app.base.DatabaseInitializer;

import app.premium.PremiumKt;

import utils.AppUtils;

import java.util.Date;

import net.wellania.wifi.speedtest.databases.AppDatabase;

/**
 * The instance registers itself as its own ActivityLifecycleCallbacks in onCreate. Of those
 * callbacks, only onActivityStarted has a body here, so the others are empty hooks.
 */
public final class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
    public static boolean isInterstitialBlocked;

    public static AdFrequency adMode = AdFrequency.MULTIPLE;
    /**
     * Created in onCreate and null before it; onActivityStarted reads its shown flag, so lifecycle
     * callbacks depend on onCreate having run first.
     */
    public AppOpenAdManager admobOpenAdManager;
    /**
     * Created in onCreate; onActivityStarted reads its showing flag together with the AdMob
     * manager's shown flag.
     */
    public AppLovinAppOpenListener appLovinOpenAdManager;
    /**
     * Written only in onActivityStarted, and skipped while either app-open ad is on screen, so it
     * keeps the last activity started outside an app-open ad.
     */
    public Activity currentActivity;

    public int visibleActivityCount;
    /**
     * Holds showCounter, maxShows, the loaded ad and its load time, which
     * showInterstitialAdIfAvailable reads and updates for the AD_PLUS network.
     */
    public InterstitialAdManager admobInterstitialAdManager;
    /**
     * Built by hand in onCreate; its displayCount is the show counter that the APP_LOVIN branch
     * increments and compares against 3.
     */
    public AppLovinInterstitialListener appLovinInterstitialAdManager;
    /**
     * Tag for the Log.i call at the start of showInterstitialAdIfAvailable.
     */
    public final String logTag = "testing001";

    public boolean isInterstitialPending;

    /**
     * Shared speed-test request state, starting as Idle with zero values.
     */
    public static CurrentServerRequest speedTestState = new CurrentServerRequest(0L, RequestStatus.Idle, 0L, 0);

    /**
     * Shared theme settings read across the app; this default is replaced by the instance that
     * applyAppTheme builds during onCreate.
     */
    public static ThemeColors themeConfig = new ThemeColors(1);

    /**
     * Reads the saved theme, falls back to MAIN when the theme is locked,
     * and fills the shared theme configuration with its resources.
     */
    public final void applyAppTheme() {
        // Theme choices live in their own private preferences file, which the premium check below
        // may clear completely.
        SharedPreferences sharedPreferences = getSharedPreferences("SpeedCheckThemePref", MODE_PRIVATE);
        String str = sharedPreferences.getString("appThemeName", "");
        // Guards against a null result before valueOf, which would throw NullPointerException
        // instead of the IllegalArgumentException caught below.
        str = str != null ? str : "";

        AppTheme appTheme = AppTheme.MAIN;
        // An empty or unrecognised name makes valueOf throw IllegalArgumentException, so the theme
        // stays MAIN.
        try {
            appTheme = AppTheme.valueOf(str);
        } catch (IllegalArgumentException ignored) {}

        // A premium theme saved by a user who can no longer use locked themes is discarded: the
        // whole preferences file is cleared, not only the theme key, so later launches also read
        // no saved theme and fall back to MAIN.
        if (PremiumKt.isPremiumTheme(appTheme) && !AppUtils.canUseLockedThemes(this)) {
            sharedPreferences = getSharedPreferences("SpeedCheckThemePref", MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();
            appTheme = AppTheme.MAIN;
        }

        ThemeColors themeColors;
        // Maps enum position to a ThemeColors id: 0→1, 1→2, 2→4, 3→3, 4→0. An ordinal above 4
        // throws NoWhenBranchMatchedException, so a new AppTheme constant needs its own case here.
        switch (appTheme.ordinal()) {
            case 0:
                themeColors = new ThemeColors(1);
                break;
            case 1:
                themeColors = new ThemeColors(2);
                break;
            case 2:
                themeColors = new ThemeColors(4);
                break;
            case 3:
                themeColors = new ThemeColors(3);
                break;
            case 4:
                themeColors = new ThemeColors(0);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // The static is pointed at the new instance before its fields are filled; the switch below
        // changes that same published object.
        themeConfig = themeColors;
        // Switches on the instance's themeId, not on the enum. Id 1 sets nothing and keeps the
        // constructor's values. Ids 0, 2 and 3 have their own cases, and id 4, reached from
        // ordinal 2, falls into default.
        switch (themeColors.themeId) {
            case 0:
                themeColors.primaryColor = 2131100547;
                themeColors.primaryIcon = 2131231401;
                themeColors.secondaryColor = 2131099709;
                themeColors.iconDrawableA = 2131231402;
                themeColors.iconDrawableB = 2131231403;
                themeColors.backgroundColor = 2131100549;
                themeColors.tintColor = 2131100549;
                themeColors.titleColor = 2131099709;
                // Unlike most fields, which store resource ids, the gradient stores colour values
                // resolved now through ContextCompat.getColor, so it is fixed for this application
                // context.
                themeColors.gradientColors = new int[]{ContextCompat.getColor(this, 2131100550), ContextCompat.getColor(this, 2131100550)};
                themeColors.pendingColor = 2131100550;
                themeColors.cardShape = new CardShape(2131100550, 2131100550, 2131100548, 2131100548, Integer.valueOf(2131100550));
                themeColors.textColorPrimary = 2131100561;
                themeColors.textColorSecondary = 2131100562;
                themeColors.dividerColor = 2131100557;
                themeColors.accentColor = 2131231414;
                themeColors.rippleColor = 2131100618;
                themeColors.iconTint = 2131100547;
                themeColors.strokeColor = 2131100557;
                themeColors.chipColor = 2131100559;
                themeColors.chipTextColor = 2131100560;
                themeColors.linkColor = 2131100561;
                themeColors.errorColor = 2131100550;
                themeColors.progressShape = new SuperGaugeViewColors(2131100553, 2131100548, 4);
                themeColors.gaugeColor = 2131100548;
                themeColors.gaugeTrackColor = 2131100547;
                themeColors.gaugeTextColor = 2131100550;
                themeColors.graphColor = 2131100547;
                themeColors.graphGridColor = 2131100555;
                themeColors.graphLabelColor = 2131100548;
                themeColors.signalIconA = 2131231407;
                themeColors.signalIconB = 2131231413;
                themeColors.wifiIconA = 2131231404;
                themeColors.wifiIconB = 2131231405;
                themeColors.highlightColor = 2131100548;
                themeColors.headerColor = 2131100548;
                themeColors.footerColor = 2131100556;
                themeColors.buttonColor = 2131100618;
                themeColors.buttonTextColor = 2131100563;
                themeColors.shadowColor = 2131100561;
                themeColors.speedIconA = 2131231410;
                themeColors.speedIconB = 2131231411;
                themeColors.pingIcon = 2131231408;
                themeColors.ratingColor = 2131100550;
                themeColors.ratingTextColor = 2131100550;
                themeColors.toolbarColor = 2131100618;
                themeColors.toolbarTextColor = 2131100548;
                themeColors.cardBackgroundColor = 2131100561;
                themeColors.infoIcon = 2131231412;
                themeColors.rowColor = 2131100550;
                themeColors.rowTextColor = 2131100552;
                themeColors.rowAccentColor = 2131100547;
                themeColors.rowBackgroundColor = 2131100548;
                themeColors.rowIcon = 2131231406;
                themeColors.sectionColor = 2131100550;
                themeColors.sectionIcon = 2131231415;
                themeColors.badgeVisibility = 4;
                themeColors.sectionTextColor = 2131100550;
                themeColors.sectionTintColor = 2131100548;
                // Only theme id 0 fills these style objects, from tintSet through workConfig. The
                // other filled cases set cardStyle and colorSet only and leave the rest as the
                // constructor made them.
                themeColors.tintSet = new GeneralAppTextColors(2131100548, 2131100549, 2131100549);
                themeColors.shapeSet = new MainFragmentTextColors(2131100548, 2131100548);
                themeColors.buttonStyle = new ThemeNavigation(2131100548, 2131100556, 2131100556, 2131231034, 2131100550, 2131100556);
                themeColors.cardStyle = new CardStyle(2131100548, 2131099718, 2131099717);
                themeColors.chartStyle = new HistoryFragmentColors(9368);
                themeColors.gaugeStyle = new SettingFragmentColors(2);
                themeColors.listStyle = new ListStyleColors(2131100550, 2131100556, 2131100548, 2131100548, 2131100556, 2131100556);
                themeColors.toolbarStyle = new PingToolColors(2131100548, 2131100556, 2131100550, 2131100548, 2131100548, false, 2131100548,
                        2131100548, 2131100548, 2131100548, 2131100556, 2131100548, 2131100548);
                themeColors.switchStyle = new SignalStrengthColors(2131100548, false, false, 2131100548, 2131100548);
                themeColors.badgeStyle = new SpeedMonitorColors(2131100550, 2131100548, 2131100548);
                themeColors.textStyle = new ChartStyle(2131100550, 2131100548, 2131100548, 2131100548, 2131100548, 2131100550, 2131100548,
                        2131100550, 2131100548, 2131100550, 2131100548, 2131100550);
                themeColors.iconStyle = new SpeedColors(2131100550, 2131100548, 2131100550, 2131100548, 2131100548, 2131100548);
                themeColors.rowStyle = new SpeedCalculatorColors(2131100548, 2131100548, 2131100548, 2131100556);
                themeColors.dividerStyle = new LanguagesColors(2131100548);
                themeColors.layoutStyle = new HistoryDialogColors(278534);
                themeColors.headerStyle = new ShareResultColors(2131100548, 2131100556, 2131100554);
                themeColors.footerStyle = new ThemeChart(2131100533, 2131100536, 2131100548, 2131100548, 2131100548, 2131100548, 2131100550,
                        2131100550, 2131100548, 2131100550, 2131100523);
                themeColors.colorSet = new DialogsColors(2131100550, 2131100548, 2131100550, 2131100550, 2131100548, 2131231409, 2131231407,
                        2131100563, 2131100563, 2131100547, 2131100550, 2131100548, 2131100548, 2131100550, 2131100548,
                        2131100550, 2131100548, 2131100550, 2131100550, 2131100548, 2131100550, 2131100548, 2131100550,
                        2131100548, 2131100556, 2131100550);
                themeColors.workConfig = new app.colors.PremiumColors(2131100621);
                break;
            case 1:
                break;
            case 2:
                themeColors.primaryColor = 2131099717;
                themeColors.primaryIcon = 2131231416;
                themeColors.secondaryColor = 2131099710;
                themeColors.iconDrawableA = 2131231417;
                themeColors.iconDrawableB = 2131231418;
                themeColors.backgroundColor = 2131100618;
                themeColors.tintColor = 2131100570;
                themeColors.titleColor = 2131099710;
                // This gradient uses literal ARGB colour ints directly instead of resolving
                // resources as case 0 does.
                themeColors.gradientColors = new int[]{-14024762, -14024762};
                themeColors.pendingColor = 2131099675;
                // The no-argument CardShape is used here, while the other filled cases pass
                // explicit colours.
                themeColors.cardShape = new CardShape();
                themeColors.textColorPrimary = 2131100575;
                themeColors.textColorSecondary = 2131100576;
                themeColors.dividerColor = 2131100571;
                themeColors.accentColor = 2131231428;
                themeColors.rippleColor = 2131099717;
                themeColors.iconTint = 2131099717;
                themeColors.strokeColor = 2131100571;
                themeColors.chipColor = 2131100573;
                themeColors.chipTextColor = 2131100574;
                themeColors.linkColor = 2131100575;
                themeColors.errorColor = 2131100569;
                themeColors.progressShape = new SuperGaugeViewColors(2131100567, 2131100565, 124);
                themeColors.gaugeColor = 2131100565;
                themeColors.gaugeTrackColor = 2131099717;
                themeColors.gaugeTextColor = 2131100570;
                themeColors.graphColor = 2131099717;
                themeColors.graphGridColor = 2131100568;
                themeColors.graphLabelColor = 2131100565;
                themeColors.signalIconA = 2131231422;
                themeColors.signalIconB = 2131231427;
                themeColors.wifiIconA = 2131231419;
                themeColors.wifiIconB = 2131231420;
                themeColors.highlightColor = 2131100570;
                themeColors.headerColor = 2131100565;
                themeColors.footerColor = 2131100570;
                themeColors.buttonColor = 2131099717;
                themeColors.buttonTextColor = 2131100577;
                themeColors.shadowColor = 2131100575;
                themeColors.speedIconA = 2131231424;
                themeColors.speedIconB = 2131231425;
                themeColors.pingIcon = 2131231423;
                themeColors.ratingColor = 2131100569;
                themeColors.ratingTextColor = 2131100570;
                themeColors.toolbarColor = 2131099717;
                themeColors.toolbarTextColor = 2131100565;
                themeColors.cardBackgroundColor = 2131100575;
                themeColors.infoIcon = 2131231426;
                themeColors.rowColor = 2131100570;
                themeColors.rowTextColor = 2131100577;
                themeColors.rowAccentColor = 2131099717;
                themeColors.rowBackgroundColor = 2131100565;
                themeColors.rowIcon = 2131231421;
                themeColors.sectionColor = 2131100565;
                themeColors.sectionIcon = 2131231429;
                themeColors.badgeVisibility = 4;
                themeColors.sectionTextColor = 2131100566;
                themeColors.sectionTintColor = 2131100618;
                themeColors.cardStyle = new CardStyle(2131100565, 2131099717, 1, 0);
                themeColors.colorSet = new DialogsColors(2131099717, 2131231422, 2131231422, 2131100577, 2131100577, 2131100576, 536866879);
                break;
            case 3:
                themeColors.primaryColor = 2131100578;
                themeColors.primaryIcon = 2131231430;
                themeColors.secondaryColor = 2131099711;
                themeColors.iconDrawableA = 2131231431;
                themeColors.iconDrawableB = 2131231432;
                themeColors.backgroundColor = 2131100580;
                themeColors.tintColor = 2131100580;
                themeColors.titleColor = 2131099711;
                // Gradient entries are resolved colour values, as in case 0, rather than resource
                // ids.
                themeColors.gradientColors = new int[]{ContextCompat.getColor(this, 2131100581), ContextCompat.getColor(this, 2131100581)};
                themeColors.pendingColor = 2131100581;
                themeColors.cardShape = new CardShape(2131100581, 2131100618, 2131100586, 2131100581, Integer.valueOf(2131100581));
                themeColors.textColorPrimary = 2131100591;
                themeColors.textColorSecondary = 2131100592;
                themeColors.dividerColor = 2131100587;
                themeColors.accentColor = 2131231442;
                themeColors.rippleColor = 2131100618;
                themeColors.iconTint = 2131100578;
                themeColors.strokeColor = 2131100587;
                themeColors.chipColor = 2131100589;
                themeColors.chipTextColor = 2131100590;
                themeColors.linkColor = 2131100591;
                themeColors.errorColor = 2131100581;
                themeColors.progressShape = new SuperGaugeViewColors(2131100584, 2131100579, 124);
                themeColors.gaugeColor = 2131100579;
                themeColors.gaugeTrackColor = 2131100578;
                themeColors.gaugeTextColor = 2131100581;
                themeColors.graphColor = 2131100578;
                themeColors.graphGridColor = 2131100585;
                themeColors.graphLabelColor = 2131100579;
                themeColors.signalIconA = 2131231436;
                themeColors.signalIconB = 2131231441;
                themeColors.wifiIconA = 2131231433;
                themeColors.wifiIconB = 2131231434;
                themeColors.highlightColor = 2131100586;
                themeColors.headerColor = 2131100579;
                themeColors.footerColor = 2131100586;
                themeColors.buttonColor = 2131100618;
                themeColors.buttonTextColor = 2131100593;
                themeColors.shadowColor = 2131100591;
                themeColors.speedIconA = 2131231438;
                themeColors.speedIconB = 2131231439;
                themeColors.pingIcon = 2131231437;
                themeColors.ratingColor = 2131100581;
                themeColors.ratingTextColor = 2131100581;
                themeColors.toolbarColor = 2131100618;
                themeColors.toolbarTextColor = 2131100579;
                themeColors.cardBackgroundColor = 2131100591;
                themeColors.infoIcon = 2131231440;
                themeColors.rowColor = 2131100586;
                themeColors.rowTextColor = 2131100583;
                themeColors.rowAccentColor = 2131100578;
                themeColors.rowBackgroundColor = 2131100579;
                themeColors.rowIcon = 2131231435;
                themeColors.sectionColor = 2131100581;
                themeColors.sectionIcon = 2131231443;
                themeColors.badgeVisibility = 4;
                themeColors.sectionTextColor = 2131100581;
                themeColors.sectionTintColor = 2131100618;
                themeColors.cardStyle = new CardStyle(2131100593, 2131100626, 1, 0);
                themeColors.colorSet = new DialogsColors(2131100578, 2131231436, 2131231436, 2131100593, 2131100593, 2131100591, 536866879);
                break;
            default:
                themeColors.primaryColor = 2131100594;
                themeColors.primaryIcon = 2131231447;
                themeColors.secondaryColor = 2131099712;
                themeColors.iconDrawableA = 2131231448;
                themeColors.iconDrawableB = 2131231449;
                themeColors.backgroundColor = 2131100596;
                themeColors.tintColor = 2131100596;
                themeColors.titleColor = 2131099712;
                // Literal ARGB ints again, written as raw colour values and not resolved from
                // resources.
                themeColors.gradientColors = new int[]{-5027876, -5027876};
                themeColors.pendingColor = 2131100602;
                themeColors.cardShape = new CardShape(2131100602, 2131100618, 2131100501, 2131100501, Integer.valueOf(2131100602));
                themeColors.textColorPrimary = 2131100606;
                themeColors.textColorSecondary = 2131100607;
                themeColors.dividerColor = 2131100602;
                themeColors.accentColor = 2131231459;
                themeColors.rippleColor = 2131099717;
                themeColors.iconTint = 2131100594;
                themeColors.strokeColor = 2131100602;
                themeColors.chipColor = 2131100604;
                themeColors.chipTextColor = 2131100605;
                themeColors.linkColor = 2131100606;
                themeColors.errorColor = 2131100600;
                themeColors.progressShape = new SuperGaugeViewColors(2131100598, 2131100595, 124);
                themeColors.gaugeColor = 2131100595;
                themeColors.gaugeTrackColor = 2131100594;
                themeColors.gaugeTextColor = 2131100601;
                themeColors.graphColor = 2131100594;
                themeColors.graphGridColor = 2131100599;
                themeColors.graphLabelColor = 2131100595;
                themeColors.signalIconA = 2131231453;
                themeColors.signalIconB = 2131231458;
                themeColors.wifiIconA = 2131231450;
                themeColors.wifiIconB = 2131231451;
                themeColors.highlightColor = 2131100601;
                themeColors.headerColor = 2131100595;
                themeColors.footerColor = 2131100601;
                themeColors.buttonColor = 2131100618;
                themeColors.buttonTextColor = 2131100608;
                themeColors.shadowColor = 2131100606;
                themeColors.speedIconA = 2131231455;
                themeColors.speedIconB = 2131231456;
                themeColors.pingIcon = 2131231454;
                themeColors.ratingColor = 2131100600;
                themeColors.ratingTextColor = 2131100601;
                themeColors.toolbarColor = 2131100618;
                themeColors.toolbarTextColor = 2131100595;
                themeColors.cardBackgroundColor = 2131100606;
                themeColors.infoIcon = 2131231457;
                themeColors.rowColor = 2131100601;
                themeColors.rowTextColor = 2131100597;
                themeColors.rowAccentColor = 2131099717;
                themeColors.rowBackgroundColor = 2131100595;
                themeColors.rowIcon = 2131231452;
                themeColors.sectionColor = 2131100595;
                themeColors.sectionIcon = 2131231460;
                themeColors.badgeVisibility = 4;
                themeColors.sectionTextColor = 2131100600;
                themeColors.sectionTintColor = 2131100618;
                themeColors.cardStyle = new CardStyle(2131100595, 2131100625, 1, 0);
                themeColors.colorSet = new DialogsColors(2131100594, 2131231453, 2131231453, 2131100608, 2131100608, 2131100606, 536866879);
                break;
        }

    }

    /**
     * Called when the application is starting.
     * This happens only once during the entire lifetime of the app process.
     */
    @Override
    public final void onCreate() {
        super.onCreate();

        // Runs before the ad managers are built, so themeConfig holds the saved theme before any
        // activity reads it.
        applyAppTheme();

        // For admob...
        AppOpenAdManager adManagerAdmob = new AppOpenAdManager(getApplicationContext());
        // Kept in a field because onActivityStarted reads its shown flag on every activity start.
        this.admobOpenAdManager = adManagerAdmob;

        // For applovin...
        AppLovinAppOpenListener adManagerAppLovin = new AppLovinAppOpenListener(getApplicationContext());
        this.appLovinOpenAdManager = adManagerAppLovin;

        // Admob interstitial adManager
        InterstitialAdManager interstitialAdManager = new InterstitialAdManager(getApplicationContext());
        this.admobInterstitialAdManager = interstitialAdManager;

        // Applovin interstitial adManager
        Context applicationContext = getApplicationContext();
        // Configured field by field rather than through a constructor. displayCount starts at 3,
        // so the first call to showInterstitialAdIfAvailable raises it to 4, passes the threshold
        // of 3, and can show at once if an ad is ready.
        AppLovinInterstitialListener applovinInterstitial = new AppLovinInterstitialListener();
        applovinInterstitial.context = applicationContext;
        applovinInterstitial.displayCount = 3;
        // The ad unit id is read from a string resource of the application context.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(ContextCompat.getString(applicationContext, 2131951618),
                applicationContext);
        applovinInterstitial.interstitialAd = maxInterstitialAd;
        // The same object receives the ad's events and later holds the caller's callback that the
        // APP_LOVIN branch stores before showing.
        maxInterstitialAd.setListener(applovinInterstitial);
        maxInterstitialAd.setRevenueListener(new RevenueListener(applicationContext, 1));
        this.appLovinInterstitialAdManager = applovinInterstitial;

        // The DAO is fetched here, but the work on it runs in DatabaseInitializer on the IO
        // dispatcher. It uses a new scope not tied to any lifecycle, so onCreate does not wait for
        // it.
        HistoryDao mainDao = AppDatabase.Companion.getInstance(this).getMainDao();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseInitializer(mainDao, null));

        // Without this registration onActivityStarted never fires and currentActivity stays null.
        registerActivityLifecycleCallbacks(this);
        // Observes the whole app moving between foreground and background.
        AppLifecycleObserver observer = new AppLifecycleObserver(this);
        // Foreground and background changes of the whole process go to an observer that is given
        // this application instance.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Needs both app-open managers created in onCreate; otherwise reading their flags throws
     * NullPointerException. The check keeps an ad's own screen from becoming the tracked activity.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        // Track the latest started activity unless an app open ad is being shown
        if (!admobOpenAdManager.shown && !appLovinOpenAdManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Forces both counters to their thresholds before delegating. The callee increments before
     * comparing, so AdMob reaches maxShows + 1 and AppLovin reaches 4, and both pass. The loaded
     * and fresh checks still apply, so false is still possible.
     */
    public final boolean showInterstitialAdImmediately(Activity activity, AdShowCallback callback) {
        appLovinInterstitialAdManager.displayCount = 3;
        admobInterstitialAdManager.showCounter = admobInterstitialAdManager.maxShows;
        return showInterstitialAdIfAvailable(activity, callback);
    }

    /**
     * Shows an interstitial of the active ad network once its show counter has reached the threshold
     * and a usable ad is loaded. Otherwise the callback is notified and false is returned.
     * AdMob ads are treated as expired four hours after loading.
     */
    public final boolean showInterstitialAdIfAvailable(Activity activity, AdShowCallback callbackListener) {
        // Routing depends on AdsLocationManager.adNetwork; each exit that shows nothing calls
        // onComplete on a non-null callback before returning false.
        Log.i(logTag, "showInterstitialAdIfAvailable");

        // Ad-free users skip all networks, and no counter changes.
        if (AppUtils.isAdFreeUser(this)) {
            if (callbackListener != null) callbackListener.onComplete();
            return false;
        }

        switch (AdsLocationManager.adNetwork) {
            case AD_PLUS:// AdMob
                InterstitialAdManager admob = admobInterstitialAdManager;

                boolean isAdPlusProvider = AdsLocationManager.adNetwork == AdProvider.AD_PLUS;
                // Gold or premium users, read from HomeActivity's static flags, are sent to the
                // early return below.
                boolean isNotPremiumUser = !HomeActivity.isGoldUser && !HomeActivity.isPremiumUser;

                if (!isAdPlusProvider || !isNotPremiumUser) {
                    if (callbackListener != null) callbackListener.onComplete();
                    return false;
                }

                // The counter rises before the ad checks, so calls that find no usable ad still
                // count. Example: with maxShows 3 and showCounter 0, calls one and two stop at the
                // threshold check with 1 and 2, and call three reaches 3 and shows if an ad is
                // valid.
                admob.showCounter++;
                // The ad counts as usable only if it exists and was loaded less than 14,400,000 ms
                // (4 hours) ago, measured against lastLoadTime.
                boolean hasValidAd = (admob.interstitialAd != null) && ((new Date()).getTime() - admob.lastLoadTime < 14400000L);
                if (!hasValidAd) {
                    // A reload starts only when the consent state allows ad requests; the caller's
                    // callback is notified either way, without waiting for the load.
                    if (admob.consentManager.consentInfo.canRequestAds()) {
                        admob.loadInterstitial(activity);}
                    if (callbackListener != null) callbackListener.onComplete();
                    return false;
                }
                // The ad is valid but not enough calls have built up, so it stays loaded for a
                // later call.
                if (admob.showCounter < admob.maxShows) {
                    if (callbackListener != null) callbackListener.onComplete();
                    return false;
                }
                // Set callbacks and show ad
                InterstitialAd ad = admob.interstitialAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new InterstitialContentCallback(admob, callbackListener, activity));
                }
                if (ad != null) {
                    // A paid-event listener is attached before show so the revenue event of this
                    // display is received.
                    ad.setOnPaidEventListener(new CallbackHub(5, admob, activity));
                }
                if (ad != null) {
                    ad.show(activity);
                }
                return true;
            case APP_LOVIN:// AppLovin
                AppLovinInterstitialListener listener = appLovinInterstitialAdManager;

                // Gold or premium users, or a network changed since the switch began, end with
                // onComplete and false.
                if (AdsLocationManager.adNetwork != AdProvider.APP_LOVIN || HomeActivity.isGoldUser|| HomeActivity.isPremiumUser) {
                    if (callbackListener != null) callbackListener.onComplete();
                    return false;
                }

                // No second ad is started while one is showing, and none is shown before the
                // location has been resolved.
                if (listener.showing || !AdsLocationManager.locationResolved) {
                    if (callbackListener != null) callbackListener.onComplete();
                    return false;
                }

                // Counted before the ready and fresh checks, like the AdMob counter, so failed
                // attempts also move toward the threshold.
                ++listener.displayCount;
                listener.isAdFresh();
                listener.interstitialAd.isReady();
                // Both the SDK's ready state and the listener's own freshness check must pass.
                boolean hasValidApplovin = listener.interstitialAd.isReady() && listener.isAdFresh();

                if (!hasValidApplovin) {
                    // A load is requested only when the listener does not report an ad as loaded;
                    // in both cases the caller continues at once through onComplete.
                    if (!listener.loaded) {
                        listener.loadIfNeeded();
                        if (callbackListener != null) callbackListener.onComplete();
                        return false;
                    }
                    if (callbackListener != null) callbackListener.onComplete();
                    return false;
                }

                // Threshold of 3: starting from 3, the counter is already 4 on the first call, so
                // this only blocks after displayCount has been set lower elsewhere.
                if (listener.displayCount < 3) {
                    if (callbackListener != null) callbackListener.onComplete();
                    return false;
                }

                // The callback is stored on the listener, which receives the ad's events, instead
                // of being called here, so it is not completed before the ad is shown.
                listener.callback = callbackListener;
                listener.interstitialAd.showAd(activity);
                return true;
            default:
                // Any provider other than AD_PLUS and APP_LOVIN throws instead of returning.
                throw new kotlin.NoWhenBranchMatchedException();
        } // end switch
    }
}
