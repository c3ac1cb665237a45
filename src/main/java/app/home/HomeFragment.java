/*
 * Drives the home screen of a network speed test: it inflates and binds the layout, applies the
 * activity's theme colors, builds the ring whose look follows the stored glow style, and wires
 * clicks, the navigation drawer, a network-unstable prompt and ads. Lifecycle order matters:
 * onCreate creates the Handler, onCreateView fills binding, and onViewCreated sets ringHandler and
 * database; getBinding, setRingState and updateLoadingState throw if they run before these.
 * onResume refreshes the ring and loading views, registers two local broadcast receivers and posts
 * the best-server task, and onPause removes them again. Network changes and back presses return to
 * the same ring state through updateUi and setRingState, while openSpeedTest swaps the whole tab
 * for the testing screen.
 */
package app.home;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import adapters.ClickDispatcher;
import adloader.AdLoaderFactory;
import ads.AdsResultHandler;
import app.ads.AdMobManager;
import app.ads.ConstantSupplier;
import app.base.ThemedActivity;
import app.databinding.MainBinding;
import app.databinding.ShapeAppearanceBuilder;
import app.db.HistoryDao;
import app.model.CurrentServerRequest;
import app.ui3.ObserverWrapper;
import app.ui4.NetworkUnstableSnackBar;
import app.speedtest.helpers.SpeedHelper;
import launcher.LauncherIcon;
import launcher.LauncherIcons;
import app.premium.PremiumKt;
import app.network.NetworkType;
import types.RequestStatus;
import app.state.RingState;
import app.theme.ThemeColors;
import app.util.AppHelper;
import billing.ProductQuery;
import binding.ItemBinding;
import ring.RingStyleHandler;
import glow.GlowStyle;
import glow.GlowStyles;
import ringstyle.RingMode;
import server.BestServerUpdater;
import session.SessionLifecycleClient;
import tasks.DelayedTask;
import utils.AppUtils;
import views.ViewFinder;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.views.FixedAspectRatioImageView;
import net.wellania.wifi.speedtest.views.FixedAspectRatioLinearLayout;

/**
 * Holds its view binding, ring handler, history DAO and Handler in fields that start unset and are
 * filled during the lifecycle callbacks, so most instance methods assume onCreate, onCreateView
 * and onViewCreated have already run.
 */
public final class HomeFragment extends Fragment {
    /**
     * Receiver registered in onResume for the ads-network-changed local broadcast and unregistered
     * in onPause; it is built once in the constructor so the same instance is registered and
     * unregistered.
     */
    public final RadioSelectListener adsNetworkReceiver;
    /**
     * Banner ad view; onPause pauses it, onResume resumes it and onDestroy destroys it, each only
     * when it is non-null.
     */
    public AdView adView;
    public final ActivityResultLauncher activityLauncher;
    /**
     * Network-unstable prompt made in onViewCreated; it stays null if creating it threw, so every
     * use below null-checks it before calling dismiss.
     */
    public NetworkUnstableSnackBar buttonPrompt;
    /**
     * Runnable that the update Handler posts in onResume and onNetworkChanged and removes in
     * onPause; one instance is reused so removeCallbacks can find the queued copy.
     */
    public final BestServerUpdater bestServerUpdateTask;
    /**
     * Set once in onCreateView after every required view has been found; read through getBinding,
     * which throws while it is still null.
     */
    public MainBinding binding;
    /**
     * History DAO obtained in onViewCreated; updateLoadingState and the LiveData observation in
     * onViewCreated both throw an uninitialized-property exception if it is read earlier.
     */
    public HistoryDao database;
    /**
     * Null when the platform re-creates the fragment through the no-argument constructor, which is
     * why handleBack, startSpeedTestOnRingClick and the theming in onCreateView check it first.
     */
    public final HomeActivity homeActivity;
    public MaxAdView maxAdView;
    public int retryCount;
    /**
     * Ring controller built in onViewCreated; setRingState and showRingResult throw if they run
     * before it is assigned.
     */
    public ItemBinding ringHandler;
    /**
     * Bound to the looper of the thread that runs onCreate, so every post of the best-server task
     * runs on that thread.
     */
    public Handler updateHandler;
    /**
     * Receiver for the too-many-requests-for-servers local broadcast; registered and unregistered
     * together with adsNetworkReceiver in onResume and onPause.
     */
    public final RadioSelectListener tooMuchRequestsReceiver;
    /**
     * Written as 0 by resetUI2 and as 70 by handleBack.
     */
    public int uiState;

    /**
     * No-argument form used when the platform re-creates the fragment; it leaves homeActivity
     * null.
     */
    public HomeFragment() {
        this(null);
    }

    /**
     * Starts ads for this fragment: it returns at once for a null context, an ad-free install or a
     * fragment that is not added; otherwise it may start the consent request and then launches the
     * delayed ad coroutine on the IO dispatcher.
     */
    public static final void access$initAds(HomeFragment homeFragment, Context context) {
        if (context != null) {
            try {
                // Checked before any ad work so an ad-free install or a detached fragment never
                // reaches the consent request or the coroutine.
                if (AppUtils.isAdFree(context) || !homeFragment.isAdded()) {
                    return;
                }
                AdLoaderFactory adLoaderFactoryInitLock = AdMobManager.initLock;
                // The consent request runs only while the shared started flag is still false;
                // requireActivity is safe here because isAdded was checked above.
                if (!AdMobManager.consentFlowStarted.get()) {
                    AdMobManager adMobManagerCreateManager = adLoaderFactoryInitLock.getInstance();
                    FragmentActivity fragmentActivity = homeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    adMobManagerCreateManager.requestConsent(fragmentActivity, new ConstantSupplier(4));
                }
                // A new scope on the IO dispatcher is created per call, so the delayed ad work
                // runs off the main thread; the lambda hands this fragment and the context to the
                // coroutine body.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedLaunchCoroutineKt.DelayedLaunchCoroutine(homeFragment, context, continuation));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Shows or hides the two loading animations from the shared speed-test request status:
     * Cancelled hides both and dismisses the prompt, Completed leaves them as they are, and any
     * other status shows both only when the history table has no servers.
     */
    public final void updateLoadingState() {
        if (isAdded()) {
            CurrentServerRequest currentServerRequest = MyApp.speedTestState;
            // Visibility 4 is View.INVISIBLE, so the animations keep their layout space while
            // hidden.
            if (currentServerRequest.status == RequestStatus.Cancelled) {
                ((LottieAnimationView) getBinding().chartView).setVisibility(4);
                ((LottieAnimationView) getBinding().gaugeView).setVisibility(4);
                NetworkUnstableSnackBar networkUnstableSnackBar = this.buttonPrompt;
                if (networkUnstableSnackBar != null) {
                    networkUnstableSnackBar.dismiss();
                    return;
                }
                return;
            }
            // A completed request returns before the database is read, so the animations keep
            // whatever visibility they already had.
            if (currentServerRequest.status == RequestStatus.Completed) {
                return;
            }
            // Throws if onViewCreated has not yet assigned the DAO; onResume calls this method
            // after onViewCreated, which keeps the normal path valid.
            HistoryDao historyDao = this.database;
            if (historyDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            // The query runs on the calling thread; with an empty server list both animations
            // become visible (0 is View.VISIBLE), while a non-empty list leaves them untouched.
            if (historyDao.getAllServers().isEmpty()) {
                ((LottieAnimationView) getBinding().chartView).setVisibility(0);
                ((LottieAnimationView) getBinding().gaugeView).setVisibility(0);
            }
        }
    }

    /**
     * Returns the binding or throws an uninitialized-property exception, so calls before
     * onCreateView or while binding is null fail loudly instead of returning null.
     */
    public final MainBinding getBinding() {
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            return mainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Reacts to a connectivity change: it dismisses the prompt, resets the ring through resetUI2
     * and restarts the best-server task; nothing happens while the fragment is not added.
     */
    public final void onNetworkChanged(NetworkType connectionType) {
        Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        Log.i("Testing3", "Network changed: Fragment1 update: " + connectionType);
        if (isAdded()) {
            NetworkUnstableSnackBar networkUnstableSnackBar = this.buttonPrompt;
            if (networkUnstableSnackBar != null) {
                networkUnstableSnackBar.dismiss();
            }
            // resetUI2 goes through updateUi and getBinding, so this path also requires the view
            // to exist, not just the fragment to be added.
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            resetUI2(contextRequireContext);
            Handler handler = this.updateHandler;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
                throw null;
            }
            // The pending task is removed before posting so a change that arrives while a run is
            // already queued leaves one queued copy, not two.
            handler.removeCallbacks(this.bestServerUpdateTask);
            Handler handler2 = this.updateHandler;
            if (handler2 != null) {
                handler2.post(this.bestServerUpdateTask);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
                throw null;
            }
        }
    }

    /**
     * Sets uiState to 0 and redraws the home icon and ring state from the current network type.
     */
    public final void resetUI2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.v("Testing3", "resetUI()");
        this.uiState = 0;
        updateUi(context);
    }

    /**
     * With the power-button content visible it plays two exit animations and lets
     * BackAnimationListener take over when the first ends; otherwise it goes straight to
     * AppHelper.startConnecting, provided homeActivity is set.
     */
    public final void handleBack() {
        this.uiState = 70;
        // Visibility 0 is View.VISIBLE; any other visibility skips the animations.
        if (((LinearLayout) ((ShapeAppearanceBuilder) getBinding().navLayout).bottomEdge).getVisibility() == 0) {
            // Both animations are reset before starting so a reused Animation instance starts from
            // its first frame.
            Animation animationLoadAnimation = AnimationUtils.loadAnimation(requireContext(), 2130772031);
            Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(requireContext(), 2130772032);
            animationLoadAnimation.reset();
            animationLoadAnimation2.reset();
            // Only the first animation gets the listener, so the follow-up step is driven by the
            // icon animation ending, not by the text animation.
            animationLoadAnimation.setAnimationListener(new BackAnimationListener(this));
            ((ImageView) ((ShapeAppearanceBuilder) getBinding().navLayout).bottomRightCorner).startAnimation(animationLoadAnimation);
            ((TextView) ((ShapeAppearanceBuilder) getBinding().navLayout).rightEdge).startAnimation(animationLoadAnimation2);
            return;
        }
        // Without an activity reference, as after re-creation through the no-argument constructor,
        // the connect step is skipped.
        HomeActivity homeActivity = this.homeActivity;
        if (homeActivity != null) {
            // The returned test manager is discarded; only the call itself happens before
            // startConnecting.
            homeActivity.getTestManager();
            AppHelper.startConnecting(this);
        }
    }

    /**
     * Forwards a ring result to the current style handler, but only while the handler's owner
     * fragment is added; throws if ringHandler has not been built yet.
     */
    public final void showRingResult(RingMode ringMode, ProductQuery productQuery) {
        ItemBinding ringHandler = this.ringHandler;
        if (ringHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ringHandler");
            throw null;
        }
        // owner is set to this fragment in onViewCreated, so the check is the same as
        // this.isAdded().
        if (((HomeFragment) ringHandler.owner).isAdded()) {
            ((RingStyleHandler) ringHandler.styleHandler).show(ringMode, productQuery);
        }
    }

    /**
     * Throws if called before onViewCreated assigns ringHandler; updateUi relies on that order.
     */
    public final void setRingState(RingState ringState) {
        ItemBinding ringHandler = this.ringHandler;
        if (ringHandler != null) {
            ringHandler.setState(ringState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ringHandler");
            throw null;
        }
    }

    /**
     * Replaces the current tab with the speed test screen, which runs download and/or upload
     * after ping and jitter. The screen is no tab of its own (selected index -1), so a tap on the
     * speed test tab brings the Home ring back.
     */
    public static void openSpeedTest(HomeActivity homeActivity, boolean performDownload, boolean performUpload) {
        // Setting -1 first leaves no tab marked as selected while the testing screen is shown.
        homeActivity.setSelectedIndex(-1);
        // commitAllowingStateLoss does not throw when the activity state is already saved; a
        // replace made then is not part of the saved state.
        homeActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, new SpeedTestingFragment(homeActivity, performDownload, performUpload))
                .commitAllowingStateLoss();
    }

    /** A tap on the ready ring: a full test, download and upload. */
    public final void startSpeedTestOnRingClick() {
        // Does nothing when homeActivity is null, so a re-created fragment ignores the ring tap.
        HomeActivity homeActivity = this.homeActivity;
        if (homeActivity != null) {
            openSpeedTest(homeActivity, true, true);
        }
    }

    /** After a failed server request: the ring starts connecting again. */
    public final void resetTestUi() {
        handleBack();
    }

    /**
     * Refreshes the home icon and the two speed labels through SpeedHelper, then sets the ring to
     * NoConnection when the activity's current network type is NONE and to Ready for any other
     * type.
     */
    public final void updateUi(Context context) {
        SpeedHelper.updateHomeIcon(context, (ImageView) getBinding().imageView, (TextView) getBinding().uploadText, (TextView) getBinding().downloadText, (LottieAnimationView) getBinding().gaugeView);
        if (HomeActivity.currentNetworkType == NetworkType.NONE) {
            setRingState(RingState.NoConnection);
        } else {
            setRingState(RingState.Ready);
        }
    }

    /**
     * Creates the Handler here, so onPause, onResume, onDestroy and onNetworkChanged, which all
     * read it, require onCreate to have run first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looper.myLooper returns null on a thread without a looper; the null check then throws
        // instead of creating a Handler with no looper.
        Looper looperMyLooper = Looper.myLooper();
        Intrinsics.checkNotNull(looperMyLooper);
        this.updateHandler = new Handler(looperMyLooper);
    }

    /**
     * Inflates the layout, looks up every required view by ID and fails fast if one is missing; on
     * success it builds the binding, applies theme colors when homeActivity is set and returns the
     * root DrawerLayout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View viewInflate = inflater.inflate(2131558515, container, false);
        DrawerLayout drawerLayout = (DrawerLayout) viewInflate;
        // i, i2 and i3 always hold the ID being looked up in the root, the first sub-layout and
        // the second sub-layout, so each throw below names the exact missing view.
        int i = 2131362130;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(2131362130, viewInflate);
        // Breaking out of this labeled block reaches the final throw, which reports i from the
        // root view.
        missingView:
        {
            if (frameLayout != null) {
                i = 2131362211;
                ImageView imageView = (ImageView) ViewFinder.findView(2131362211, viewInflate);
                if (imageView != null) {
                    i = 2131362214;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(2131362214, viewInflate);
                    if (imageView2 != null) {
                        i = 2131362286;
                        // The views looked up below with i2 are searched inside this sub-layout,
                        // not the whole tree, so a missing one is reported from this view's
                        // resources.
                        View viewFindView = ViewFinder.findView(2131362286, viewInflate);
                        if (viewFindView != null) {
                            int i2 = 2131362215;
                            ImageView imageView3 = (ImageView) ViewFinder.findView(2131362215, viewFindView);
                            if (imageView3 != null) {
                                i2 = 2131362216;
                                FixedAspectRatioImageView fixedAspectRatioImageView = (FixedAspectRatioImageView) ViewFinder.findView(2131362216, viewFindView);
                                if (fixedAspectRatioImageView != null) {
                                    i2 = 2131362217;
                                    ImageView imageView4 = (ImageView) ViewFinder.findView(2131362217, viewFindView);
                                    if (imageView4 != null) {
                                        i2 = 2131362234;
                                        ImageView imageView5 = (ImageView) ViewFinder.findView(2131362234, viewFindView);
                                        if (imageView5 != null) {
                                            i2 = 2131362359;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131362359, viewFindView);
                                            if (linearLayout != null) {
                                                i2 = 2131362360;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(2131362360, viewFindView);
                                                if (relativeLayout != null) {
                                                    i2 = 2131362361;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(2131362361, viewFindView);
                                                    if (linearLayout2 != null) {
                                                        i2 = 2131362374;
                                                        if (((FixedAspectRatioLinearLayout) ViewFinder.findView(2131362374, viewFindView)) != null) {
                                                            i2 = 2131362403;
                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(2131362403, viewFindView);
                                                            if (lottieAnimationView != null) {
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) viewFindView;
                                                                i2 = 2131362900;
                                                                TextView textView = (TextView) ViewFinder.findView(2131362900, viewFindView);
                                                                if (textView != null) {
                                                                    i2 = 2131362962;
                                                                    TextView textView2 = (TextView) ViewFinder.findView(2131362962, viewFindView);
                                                                    if (textView2 != null) {
                                                                        i2 = 2131363109;
                                                                        TextView textView3 = (TextView) ViewFinder.findView(2131363109, viewFindView);
                                                                        if (textView3 != null) {
                                                                            // Groups the first sub-layout's views into one
                                                                            // holder, which later code reaches through
                                                                            // getBinding().navLayout.
                                                                            ShapeAppearanceBuilder powerButton = new ShapeAppearanceBuilder(0);
                                                                            powerButton.topRightSize = relativeLayout2;
                                                                            powerButton.topRightCorner = imageView3;
                                                                            powerButton.topLeftCorner = fixedAspectRatioImageView;
                                                                            powerButton.topLeftSize = imageView4;
                                                                            powerButton.bottomRightCorner = imageView5;
                                                                            powerButton.bottomLeftCorner = linearLayout;
                                                                            powerButton.bottomRightSize = relativeLayout;
                                                                            powerButton.bottomEdge = linearLayout2;
                                                                            powerButton.bottomLeftSize = lottieAnimationView;
                                                                            powerButton.topEdge = textView;
                                                                            powerButton.leftEdge = textView2;
                                                                            powerButton.rightEdge = textView3;
                                                                            i = 2131362406;
                                                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findView(2131362406, viewInflate);
                                                                            if (lottieAnimationView2 != null) {
                                                                                i = 2131362407;
                                                                                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewFinder.findView(2131362407, viewInflate);
                                                                                if (lottieAnimationView3 != null) {
                                                                                    i = 2131362510;
                                                                                    NavigationView navigationView = (NavigationView) ViewFinder.findView(2131362510, viewInflate);
                                                                                    if (navigationView != null) {
                                                                                        i = 2131362608;
                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(2131362608, viewInflate);
                                                                                        if (relativeLayout3 != null) {
                                                                                            i = 2131362618;
                                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findView(2131362618, viewInflate);
                                                                                            if (relativeLayout4 != null) {
                                                                                                i = 2131362824;
                                                                                                // Views inside this second sub-layout are searched
                                                                                                // with i3 and reported from its own resources if
                                                                                                // missing.
                                                                                                View viewFindView2 = ViewFinder.findView(2131362824, viewInflate);
                                                                                                if (viewFindView2 != null) {
                                                                                                    int i3 = 2131362255;
                                                                                                    ImageView imageView6 = (ImageView) ViewFinder.findView(2131362255, viewFindView2);
                                                                                                    if (imageView6 != null) {
                                                                                                        i3 = 2131362256;
                                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findView(2131362256, viewFindView2);
                                                                                                        if (imageView7 != null) {
                                                                                                            i3 = 2131362355;
                                                                                                            if (((LinearLayout) ViewFinder.findView(2131362355, viewFindView2)) != null) {
                                                                                                                RelativeLayout relativeLayout5 = (RelativeLayout) viewFindView2;
                                                                                                                i3 = 2131363150;
                                                                                                                TextView textView4 = (TextView) ViewFinder.findView(2131363150, viewFindView2);
                                                                                                                if (textView4 != null) {
                                                                                                                    i3 = 2131363151;
                                                                                                                    TextView textView5 = (TextView) ViewFinder.findView(2131363151, viewFindView2);
                                                                                                                    if (textView5 != null) {
                                                                                                                        // Wraps the two images and two texts of the second
                                                                                                                        // sub-layout; the theming below and the click
                                                                                                                        // listeners in onViewCreated reach them as first,
                                                                                                                        // second, third and fourth through switchView.
                                                                                                                        SessionLifecycleClient removeAds = new SessionLifecycleClient(imageView6, imageView7, textView4, textView5);
                                                                                                                        i = 2131362959;
                                                                                                                        TextView textView6 = (TextView) ViewFinder.findView(2131362959, viewInflate);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = 2131362960;
                                                                                                                            TextView textView7 = (TextView) ViewFinder.findView(2131362960, viewInflate);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i = 2131362961;
                                                                                                                                TextView textView8 = (TextView) ViewFinder.findView(2131362961, viewInflate);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    i = 2131362963;
                                                                                                                                    TextView textView9 = (TextView) ViewFinder.findView(2131362963, viewInflate);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i = 2131362964;
                                                                                                                                        TextView textView10 = (TextView) ViewFinder.findView(2131362964, viewInflate);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            // Binding is assigned only after every required
                                                                                                                                            // lookup succeeded, so getBinding never sees a
                                                                                                                                            // partially filled binding from this method.
                                                                                                                                            this.binding = new MainBinding(drawerLayout, drawerLayout, frameLayout, imageView, imageView2, powerButton, lottieAnimationView2, lottieAnimationView3, navigationView, relativeLayout3, relativeLayout4, removeAds, textView6, textView7, textView8, textView9, textView10);
                                                                                                                                            // The theme step is skipped entirely when
                                                                                                                                            // homeActivity is null, leaving the colors from the
                                                                                                                                            // layout.
                                                                                                                                            ThemedActivity themedActivity = this.homeActivity;
                                                                                                                                            if (themedActivity != null) {
                                                                                                                                                ThemeColors currentTheme = themedActivity.getCurrentTheme();
                                                                                                                                                Context contextRequireContext = requireContext();
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                                                                                                                                                MainBinding mainBindingBinding = getBinding();
                                                                                                                                                // A null pending color clears the icon tint instead
                                                                                                                                                // of applying one.
                                                                                                                                                Integer num = currentTheme.pendingColor;
                                                                                                                                                ImageView iconView = (ImageView) mainBindingBinding.iconView;
                                                                                                                                                if (num != null) {
                                                                                                                                                    iconView.setImageTintList(ContextCompat.getColorStateList(contextRequireContext, num.intValue()));
                                                                                                                                                } else {
                                                                                                                                                    iconView.setImageTintList(null);
                                                                                                                                                }
                                                                                                                                                // Each theme field is a color resource ID resolved
                                                                                                                                                // through ContextCompat against the current context.
                                                                                                                                                int color = ContextCompat.getColor(contextRequireContext, currentTheme.linkColor);
                                                                                                                                                ((FrameLayout) mainBindingBinding.frameLayout).setBackgroundColor(color);
                                                                                                                                                int color2 = ContextCompat.getColor(contextRequireContext, currentTheme.errorColor);
                                                                                                                                                mainBindingBinding.speedText.setTextColor(color2);
                                                                                                                                                int color3 = ContextCompat.getColor(contextRequireContext, currentTheme.titleColor);
                                                                                                                                                NavigationView toolbarNav = (NavigationView) mainBindingBinding.signalText;
                                                                                                                                                toolbarNav.setBackgroundColor(color3);
                                                                                                                                                // Header view 0 is the drawer's first header; its
                                                                                                                                                // background reuses titleColor and two of its texts
                                                                                                                                                // take the nav-menu text color.
                                                                                                                                                int color4 = ContextCompat.getColor(contextRequireContext, currentTheme.tintSet.toolbarTextInNavMenuColor);
                                                                                                                                                View headerView = toolbarNav.getHeaderView(0);
                                                                                                                                                headerView.setBackgroundColor(ContextCompat.getColor(contextRequireContext, currentTheme.titleColor));
                                                                                                                                                ((TextView) headerView.findViewById(2131362512)).setTextColor(color4);
                                                                                                                                                ((TextView) headerView.findViewById(2131362511)).setTextColor(color4);
                                                                                                                                                // Menu item text and icons share one state list;
                                                                                                                                                // when it resolves to null both keep their defaults.
                                                                                                                                                ColorStateList colorStateList = ContextCompat.getColorStateList(contextRequireContext, currentTheme.tintSet.toolbarTextInNavMenuColor);
                                                                                                                                                if (colorStateList != null) {
                                                                                                                                                    toolbarNav.setItemTextColor(colorStateList);
                                                                                                                                                    toolbarNav.setItemIconTintList(colorStateList);
                                                                                                                                                }
                                                                                                                                                // The toolbar text color is applied to both images
                                                                                                                                                // as tints and to both texts as plain colors.
                                                                                                                                                SessionLifecycleClient switchView = (SessionLifecycleClient) mainBindingBinding.switchView;
                                                                                                                                                ((ImageView) switchView.first).setImageTintList(ContextCompat.getColorStateList(contextRequireContext, currentTheme.tintSet.toolbarTextColor));
                                                                                                                                                int color5 = ContextCompat.getColor(contextRequireContext, currentTheme.tintSet.toolbarTextColor);
                                                                                                                                                ((TextView) switchView.third).setTextColor(color5);
                                                                                                                                                int color6 = ContextCompat.getColor(contextRequireContext, currentTheme.tintSet.toolbarTextColor);
                                                                                                                                                ((TextView) switchView.fourth).setTextColor(color6);
                                                                                                                                                ColorStateList colorStateList2 = ContextCompat.getColorStateList(contextRequireContext, currentTheme.tintSet.toolbarTextColor);
                                                                                                                                                ((ImageView) switchView.second).setImageTintList(colorStateList2);
                                                                                                                                                int color7 = ContextCompat.getColor(contextRequireContext, currentTheme.shapeSet.providerTextColor);
                                                                                                                                                ((TextView) mainBindingBinding.jitterText).setTextColor(color7);
                                                                                                                                                int color8 = ContextCompat.getColor(contextRequireContext, currentTheme.shapeSet.providerTextColor);
                                                                                                                                                mainBindingBinding.pingText.setTextColor(color8);
                                                                                                                                                ColorStateList colorStateList3 = ContextCompat.getColorStateList(contextRequireContext, currentTheme.shapeSet.providerTextColor);
                                                                                                                                                ((ImageView) mainBindingBinding.imageView).setImageTintList(colorStateList3);
                                                                                                                                                int color9 = ContextCompat.getColor(contextRequireContext, currentTheme.shapeSet.serverColor);
                                                                                                                                                ((TextView) mainBindingBinding.uploadText).setTextColor(color9);
                                                                                                                                                int color10 = ContextCompat.getColor(contextRequireContext, currentTheme.shapeSet.serverColor);
                                                                                                                                                ((TextView) mainBindingBinding.downloadText).setTextColor(color10);
                                                                                                                                            }
                                                                                                                                            // Gold or premium users get the frame layout set to
                                                                                                                                            // View.GONE (8), freeing its space; everyone else
                                                                                                                                            // sees it as View.VISIBLE (0).
                                                                                                                                            if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
                                                                                                                                                ((FrameLayout) getBinding().frameLayout).setVisibility(8);
                                                                                                                                            } else {
                                                                                                                                                ((FrameLayout) getBinding().frameLayout).setVisibility(0);
                                                                                                                                            }
                                                                                                                                            // The DrawerLayout root is what the fragment manager
                                                                                                                                            // attaches to the container.
                                                                                                                                            DrawerLayout rootLayout = (DrawerLayout) getBinding().rootLayout;
                                                                                                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                                                            return rootLayout;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached when a root-level text view after the
                                                                                                                        // second sub-layout is missing; the final throw then
                                                                                                                        // reports i.
                                                                                                                        break missingView;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached only when the second sub-layout exists but
                                                                                                    // one of its own views is missing, so the message
                                                                                                    // uses i3.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(viewFindView2.getResources().getResourceName(i3)));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when a root-level view from the first
                                                                            // Lottie view through the second sub-layout is
                                                                            // missing, again reported by the final throw with i.
                                                                            break missingView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when the first sub-layout exists but one of its own
                            // views is missing, reported with i2.
                            throw new NullPointerException("Missing required view with ID: ".concat(viewFindView.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // Any root-level lookup failure ends here; the message carries the resource name of ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every pending callback and message of this
     * Handler, including any queued best-server run, before the ad views are destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.updateHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
            throw null;
        }
        handler.removeCallbacksAndMessages(null);
        // Each ad view is destroyed only when it is non-null.
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        MaxAdView maxAdView = this.maxAdView;
        if (maxAdView != null) {
            maxAdView.destroy();
        }
    }

    /**
     * Undoes what onResume set up: both receivers are unregistered, the queued best-server run is
     * removed and the banner is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // The same receiver instances registered in onResume are unregistered, which is why they
        // are final fields built in the constructor.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.tooMuchRequestsReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.adsNetworkReceiver);
        Handler handler = this.updateHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
            throw null;
        }
        handler.removeCallbacks(this.bestServerUpdateTask);
        AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Each time the fragment becomes visible it refreshes the ring and loading views, registers
     * both receivers and schedules a fresh best-server run.
     */
    @Override
    public final void onResume() {
        super.onResume();
        System.gc();
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // Ring and loading views are refreshed before the receivers are registered, so the screen
        // reflects the current network and request status first.
        updateUi(contextRequireContext);
        updateLoadingState();
        // Registration here pairs with unregistration in onPause, so broadcasts are delivered only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.tooMuchRequestsReceiver, new IntentFilter("net.wellania.wifi.speedtest.TooMuchRequestsForServers"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.adsNetworkReceiver, new IntentFilter("net.wellania.wifi.speedtest.AdsNetworkChanged"));
        Handler handler = this.updateHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
            throw null;
        }
        // Removing first keeps at most one queued best-server run even if onResume runs while one
        // is already pending.
        handler.removeCallbacks(this.bestServerUpdateTask);
        Handler handler2 = this.updateHandler;
        if (handler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
            throw null;
        }
        handler2.post(this.bestServerUpdateTask);
        AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Sets up everything that needs the inflated view: the ring and its style, the launcher icon,
     * the database, click handlers, the network prompt, ads and the history observer.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // Both the glow style and the launcher icon are read from stored settings before the
        // premium check can replace them.
        GlowStyle glowStyleF = AppUtils.getGlowStyle(contextRequireContext);
        Context contextRequireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
        LauncherIcon launcherIconC = AppUtils.getLauncherIcon(contextRequireContext2);
        // Premium ring styles and launcher icons fall back to the defaults for non-gold users
        if ((PremiumKt.isPremiumRingStyle(glowStyleF) || PremiumKt.isPremiumLauncher(launcherIconC)) && !HomeActivity.isGoldUser) {
            Context contextRequireContext3 = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
            // Clearing the whole theme preferences file removes every stored choice in it, not
            // just the premium ones, and the in-memory values switch to GlowingOval and the
            // default launcher icon.
            contextRequireContext3.getSharedPreferences("SpeedCheckThemePref", 0).edit().clear().apply();
            glowStyleF = GlowStyle.GlowingOval;
            launcherIconC = LauncherIcon.LAUNCHER_DEFAULT;
        }
        // owner and state are set before any style runs, so setState and showRingResult see this
        // fragment and the Ready state.
        ItemBinding itemBinding = new ItemBinding(11, false);
        itemBinding.owner = this;
        GlowStyle defaultGlowStyle = GlowStyle.GlowingOval;
        itemBinding.state = RingState.Ready;
        // This handler is replaced at 613 by the one chosen from the glow style.
        RingStyleHandler ringStyleHandler = new RingStyleHandler(this, 1);
        ringStyleHandler.fragment = this;
        itemBinding.styleHandler = ringStyleHandler;
        RingStyleHandler selectedHandler;
        // Maps the glow style ordinal to the handler's second argument: 0 gives 1, 1 gives 2, 2
        // gives 0, 3 gives 5, 4 gives 4 and 5 gives 3.
        switch (glowStyleF.ordinal()) {
            case 0:
                selectedHandler = new RingStyleHandler(this, 1);
                selectedHandler.fragment = this;
                break;
            case 1:
                selectedHandler = new RingStyleHandler(this, 2);
                selectedHandler.fragment = this;
                break;
            case 2:
                selectedHandler = new RingStyleHandler(this, 0);
                selectedHandler.fragment = this;
                break;
            case 3:
                selectedHandler = new RingStyleHandler(this, 5);
                selectedHandler.fragment = this;
                break;
            case 4:
                selectedHandler = new RingStyleHandler(this, 4);
                selectedHandler.fragment = this;
                break;
            case 5:
                selectedHandler = new RingStyleHandler(this, 3);
                selectedHandler.fragment = this;
                break;
            // Any ordinal above 5 throws, so a new glow style needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        itemBinding.styleHandler = selectedHandler;
        // Each styleType case sets the ring drawable, sizes the ring container in dp scaled by
        // screen density, sets paddings and then applies the style.
        switch (selectedHandler.styleType) {
            case 0:
                {
                    HomeFragment fragment = selectedHandler.fragment;
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), GlowStyles.getGlowRes(GlowStyle.GlowingGrass));
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setImageDrawable(drawable);
                    View ipText = (RelativeLayout) fragment.getBinding().ipText;
                    ViewGroup.LayoutParams layoutParams = ipText.getLayoutParams();
                    float density = fragment.requireContext().getResources().getDisplayMetrics().density;
                    // Width and height are both 220 dp; at density 2.0 that is 440 px, and the
                    // padding below is 35 × 2.0 = 70 px on every side.
                    layoutParams.width = layoutParams.height = (int) (220 * density);
                    ipText.setLayoutParams(layoutParams);
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setPadding(0, 0, 0, 0);
                    // The cast truncates, so at density 1.5 a 35 dp padding gives 52 px, not 52.5.
                    int padding = (int) (35 * density);
                    ((LinearLayout) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).bottomEdge).setPadding(padding, padding, padding, padding);
                    RingMode ringMode = RingMode.NORMAL;
                    RingStyleHandler.applyStyle(selectedHandler);
                    break;
                }
            case 1:
                {
                    HomeFragment fragment = selectedHandler.fragment;
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), GlowStyles.getGlowRes(GlowStyle.GlowingOval));
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setImageDrawable(drawable);
                    View ipText = (RelativeLayout) fragment.getBinding().ipText;
                    ViewGroup.LayoutParams layoutParams = ipText.getLayoutParams();
                    // The smallest ring container, 180 dp; at density 3.0 that is 540 px, and both
                    // paddings are zero.
                    layoutParams.width = layoutParams.height = (int) (180
                            * fragment.requireContext().getResources().getDisplayMetrics().density);
                    ipText.setLayoutParams(layoutParams);
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setPadding(0, 0, 0, 0);
                    ((LinearLayout) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).bottomEdge).setPadding(0, 0, 0, 0);
                    RingMode ringMode = RingMode.NORMAL;
                    RingStyleHandler.applyStyle(selectedHandler);
                    break;
                }
            case 2:
                {
                    HomeFragment fragment = selectedHandler.fragment;
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), GlowStyles.getGlowRes(GlowStyle.GlowingPawnRing));
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setImageDrawable(drawable);
                    View ipText = (RelativeLayout) fragment.getBinding().ipText;
                    ViewGroup.LayoutParams layoutParams = ipText.getLayoutParams();
                    float density = fragment.requireContext().getResources().getDisplayMetrics().density;
                    layoutParams.width = layoutParams.height = (int) (220 * density);
                    ipText.setLayoutParams(layoutParams);
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setPadding(0, 0, 0, 0);
                    // 32 dp at density 2.0 gives 64 px of padding around the content.
                    int padding = (int) (32 * density);
                    ((LinearLayout) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).bottomEdge).setPadding(padding, padding, padding, padding);
                    RingMode ringMode = RingMode.NORMAL;
                    RingStyleHandler.applyStyle(selectedHandler);
                    break;
                }
            case 3:
                {
                    HomeFragment fragment = selectedHandler.fragment;
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), GlowStyles.getGlowRes(GlowStyle.RotatingGlowingHearts));
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setImageDrawable(drawable);
                    View ipText = (RelativeLayout) fragment.getBinding().ipText;
                    ViewGroup.LayoutParams layoutParams = ipText.getLayoutParams();
                    float density = fragment.requireContext().getResources().getDisplayMetrics().density;
                    layoutParams.width = layoutParams.height = (int) (210 * density);
                    ipText.setLayoutParams(layoutParams);
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setPadding(0, 0, 0, 0);
                    // 210 dp container with 22 dp padding; at density 2.0 that is 420 px and 44
                    // px.
                    int padding = (int) (22 * density);
                    ((LinearLayout) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).bottomEdge).setPadding(padding, padding, padding, padding);
                    RingMode ringMode = RingMode.NORMAL;
                    RingStyleHandler.applyStyle(selectedHandler);
                    break;
                }
            case 4:
                {
                    HomeFragment fragment = selectedHandler.fragment;
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), GlowStyles.getGlowRes(GlowStyle.RotatingTasbeeh));
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setImageDrawable(drawable);
                    View ipText = (RelativeLayout) fragment.getBinding().ipText;
                    ViewGroup.LayoutParams layoutParams = ipText.getLayoutParams();
                    float density = fragment.requireContext().getResources().getDisplayMetrics().density;
                    layoutParams.width = layoutParams.height = (int) (210 * density);
                    ipText.setLayoutParams(layoutParams);
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setPadding(0, 0, 0, 0);
                    // Same 210 dp container as the previous case, but padding drops to 18 dp, 36
                    // px at density 2.0.
                    int padding = (int) (18 * density);
                    ((LinearLayout) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).bottomEdge).setPadding(padding, padding, padding, padding);
                    RingMode ringMode = RingMode.NORMAL;
                    RingStyleHandler.applyStyle(selectedHandler);
                    break;
                }
            default:
                {
                    HomeFragment fragment = selectedHandler.fragment;
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), GlowStyles.getGlowRes(GlowStyle.RotatingWing));
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setImageDrawable(drawable);
                    View ipText = (RelativeLayout) fragment.getBinding().ipText;
                    ViewGroup.LayoutParams layoutParams = ipText.getLayoutParams();
                    float density = fragment.requireContext().getResources().getDisplayMetrics().density;
                    layoutParams.width = layoutParams.height = (int) (220 * density);
                    ipText.setLayoutParams(layoutParams);
                    ((FixedAspectRatioImageView) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).topLeftCorner).setPadding(20, 20, 20, 20);
                    int padding = (int) (30 * density);
                    ((LinearLayout) ((ShapeAppearanceBuilder) fragment.getBinding().navLayout).bottomEdge).setPadding(padding, padding, padding, padding);
                    RingMode ringMode = RingMode.NORMAL;
                    RingStyleHandler.applyStyle(selectedHandler);
                    break;
                }
        }
        // Re-applies the stored Ready state now that the chosen style handler is in place.
        itemBinding.setState((RingState) itemBinding.state);
        // From here on setRingState and showRingResult work; any call before this line throws.
        this.ringHandler = itemBinding;
        // The launcher icon, possibly reset to the default by the premium check, is drawn in the
        // power button image.
        int iconRes = LauncherIcons.getIconRes(launcherIconC);
        ((ImageView) ((ShapeAppearanceBuilder) getBinding().navLayout).bottomRightCorner).setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes));
        AppDatabase.Companion companion = AppDatabase.lock;
        Context contextRequireContext4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext4, "requireContext(...)");
        // The DAO must be set before updateLoadingState and the history observation below read it.
        this.database = companion.getDatabase(contextRequireContext4).getMainDao();
        MainBinding mainBindingBinding = getBinding();
        DelayedTask delayedTask = new DelayedTask(this, 5);
        // View.post runs the task on the UI thread after the current message, once the view is
        // attached.
        mainBindingBinding.speedText.post(delayedTask);
        // Shows the device model string from android.os.Build.
        getBinding().pingText.setText(Build.MODEL);
        // Ad mode ordinal 0 shows the second image in the switch view, 1 hides it as INVISIBLE,
        // and any other ordinal throws.
        int adModeOrdinal = MyApp.adMode.ordinal();
        if (adModeOrdinal != 0) {
            if (adModeOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            ((ImageView) ((SessionLifecycleClient) getBinding().switchView).second).setVisibility(4);
        } else {
            ((ImageView) ((SessionLifecycleClient) getBinding().switchView).second).setVisibility(0);
        }
        ((ImageView) ((SessionLifecycleClient) getBinding().switchView).second).setOnClickListener(new SpeedTestClickListener(this, 1));
        // The integer passed to each SpeedTestClickListener selects which action that listener
        // takes.
        MainBinding mainBindingBinding2 = getBinding();
        SpeedTestClickListener speedTextClickListener = new SpeedTestClickListener(this, 2);
        mainBindingBinding2.speedText.setOnClickListener(speedTextClickListener);
        ((ImageView) ((SessionLifecycleClient) getBinding().switchView).first).setOnClickListener(new SpeedTestClickListener(this, 3));
        MainBinding mainBindingBinding3 = getBinding();
        ItemClickListener itemClickListener = new ItemClickListener(this);
        ((NavigationView) mainBindingBinding3.signalText).setNavigationItemSelectedListener(itemClickListener);
        // Snack bar creation is wrapped so a failure leaves buttonPrompt null instead of breaking
        // the rest of view setup.
        try {
            int defaultStyle = NetworkUnstableSnackBar.DEFAULT_STYLE;
            DrawerLayout rootLayout = (DrawerLayout) getBinding().rootLayout;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
            NetworkUnstableSnackBar networkUnstableSnackBar = NetworkUnstableSnackBar.make(rootLayout);
            // The button handler receives both this fragment and the snack bar it belongs to.
            networkUnstableSnackBar.networkUnstableView.setButtonListener(new ClickDispatcher(15, this, networkUnstableSnackBar));
            this.buttonPrompt = networkUnstableSnackBar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((RelativeLayout) ((ShapeAppearanceBuilder) getBinding().navLayout).topRightSize).setOnClickListener(new SpeedTestClickListener(this, 0));
        Context contextRequireContext5 = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext5, "requireContext(...)");
        // The static ad entry point: the consent flow once per process, and the delayed ad coroutine
        // per created view.
        access$initAds(this, contextRequireContext5);
        HistoryDao historyDao = this.database;
        if (historyDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // The history LiveData is observed with the view lifecycle owner, so the observer is
        // removed when the view is destroyed and added again for a new view.
        LiveData historyData = historyDao.observeBasicDetails();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AdsResultHandler adsResultHandler = new AdsResultHandler(this, 3);
        historyData.observe(viewLifecycleOwner, new ObserverWrapper(adsResultHandler, 1));
    }

    /**
     * Sets up every final field while the fragment is still being constructed.
     */
    public HomeFragment(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // which is why it happens in the constructor rather than in a lifecycle callback.
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ItemClickListener(this));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult, "registerForActivityResult(...)");
        this.activityLauncher = activityResultLauncherRegisterForActivityResult;
        // The task and both receivers are built once here so the exact same instances can later be
        // posted, removed, registered and unregistered.
        this.bestServerUpdateTask = new BestServerUpdater(this, 2);
        // The integer argument distinguishes the two receivers: 1 is registered for the
        // too-many-requests action and 0 for the ads-network action in onResume.
        this.tooMuchRequestsReceiver = new RadioSelectListener(this, 1);
        this.adsNetworkReceiver = new RadioSelectListener(this, 0);
    }
}
