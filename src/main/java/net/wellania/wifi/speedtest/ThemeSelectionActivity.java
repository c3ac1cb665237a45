/*
 * Lets the user preview a look for the main screen and pick a colour theme, with a sample speed
 * display, a ring and a theme list. onCreate reads the saved theme name and picks dark or light
 * system bars from it. It then looks up every required view, builds the bindings, and wires the
 * close, back and apply buttons, the animations, a data observer and the list adapter. The state
 * lives in fields that onCreate fills: binding, db, bestServerUpdateHandler, theme, glowStyle,
 * launcherIcon and themesListAdapter. applyGlowStyle, startRotation, setPreviewSize and applyTheme
 * read those fields. onResume and onPause start and stop a repeating refresh of the connection
 * details, which needs the handler that onCreate creates.
 */
package net.wellania.wifi.speedtest;

import adapters.ThemeAdapter;

import ads.AdsResultHandler;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import views.ViewFinder;
import app.premium.PremiumKt;
import glow.GlowStyles;
import launcher.LauncherIcons;
import locale.LocaleHelper;

import app.base.ThemeFlagProvider;
import app.base.ThemeSelectionClickListener;

import app.databinding.PreviewBinding;
import app.databinding.SpeedResultBinding;
import app.databinding.ViewHolderBinding;

import app.db.HistoryDao;

import app.model.ThemeSliderItem;

import app.speedtest.helpers.SpeedHelper;

import app.ui3.ObserverWrapper;


import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;

import launcher.LauncherIcon;

import androidx.core.view.ViewCompat;

import glow.GlowStyle;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;

import com.airbnb.lottie.LottieAnimationView;

import app.colors.AppTheme;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import providers.ProviderWrapper;


import insets.InsetsListener;

import utils.AppUtils;

import settings.SettingsStore;

import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.views.FixedAspectRatioImageView;
import net.wellania.wifi.speedtest.views.FixedAspectRatioLinearLayout;
import net.wellania.wifi.speedtest.views.MobileRatioRelativeLayout;

/**
 * A screen activity whose views are found by hand rather than by an inflater-generated binding.
 * Most methods read binding or other lateinit-style fields and throw an uninitialized-property
 * exception if those fields are still null, so callers must wait until onCreate has run to the
 * end.
 */
public final class ThemeSelectionActivity extends AppCompatActivity {
    /**
     * Built in onCreate from the stored theme and the fixed list of five theme items. applyTheme
     * writes its tint and text colour fields and throws if this is still null, so the adapter has
     * to be assigned before applyTheme runs, as onCreate does.
     */
    public ThemeAdapter themesListAdapter;
    /**
     * The main DAO, taken from the database singleton in onCreate. It is used only to observe
     * basic details tied to this activity's lifecycle.
     */
    public HistoryDao db;
    /**
     * Bound to the looper of the thread that runs onCreate. onResume and onPause post and cancel
     * bestServerUpdateTask through it, and both throw if it is still null.
     */
    public Handler bestServerUpdateHandler;
    public boolean isDirty;
    /**
     * Holds the rotation animator made by the latest startRotation call. Each call replaces it
     * with a new instance, so it refers only to the current spin of the ring.
     */
    public ObjectAnimator rotationAnimator;
    /**
     * Null until onCreate has found every required view. Once it is set, it is never reset in this
     * class, and every helper reads the preview and time-box views through it.
     */
    public SpeedResultBinding binding;
    /** The preview ring's default size in dp (setPreviewSize$default). */
    public static final int DEFAULT_PREVIEW_DP = 130;
    /**
     * Refreshes the preview's connection icon and labels, then runs again a second later, while
     * the screen is resumed.
     */
    public final Runnable bestServerUpdateTask = new Runnable() {
        @Override
        public void run() {
            // The null check lets the task skip the view work if it fires before the views exist.
            // Rescheduling below still happens either way, so binding being null does not end the
            // loop.
            if (binding != null) {
                PreviewBinding preview = (PreviewBinding) binding.preview;
                // SpeedHelper gets this activity plus the icon, name label, type label and
                // animation view of the preview, and fills them from the current connection.
                SpeedHelper.updateHomeIcon(ThemeSelectionActivity.this, preview.connectionIcon, preview.connectionNameText, preview.connectionTypeText, preview.connectionAnimation);
            }
            // Reposts this same Runnable instance every 1000 ms. Because the instance never
            // changes, removeCallbacks(bestServerUpdateTask) in onPause and onResume can find and
            // cancel the pending run. Without that cancel, the chain would keep running once a
            // second.
            bestServerUpdateHandler.postDelayed(this, 1000L);
        }
    };
    /**
     * Placeholder values used until onCreate replaces them with the stored glow style, launcher
     * icon and theme. updatePremiumBadge reads all three.
     */
    public GlowStyle glowStyle = GlowStyle.GlowingOval;
    public LauncherIcon launcherIcon = LauncherIcon.LAUNCHER_DEFAULT;
    public AppTheme theme = AppTheme.MAIN;

    @Override
    public final void attachBaseContext(Context newBase) {
        String s;
        // A null base context gets an empty language string instead of a settings load, so the
        // call below goes straight to the plain super call.
        if (newBase != null) {
            s = SettingsStore.load(newBase).appLanguage;
        } else {
            s = "";
        }
        // Example: with appLanguage "" the base context is passed through unchanged. With any
        // non-empty code, LocaleHelper wraps the context with that locale first.
        if (s.length() == 0) {
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(LocaleHelper.wrapWithLocale(newBase, s));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean isDarkTheme;
        // Mode 0 is Context.MODE_PRIVATE. The same file and key are read again further down to set
        // this.theme.
        SharedPreferences preferences = getSharedPreferences("SpeedCheckThemePref", 0);
        String string = preferences.getString("appThemeName", "");
        // getString can still return null if a null was stored under the key, so the name is
        // forced to a non-null string before the enum lookup.
        String themeName = string != null ? string : "";
        AppTheme appTheme = AppTheme.MAIN;
        // Enum.valueOf throws IllegalArgumentException for any name that matches no constant,
        // including the empty name of an unset preference. In that case appTheme keeps its MAIN
        // value.
        try {
            appTheme = AppTheme.valueOf(themeName);
        } catch (IllegalArgumentException unused) {
            // unknown theme names fall back to MAIN
        }
        // Maps the enum's position to a dark-bar flag: ordinals 0 to 3 are dark and 4 is light.
        // The mapping depends on the declaration order of AppTheme. A constant added past ordinal
        // 4 reaches the default branch and makes onCreate throw NoWhenBranchMatchedException.
        switch (appTheme.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                isDarkTheme = true;
                break;
            case 4:
                isDarkTheme = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Makes both the status bar and the navigation bar transparent in either mode. Each
        // ThemeFlagProvider, built from isDarkTheme, is passed where SystemBarStyle.auto expects
        // its dark-mode check, so the bar icon colours follow the chosen theme rather than the
        // system setting.
        EdgeToEdge.enable(this, SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, new ThemeFlagProvider(isDarkTheme, 2)), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, new ThemeFlagProvider(isDarkTheme, 3)));
        super.onCreate(savedInstanceState);
        // setTheme runs before inflation so the layout's attributes resolve against this style.
        setTheme(2132017816);
        // Inflates with no parent and no attach, so the root view's own layout parameters are used
        // when setContentView installs it below.
        View inflate = getLayoutInflater().inflate(2131558446, null, false);
        // i always holds the ID of the outer view being looked up. If a lookup fails, the final
        // throw turns i into a resource name so the message points to that exact view.
        int i = 2131361982;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(2131361982, inflate);
        // Every outer lookup that fails breaks out of this labelled block to the last throw.
        // Failures inside the preview container and the time-box container have their own throws,
        // which use i2 and i3.
        missingView:
        {
            if (relativeLayout != null) {
                i = 2131362194;
                ImageView imageView = (ImageView) ViewFinder.findView(2131362194, inflate);
                if (imageView != null) {
                    i = 2131362252;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(2131362252, inflate);
                    if (imageView2 != null) {
                        i = 2131362287;
                        // Container for the sample preview. The next eighteen lookups search
                        // inside it, not inside the whole inflated tree.
                        View findView = ViewFinder.findView(2131362287, inflate);
                        if (findView != null) {
                            // i2 tracks the preview child being looked up. If one is missing, the
                            // throw after the block reads i2 against findView's resources.
                            int i2 = 2131362211;
                            ImageView imageView3 = (ImageView) ViewFinder.findView(2131362211, findView);
                            if (imageView3 != null) {
                                i2 = 2131362214;
                                ImageView imageView4 = (ImageView) ViewFinder.findView(2131362214, findView);
                                if (imageView4 != null) {
                                    i2 = 2131362216;
                                    FixedAspectRatioImageView fixedAspectRatioImageView = (FixedAspectRatioImageView) ViewFinder.findView(2131362216, findView);
                                    if (fixedAspectRatioImageView != null) {
                                        i2 = 2131362235;
                                        ImageView imageView5 = (ImageView) ViewFinder.findView(2131362235, findView);
                                        if (imageView5 != null) {
                                            i2 = 2131362236;
                                            ImageView imageView6 = (ImageView) ViewFinder.findView(2131362236, findView);
                                            if (imageView6 != null) {
                                                i2 = 2131362355;
                                                // These three layouts are only checked for presence
                                                // and are not kept in any binding. A missing one
                                                // still aborts onCreate with a named error.
                                                if (((LinearLayout) ViewFinder.findView(2131362355, findView)) != null) {
                                                    i2 = 2131362361;
                                                    if (((LinearLayout) ViewFinder.findView(2131362361, findView)) != null) {
                                                        i2 = 2131362374;
                                                        if (((FixedAspectRatioLinearLayout) ViewFinder.findView(2131362374, findView)) != null) {
                                                            i2 = 2131362406;
                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(2131362406, findView);
                                                            if (lottieAnimationView != null) {
                                                                i2 = 2131362407;
                                                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findView(2131362407, findView);
                                                                if (lottieAnimationView2 != null) {
                                                                    i2 = 2131362608;
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(2131362608, findView);
                                                                    if (relativeLayout2 != null) {
                                                                        i2 = 2131362618;
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(2131362618, findView);
                                                                        if (relativeLayout3 != null) {
                                                                            // The container found above becomes the preview's
                                                                            // own root. The cast assumes the layout declares it
                                                                            // as a RelativeLayout, and any other type would
                                                                            // throw ClassCastException here.
                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) findView;
                                                                            i2 = 2131362953;
                                                                            TextView textView = (TextView) ViewFinder.findView(2131362953, findView);
                                                                            if (textView != null) {
                                                                                i2 = 2131362954;
                                                                                TextView textView2 = (TextView) ViewFinder.findView(2131362954, findView);
                                                                                if (textView2 != null) {
                                                                                    i2 = 2131362959;
                                                                                    TextView textView3 = (TextView) ViewFinder.findView(2131362959, findView);
                                                                                    if (textView3 != null) {
                                                                                        i2 = 2131362960;
                                                                                        TextView textView4 = (TextView) ViewFinder.findView(2131362960, findView);
                                                                                        if (textView4 != null) {
                                                                                            i2 = 2131362961;
                                                                                            TextView textView5 = (TextView) ViewFinder.findView(2131362961, findView);
                                                                                            if (textView5 != null) {
                                                                                                i2 = 2131362963;
                                                                                                TextView textView6 = (TextView) ViewFinder.findView(2131362963, findView);
                                                                                                if (textView6 != null) {
                                                                                                    i2 = 2131362964;
                                                                                                    TextView textView7 = (TextView) ViewFinder.findView(2131362964, findView);
                                                                                                    if (textView7 != null) {
                                                                                                        i2 = 2131363109;
                                                                                                        TextView textView8 = (TextView) ViewFinder.findView(2131363109, findView);
                                                                                                        if (textView8 != null) {
                                                                                                            // Built only after all eighteen preview views are
                                                                                                            // found: five images, the ring image, two animation
                                                                                                            // views, three relative layouts and eight text
                                                                                                            // views.
                                                                                                            PreviewBinding previewBinding = new PreviewBinding(imageView3, imageView4, fixedAspectRatioImageView, imageView5, imageView6, lottieAnimationView, lottieAnimationView2, relativeLayout2, relativeLayout3, relativeLayout4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                            i = 2131362288;
                                                                                                            // The time-box container is looked up under the
                                                                                                            // outer i, but its four children use i3.
                                                                                                            View findView2 = ViewFinder.findView(2131362288, inflate);
                                                                                                            if (findView2 != null) {
                                                                                                                int i3 = 2131361956;
                                                                                                                View findView3 = ViewFinder.findView(2131361956, findView2);
                                                                                                                if (findView3 != null) {
                                                                                                                    // Each of the four boxes is wrapped in its own row
                                                                                                                    // binding. The time-box code later reads those rows
                                                                                                                    // through the first to fourth and fifth slots.
                                                                                                                    ViewHolderBinding timeBox1 = ViewHolderBinding.bindRow(findView3);
                                                                                                                    i3 = 2131361957;
                                                                                                                    View findView4 = ViewFinder.findView(2131361957, findView2);
                                                                                                                    if (findView4 != null) {
                                                                                                                        ViewHolderBinding timeBox2 = ViewHolderBinding.bindRow(findView4);
                                                                                                                        i3 = 2131361958;
                                                                                                                        View findView5 = ViewFinder.findView(2131361958, findView2);
                                                                                                                        if (findView5 != null) {
                                                                                                                            ViewHolderBinding timeBox3 = ViewHolderBinding.bindRow(findView5);
                                                                                                                            i3 = 2131361959;
                                                                                                                            View findView6 = ViewFinder.findView(2131361959, findView2);
                                                                                                                            if (findView6 != null) {
                                                                                                                                ViewHolderBinding timeBox4 = ViewHolderBinding.bindRow(findView6);
                                                                                                                                // The row bindings and the container, cast to
                                                                                                                                // LinearLayout, are grouped into one binding. This
                                                                                                                                // object is what later code reaches as timeBoxes.
                                                                                                                                ViewHolderBinding viewHolderBinding = new ViewHolderBinding(timeBox1, timeBox2, timeBox3, timeBox4, (LinearLayout) findView2, 1);
                                                                                                                                i = 2131362467;
                                                                                                                                MobileRatioRelativeLayout mobileRatioRelativeLayout = (MobileRatioRelativeLayout) ViewFinder.findView(2131362467, inflate);
                                                                                                                                if (mobileRatioRelativeLayout != null) {
                                                                                                                                    // The inflated root is cast to RelativeLayout and
                                                                                                                                    // passed twice to SpeedResultBinding, once as the
                                                                                                                                    // root and once in a later slot.
                                                                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) inflate;
                                                                                                                                    i = 2131362661;
                                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362661, inflate);
                                                                                                                                    if (recyclerView != null) {
                                                                                                                                        i = 2131362820;
                                                                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findView(2131362820, inflate);
                                                                                                                                        if (imageView7 != null) {
                                                                                                                                            i = 2131362822;
                                                                                                                                            TextView textView9 = (TextView) ViewFinder.findView(2131362822, inflate);
                                                                                                                                            if (textView9 != null) {
                                                                                                                                                i = 2131362823;
                                                                                                                                                TextView textView10 = (TextView) ViewFinder.findView(2131362823, inflate);
                                                                                                                                                if (textView10 != null) {
                                                                                                                                                    i = 2131362825;
                                                                                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findView(2131362825, inflate);
                                                                                                                                                    if (relativeLayout6 != null) {
                                                                                                                                                        i = 2131362865;
                                                                                                                                                        TextView textView11 = (TextView) ViewFinder.findView(2131362865, inflate);
                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                            // From here on binding is non-null, and every helper
                                                                                                                                                            // method that reads it can run.
                                                                                                                                                            this.binding = new SpeedResultBinding(relativeLayout5, relativeLayout, imageView, imageView2, previewBinding, viewHolderBinding, mobileRatioRelativeLayout, relativeLayout5, recyclerView, imageView7, textView9, textView10, relativeLayout6, textView11);
                                                                                                                                                            setContentView(relativeLayout5);
                                                                                                                                                            SpeedResultBinding speedResultBinding = this.binding;
                                                                                                                                                            if (speedResultBinding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Sends window insets for the root layout to
                                                                                                                                                            // InsetsListener. This matters because
                                                                                                                                                            // EdgeToEdge.enable above lets content draw under
                                                                                                                                                            // the system bars.
                                                                                                                                                            InsetsListener insetsListener = new InsetsListener(this, 3);
                                                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) speedResultBinding.rootLayout, insetsListener);
                                                                                                                                                            // Gets the database through AppDatabase.lock and
                                                                                                                                                            // keeps its main DAO for the observer registered
                                                                                                                                                            // further down.
                                                                                                                                                            this.db = AppDatabase.lock.getDatabase(this).getMainDao();
                                                                                                                                                            SpeedResultBinding speedResultBinding2 = this.binding;
                                                                                                                                                            if (speedResultBinding2 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            ((ImageView) speedResultBinding2.closeButton).setOnClickListener(new ThemeSelectionClickListener(this, 0));
                                                                                                                                                            SpeedResultBinding speedResultBinding3 = this.binding;
                                                                                                                                                            if (speedResultBinding3 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            speedResultBinding3.backButton.setOnClickListener(new ThemeSelectionClickListener(this, 1));
                                                                                                                                                            // onCreate runs on a looper thread, so myLooper is
                                                                                                                                                            // non-null here. checkNotNull turns an unexpected
                                                                                                                                                            // null into an immediate exception instead of a
                                                                                                                                                            // later failure inside Handler.
                                                                                                                                                            Looper myLooper = Looper.myLooper();
                                                                                                                                                            Intrinsics.checkNotNull(myLooper);
                                                                                                                                                            this.bestServerUpdateHandler = new Handler(myLooper);
                                                                                                                                                            // The stored glow style and launcher icon replace
                                                                                                                                                            // the field defaults before applyGlowStyle and the
                                                                                                                                                            // icon preview below use them.
                                                                                                                                                            this.glowStyle = AppUtils.getGlowStyle(this);
                                                                                                                                                            this.launcherIcon = AppUtils.getLauncherIcon(this);
                                                                                                                                                            // Reads the same preference and uses the same MAIN
                                                                                                                                                            // fallback as the top of onCreate. The result is
                                                                                                                                                            // kept in this.theme for the adapter and applyTheme.
                                                                                                                                                            String string2 = getSharedPreferences("SpeedCheckThemePref", 0).getString("appThemeName", "");
                                                                                                                                                            String themeName2 = string2 != null ? string2 : "";
                                                                                                                                                            AppTheme appTheme2 = AppTheme.MAIN;
                                                                                                                                                            try {
                                                                                                                                                                appTheme2 = AppTheme.valueOf(themeName2);
                                                                                                                                                            } catch (IllegalArgumentException unused2) {
                                                                                                                                                                // unknown theme names fall back to MAIN
                                                                                                                                                            }
                                                                                                                                                            this.theme = appTheme2;
                                                                                                                                                            SpeedResultBinding speedResultBinding4 = this.binding;
                                                                                                                                                            if (speedResultBinding4 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // The pulse image grows and shrinks without end.
                                                                                                                                                            // Each ObjectAnimator with a single value animates
                                                                                                                                                            // from the view's current value to that target.
                                                                                                                                                            ImageView imageView8 = ((PreviewBinding) speedResultBinding4.preview).pulseImage;
                                                                                                                                                            imageView8.clearAnimation();
                                                                                                                                                            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView8, "scaleX", 0.5f);
                                                                                                                                                            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView8, "scaleY", 0.5f);
                                                                                                                                                            // Alpha fades from its current value toward 0.4
                                                                                                                                                            // alongside the two scale animators.
                                                                                                                                                            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(imageView8, "alpha", 0.4f);
                                                                                                                                                            ofFloat.setDuration(800L);
                                                                                                                                                            ofFloat2.setDuration(800L);
                                                                                                                                                            ofFloat3.setDuration(800L);
                                                                                                                                                            // A repeat count of -1 is ValueAnimator.INFINITE and
                                                                                                                                                            // repeat mode 2 is REVERSE. Example: each 800 ms
                                                                                                                                                            // pass shrinks the image to half size, the next 800
                                                                                                                                                            // ms pass grows it back, so one full pulse takes
                                                                                                                                                            // 1600 ms.
                                                                                                                                                            ofFloat.setRepeatCount(-1);
                                                                                                                                                            ofFloat.setRepeatMode(2);
                                                                                                                                                            ofFloat2.setRepeatCount(-1);
                                                                                                                                                            ofFloat2.setRepeatMode(2);
                                                                                                                                                            ofFloat3.setRepeatCount(-1);
                                                                                                                                                            ofFloat3.setRepeatMode(2);
                                                                                                                                                            AnimatorSet animatorSet = new AnimatorSet();
                                                                                                                                                            // with() starts all three animators together, so
                                                                                                                                                            // scale and alpha stay in step for the whole cycle.
                                                                                                                                                            animatorSet.play(ofFloat).with(ofFloat2).with(ofFloat3);
                                                                                                                                                            animatorSet.start();
                                                                                                                                                            // Sets the preview size, the visibility of the
                                                                                                                                                            // overlay and pulse image, and the ring spin for the
                                                                                                                                                            // stored glow style.
                                                                                                                                                            applyGlowStyle(this.glowStyle);
                                                                                                                                                            LauncherIcon launcherIcon = this.launcherIcon;
                                                                                                                                                            SpeedResultBinding speedResultBinding5 = this.binding;
                                                                                                                                                            if (speedResultBinding5 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            ((ImageView) ((PreviewBinding) speedResultBinding5.preview).launcherIconImage).setImageDrawable(ContextCompat.getDrawable(this, LauncherIcons.getIconRes(launcherIcon)));
                                                                                                                                                            // The list has five items in this fixed order. Each
                                                                                                                                                            // item pairs a preview drawable and a title string
                                                                                                                                                            // with the AppTheme it selects.
                                                                                                                                                            ArrayList<ThemeSliderItem> themeItems = CollectionsKt.arrayListOf(new ThemeSliderItem(2131231305, 2131951840, AppTheme.MAIN), new ThemeSliderItem(2131231306, 2131952086, AppTheme.NEON_MOON), new ThemeSliderItem(2131231308, 2131952416, AppTheme.TWILIGHT_SKY), new ThemeSliderItem(2131231307, 2131952267, AppTheme.RED_DRAGON), new ThemeSliderItem(2131231304, 2131951753, AppTheme.ASH_GREY));
                                                                                                                                                            AppTheme appTheme3 = this.theme;
                                                                                                                                                            ProviderWrapper providerWrapper = new ProviderWrapper(this);
                                                                                                                                                            // The adapter gets the current theme so it can mark
                                                                                                                                                            // the matching item as selected, along with a
                                                                                                                                                            // ProviderWrapper around this activity.
                                                                                                                                                            ThemeAdapter themeAdapter = new ThemeAdapter(this, appTheme3, themeItems, providerWrapper);
                                                                                                                                                            this.themesListAdapter = themeAdapter;
                                                                                                                                                            SpeedResultBinding speedResultBinding6 = this.binding;
                                                                                                                                                            if (speedResultBinding6 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            ((RecyclerView) speedResultBinding6.themesList).setAdapter(themeAdapter);
                                                                                                                                                            // The first colour list tints the icons of time-box
                                                                                                                                                            // rows two to four. The second tints the first row's
                                                                                                                                                            // icon.
                                                                                                                                                            ColorStateList colorStateList = ContextCompat.getColorStateList(this, 2131100618);
                                                                                                                                                            ColorStateList colorStateList2 = ContextCompat.getColorStateList(this, 2131099675);
                                                                                                                                                            Drawable drawable = ContextCompat.getDrawable(this, 2131231300);
                                                                                                                                                            // mutate() gives this screen its own drawable state,
                                                                                                                                                            // so the tints set below do not change other uses of
                                                                                                                                                            // the same drawable resource. A missing drawable
                                                                                                                                                            // stays null and leaves the image empty.
                                                                                                                                                            Drawable mutate = drawable != null ? drawable.mutate() : null;
                                                                                                                                                            Drawable drawable2 = ContextCompat.getDrawable(this, 2131231197);
                                                                                                                                                            Drawable mutate2 = drawable2 != null ? drawable2.mutate() : null;
                                                                                                                                                            Drawable drawable3 = ContextCompat.getDrawable(this, 2131231192);
                                                                                                                                                            Drawable mutate3 = drawable3 != null ? drawable3.mutate() : null;
                                                                                                                                                            Drawable drawable4 = ContextCompat.getDrawable(this, 2131231196);
                                                                                                                                                            Drawable mutate4 = drawable4 != null ? drawable4.mutate() : null;
                                                                                                                                                            SpeedResultBinding speedResultBinding7 = this.binding;
                                                                                                                                                            if (speedResultBinding7 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            ((LinearLayout) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).first).second).setBackground(ContextCompat.getDrawable(this, 2131231025));
                                                                                                                                                            ((LinearLayout) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).first).third).setVisibility(0);
                                                                                                                                                            ((LinearLayout) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).first).fourth).setVisibility(0);
                                                                                                                                                            ((TextView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).first).first).setVisibility(0);
                                                                                                                                                            ((TextView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).first).first).setText(ContextCompat.getString(this, 2131952345));
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).first).fifth).setImageDrawable(mutate);
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).first).fifth).setImageTintList(colorStateList2);
                                                                                                                                                            ((TextView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).second).first).setText(ContextCompat.getString(this, 2131952409));
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).second).fifth).setImageDrawable(mutate2);
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).second).fifth).setImageTintList(colorStateList);
                                                                                                                                                            ((TextView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).third).first).setText(ContextCompat.getString(this, 2131951904));
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).third).fifth).setImageDrawable(mutate3);
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).third).fifth).setImageTintList(colorStateList);
                                                                                                                                                            ((TextView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).fourth).first).setText(ContextCompat.getString(this, 2131952316));
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).fourth).fifth).setImageDrawable(mutate4);
                                                                                                                                                            ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding7.timeBoxes).fourth).fifth).setImageTintList(colorStateList);
                                                                                                                                                            // applyTheme then replaces the first row's three
                                                                                                                                                            // backgrounds and every row icon's tint with theme
                                                                                                                                                            // values. So of the setup above, only the texts,
                                                                                                                                                            // icon drawables and visibilities survive.
                                                                                                                                                            applyTheme(this.theme);
                                                                                                                                                            SpeedResultBinding speedResultBinding8 = this.binding;
                                                                                                                                                            if (speedResultBinding8 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            ((PreviewBinding) speedResultBinding8.preview).deviceNameText.setText(Build.MODEL);
                                                                                                                                                            HistoryDao historyDao = this.db;
                                                                                                                                                            if (historyDao == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("db");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Registers an observer on the DAO's basic details,
                                                                                                                                                            // tied to this activity's lifecycle, so updates
                                                                                                                                                            // arrive only while the screen is active. The
                                                                                                                                                            // observer is an AdsResultHandler wrapped in
                                                                                                                                                            // ObserverWrapper.
                                                                                                                                                            historyDao.observeBasicDetails().observe(this, new ObserverWrapper(new AdsResultHandler(this, 17), 5));
                                                                                                                                                            SpeedResultBinding speedResultBinding9 = this.binding;
                                                                                                                                                            if (speedResultBinding9 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            PreviewBinding previewBinding2 = (PreviewBinding) speedResultBinding9.preview;
                                                                                                                                                            // Fills the connection icon and labels at once, so
                                                                                                                                                            // the preview shows them before onResume posts the
                                                                                                                                                            // repeating task.
                                                                                                                                                            SpeedHelper.updateHomeIcon(this, previewBinding2.connectionIcon, previewBinding2.connectionNameText, previewBinding2.connectionTypeText, (LottieAnimationView) previewBinding2.connectionAnimation);
                                                                                                                                                            SpeedResultBinding speedResultBinding10 = this.binding;
                                                                                                                                                            if (speedResultBinding10 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            ((RelativeLayout) speedResultBinding10.applyButton).setOnClickListener(new ThemeSelectionClickListener(this, 2));
                                                                                                                                                            // Normal exit. Every path that does not reach this
                                                                                                                                                            // line ends in one of the throws below.
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // Reached when the four time boxes were found but a
                                                                                                                                // later outer view is missing. At that point i
                                                                                                                                // already holds that view's ID.
                                                                                                                                break missingView;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                // A missing time box is named by looking up i3 in
                                                                                                                // the resources of the time-box container.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(findView2.getResources().getResourceName(i3)));
                                                                                                            }
                                                                                                            // Reached when the time-box container itself is
                                                                                                            // missing. i was set to its ID just before the
                                                                                                            // lookup.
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
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A missing preview child is named from i2. For example, if the first
                            // image inside the preview is absent, i2 still holds the first ID set
                            // at the start of that lookup chain.
                            throw new NullPointerException("Missing required view with ID: ".concat(findView.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // getResourceName produces a name of the form package:type/entry, so the message names the
        // layout entry that is missing rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler handler = this.bestServerUpdateHandler;
        if (handler != null) {
            handler.removeCallbacks(this.bestServerUpdateTask);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Handler handler = this.bestServerUpdateHandler;
        if (handler != null) {
            handler.removeCallbacks(this.bestServerUpdateTask);
            Handler handler2 = this.bestServerUpdateHandler;
            if (handler2 != null) {
                handler2.post(this.bestServerUpdateTask);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bestServerUpdateHandler");
            throw null;
        }
    }

    /**
     * Applies one glow style to the preview: the ring drawable, the preview size and padding,
     * whether the overlay and pulse image show, and how the ring spins. It throws if binding is
     * not yet set.
     */
    public final void applyGlowStyle(GlowStyle glowStyle) {
        SpeedResultBinding speedResultBinding = this.binding;
        if (speedResultBinding != null) {
            PreviewBinding previewBinding = (PreviewBinding) speedResultBinding.preview;
            // GlowStyles maps the style to a drawable resource for the ring image.
            Drawable drawable = ContextCompat.getDrawable(this, GlowStyles.getGlowRes(glowStyle));
            ((FixedAspectRatioImageView) previewBinding.glowRing).setImageDrawable(drawable);
            ImageView imageView = previewBinding.pulseImage;
            View view = previewBinding.glowOverlay;
            // Ordinals 0 to 2 keep the overlay and pulse visible and hold the ring still. Ordinals
            // 3 to 5 hide them and spin the ring: ordinal 3 turns one way and 4 and 5 the other. A
            // constant past ordinal 5 throws NoWhenBranchMatchedException.
            switch (glowStyle.ordinal()) {
                case 0:
                    // Mask 3 has bit 0 set, so setPreviewSize$default ignores the 0.0 passed here
                    // and uses 130 dp with zero padding.
                    setPreviewSize$default(this, 0.0f, 3);
                    view.setVisibility(0);
                    imageView.setVisibility(0);
                    startRotation(false, true);
                    return;
                case 1:
                    // Mask 2 leaves bit 0 clear, so the 150 dp passed here is kept, with zero
                    // padding.
                    setPreviewSize$default(this, 150.0f, 2);
                    view.setVisibility(0);
                    imageView.setVisibility(0);
                    startRotation(false, true);
                    return;
                case 2:
                    setPreviewSize$default(this, 160.0f, 2);
                    view.setVisibility(0);
                    imageView.setVisibility(0);
                    startRotation(false, true);
                    return;
                case 3:
                    // Calls setPreviewSize directly, the only style with non-zero padding: 160 dp
                    // with 14 pixels of padding on every side of the ring.
                    setPreviewSize(160.0f, 14);
                    // 4 is View.INVISIBLE, which hides the overlay and pulse image but keeps their
                    // layout space, so the preview does not shift between styles.
                    view.setVisibility(4);
                    imageView.setVisibility(4);
                    // rotate true with clockwise true animates the ring from 0 to 360 degrees.
                    startRotation(true, true);
                    return;
                case 4:
                    setPreviewSize$default(this, 150.0f, 2);
                    view.setVisibility(4);
                    imageView.setVisibility(4);
                    // clockwise false animates from 360 down to 0, the reverse direction from
                    // ordinal 3.
                    startRotation(true, false);
                    return;
                case 5:
                    setPreviewSize$default(this, 160.0f, 2);
                    view.setVisibility(4);
                    imageView.setVisibility(4);
                    startRotation(true, false);
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Spins the glow ring endlessly; without rotation it stays at 0 degrees,
     * otherwise it turns 0 to 360 when clockwise and 360 to 0 when not.
     */
    public final void startRotation(boolean rotate, boolean clockwise) {
        SpeedResultBinding speedResultBinding = this.binding;
        if (speedResultBinding != null) {
            FixedAspectRatioImageView fixedAspectRatioImageView = (FixedAspectRatioImageView) ((PreviewBinding) speedResultBinding.preview).glowRing;
            fixedAspectRatioImageView.clearAnimation();
            // Example: rotate false gives start 0 and end 0, a running animator that never moves
            // the ring. rotate true gives 0 to 360 when clockwise and 360 to 0 when not.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(fixedAspectRatioImageView, "rotation", !rotate || clockwise ? 0.0f : 360.0f, !rotate || !clockwise ? 0.0f : 360.0f);
            // With 4000 ms per turn, a linear interpolator, INFINITE repeats and mode 1 (RESTART),
            // the ring turns at a steady 90 degrees per second and jumps back to its start angle
            // after each turn.
            objectAnimator.setDuration(4000L);
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatMode(1);
            this.rotationAnimator = objectAnimator;
            // The animator is stored in rotationAnimator first and then started through a one-item
            // AnimatorSet.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(this.rotationAnimator);
            animatorSet.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Shows the badge only when a premium theme, icon or glow is selected and the user is not premium. */
    public final void updatePremiumBadge() {
        // isPremiumTheme is checked first, so the launcher-icon and ring-style checks run only
        // when the theme is not premium.
        boolean premiumTheme = PremiumKt.isPremiumTheme(this.theme);
        boolean premiumSelected = premiumTheme || PremiumKt.isPremiumLauncher(this.launcherIcon) || PremiumKt.isPremiumRingStyle(this.glowStyle);
        SpeedResultBinding speedResultBinding = this.binding;
        if (speedResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Example: a premium ring style with a non-premium
        // user gives 0, so the badge shows. If isPremiumUser is true, or nothing premium is
        // selected, the result is 8.
        int visibility = !premiumSelected || AppUtils.isPremiumUser(this) ? 8 : 0;
        ((ImageView) speedResultBinding.badgeImage).setVisibility(visibility);
    }

    /**
     * Sets the preview's size box to a square of f dp and pads the ring image by i pixels on all
     * four sides. It throws if binding is not yet set.
     */
    public final void setPreviewSize(float f, int i) {
        SpeedResultBinding speedResultBinding = this.binding;
        if (speedResultBinding != null) {
            PreviewBinding previewBinding = (PreviewBinding) speedResultBinding.preview;
            RelativeLayout relativeLayout = (RelativeLayout) previewBinding.sizeBox;
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            // Converts dp to pixels with the display density, and the int cast truncates. Example:
            // 150 dp at density 2.625 gives 393.75, stored as 393.
            float f2 = f * getResources().getDisplayMetrics().density;
            layoutParams.width = (int) f2;
            layoutParams.height = (int) f2;
            // The layout parameters are handed back through setLayoutParams so the new width and
            // height trigger a fresh layout.
            relativeLayout.setLayoutParams(layoutParams);
            ((FixedAspectRatioImageView) previewBinding.glowRing).setPadding(i, i, i, i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Default-argument bridge: size falls back to 130dp when bit 1 of the mask is set, padding is always 0. */
    public static void setPreviewSize$default(ThemeSelectionActivity themeSelectionActivity, float f, int i) {
        // Only bit 0 of the mask is tested. Example: mask 3 or 1 replaces f with 130, while mask 2
        // keeps the 150 or 160 passed in by applyGlowStyle.
        if ((i & 1) != 0) {
            f = 130.0f;
        }
        themeSelectionActivity.setPreviewSize(f, 0);
    }

    /**
     * Works in two steps: a switch on the theme's ordinal picks a resource ID for each coloured
     * part of the screen, then one block pushes those IDs into the header, the buttons, the
     * adapter, the time boxes and the preview. It throws if binding or the adapter is not yet set.
     */
    public final void applyTheme(AppTheme appTheme) {
        int backgroundColor;
        int headerTint;
        int buttonBackground;
        int buttonTextColors;
        int adapterAccent;
        int rowIconTint;
        int firstRowIconTint;
        int firstRowStartBackground;
        int firstRowMiddleBackground;
        int firstRowEndBackground;
        int firstRowTextColor;
        int speedTextColor;
        int deviceTextColor;
        int connectionTextColor;
        int unitTextColor;
        int speedBoxTint;
        int previewBackgroundTint;
        int timeBoxesTint;
        Integer pulseTint;
        Integer secondaryTint;
        int glowTint;
        int footerTextColor;
        // Every case assigns every local declared above, which the compiler needs before the
        // values are used below. A new coloured part must therefore be given a value in all five
        // cases. An ordinal past 4 throws NoWhenBranchMatchedException.
        switch (appTheme.ordinal()) {
            case 0:
                headerTint = 2131100493;
                unitTextColor = 2131100510;
                buttonBackground = 2131231030;
                buttonTextColors = 2131231031;
                firstRowStartBackground = 2131231025;
                firstRowMiddleBackground = 2131231026;
                firstRowEndBackground = 2131231027;
                firstRowTextColor = 2131100618;
                rowIconTint = 2131100618;
                speedTextColor = 2131100618;
                deviceTextColor = 2131100618;
                connectionTextColor = 2131100618;
                speedBoxTint = 2131099708;
                timeBoxesTint = 2131099708;
                backgroundColor = 2131099717;
                previewBackgroundTint = 2131099707;
                // In ordinal 0 both optional tints stay null, so the pulse and secondary images
                // get their tints cleared and show their own colours. Ordinal 1 clears only the
                // secondary image's tint.
                pulseTint = null;
                secondaryTint = null;
                firstRowIconTint = 2131099675;
                footerTextColor = 2131099760;
                adapterAccent = 2131100564;
                glowTint = 2131099675;
                break;
            case 1:
                pulseTint = 2131099675;
                firstRowIconTint = 2131100570;
                unitTextColor = 2131100569;
                buttonBackground = 2131231419;
                buttonTextColors = 2131231420;
                firstRowStartBackground = 2131231416;
                firstRowMiddleBackground = 2131231417;
                firstRowEndBackground = 2131231418;
                firstRowTextColor = 2131100618;
                rowIconTint = 2131100618;
                speedTextColor = 2131100618;
                deviceTextColor = 2131100618;
                connectionTextColor = 2131100618;
                backgroundColor = 2131099717;
                previewBackgroundTint = 2131099717;
                speedBoxTint = 2131099710;
                timeBoxesTint = 2131099710;
                secondaryTint = null;
                headerTint = 2131099675;
                footerTextColor = 2131099760;
                adapterAccent = 2131100565;
                glowTint = 2131099675;
                break;
            case 2:
                pulseTint = 2131100602;
                secondaryTint = 2131100602;
                previewBackgroundTint = 2131100594;
                adapterAccent = 2131100595;
                backgroundColor = 2131099717;
                buttonBackground = 2131231450;
                buttonTextColors = 2131231451;
                firstRowStartBackground = 2131231447;
                firstRowMiddleBackground = 2131231448;
                firstRowEndBackground = 2131231449;
                unitTextColor = 2131100600;
                firstRowTextColor = 2131100618;
                speedTextColor = 2131100618;
                deviceTextColor = 2131100618;
                connectionTextColor = 2131100618;
                firstRowIconTint = 2131100596;
                rowIconTint = 2131100596;
                speedBoxTint = 2131099712;
                timeBoxesTint = 2131099712;
                headerTint = 2131100602;
                glowTint = 2131100602;
                footerTextColor = 2131100618;
                break;
            case 3:
                pulseTint = 2131100581;
                secondaryTint = 2131100581;
                previewBackgroundTint = 2131100578;
                adapterAccent = 2131100579;
                backgroundColor = 2131099717;
                buttonBackground = 2131231433;
                buttonTextColors = 2131231434;
                firstRowStartBackground = 2131231430;
                firstRowMiddleBackground = 2131231431;
                firstRowEndBackground = 2131231432;
                firstRowTextColor = 2131100618;
                speedTextColor = 2131100618;
                deviceTextColor = 2131100618;
                connectionTextColor = 2131100618;
                unitTextColor = 2131100581;
                firstRowIconTint = 2131100580;
                rowIconTint = 2131100580;
                speedBoxTint = 2131099711;
                timeBoxesTint = 2131099711;
                headerTint = 2131100581;
                glowTint = 2131100581;
                footerTextColor = 2131100618;
                break;
            // Ordinal 4 is the one treated as light in onCreate. It is also the only case that
            // gives the background and texts different colours than the other four themes share.
            case 4:
                adapterAccent = 2131100550;
                pulseTint = 2131100550;
                secondaryTint = 2131100550;
                unitTextColor = 2131100550;
                firstRowTextColor = 2131100549;
                speedTextColor = 2131100548;
                deviceTextColor = 2131100548;
                connectionTextColor = 2131100548;
                buttonBackground = 2131231404;
                buttonTextColors = 2131231405;
                firstRowStartBackground = 2131231401;
                firstRowMiddleBackground = 2131231402;
                firstRowEndBackground = 2131231403;
                headerTint = 2131100550;
                glowTint = 2131100550;
                speedBoxTint = 2131099709;
                timeBoxesTint = 2131099709;
                rowIconTint = 2131100549;
                backgroundColor = 2131100548;
                previewBackgroundTint = 2131100547;
                firstRowIconTint = 2131100549;
                footerTextColor = 2131100550;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The second step: the picked IDs are turned into colours, colour lists and drawables with
        // ContextCompat against this activity's current theme.
        SpeedResultBinding speedResultBinding = this.binding;
        if (speedResultBinding != null) {
            ((RelativeLayout) speedResultBinding.rootLayout).setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            ((ImageView) speedResultBinding.headerImage).setImageTintList(ContextCompat.getColorStateList(this, headerTint));
            // The title colour and close-button tint use the same colour in every theme. Only the
            // header image tint changes with the theme.
            speedResultBinding.titleText.setTextColor(ContextCompat.getColor(this, 2131100618));
            ((ImageView) speedResultBinding.closeButton).setImageTintList(ContextCompat.getColorStateList(this, 2131100618));
            ((RelativeLayout) speedResultBinding.applyButton).setBackground(ContextCompat.getDrawable(this, buttonBackground));
            // The apply button text takes a colour state list, so its colour can vary with the
            // button's pressed or enabled state.
            speedResultBinding.applyButtonText.setTextColor(ContextCompat.getColorStateList(this, buttonTextColors));
            // The adapter's selected and normal tints are the same for every theme, and only
            // textColor follows the theme. These fields are only assigned here, with no call to
            // the adapter afterward.
            ThemeAdapter themeAdapter = this.themesListAdapter;
            if (themeAdapter != null) {
                themeAdapter.selectedTint = 2131100618;
                themeAdapter.textColor = adapterAccent;
                themeAdapter.normalTint = 2131100618;
                ColorStateList colorStateList = ContextCompat.getColorStateList(this, rowIconTint);
                ColorStateList colorStateList2 = ContextCompat.getColorStateList(this, firstRowIconTint);
                Drawable drawable = ContextCompat.getDrawable(this, firstRowStartBackground);
                Drawable drawable2 = ContextCompat.getDrawable(this, firstRowMiddleBackground);
                Drawable drawable3 = ContextCompat.getDrawable(this, firstRowEndBackground);
                int color = ContextCompat.getColor(this, firstRowTextColor);
                // binding is read again here, and a null at this point goes to the throw right
                // after this block rather than the outer one.
                SpeedResultBinding speedResultBinding2 = this.binding;
                if (speedResultBinding2 != null) {
                    ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).first).fifth).setImageTintList(colorStateList2);
                    ((TextView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).first).first).setTextColor(color);
                    ((LinearLayout) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).first).second).setBackground(drawable);
                    ((LinearLayout) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).first).third).setBackground(drawable2);
                    ((LinearLayout) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).first).fourth).setBackground(drawable3);
                    ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).second).fifth).setImageTintList(colorStateList);
                    ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).third).fifth).setImageTintList(colorStateList);
                    ((ImageView) ((ViewHolderBinding) ((ViewHolderBinding) speedResultBinding2.timeBoxes).fourth).fifth).setImageTintList(colorStateList);
                    ((PreviewBinding) speedResultBinding2.preview).speedText.setTextColor(ContextCompat.getColor(this, speedTextColor));
                    ((PreviewBinding) speedResultBinding2.preview).speedLabel.setTextColor(ContextCompat.getColor(this, speedTextColor));
                    ((PreviewBinding) speedResultBinding2.preview).deviceLabel.setTextColor(ContextCompat.getColor(this, deviceTextColor));
                    ((PreviewBinding) speedResultBinding2.preview).deviceNameText.setTextColor(ContextCompat.getColor(this, deviceTextColor));
                    ((PreviewBinding) speedResultBinding2.preview).connectionIcon.setImageTintList(ContextCompat.getColorStateList(this, deviceTextColor));
                    ((PreviewBinding) speedResultBinding2.preview).connectionNameText.setTextColor(ContextCompat.getColor(this, connectionTextColor));
                    ((PreviewBinding) speedResultBinding2.preview).connectionTypeText.setTextColor(ContextCompat.getColor(this, connectionTextColor));
                    ((PreviewBinding) speedResultBinding2.preview).unitText.setTextColor(ContextCompat.getColor(this, unitTextColor));
                    ((MobileRatioRelativeLayout) speedResultBinding2.speedBox).setBackgroundTintList(ContextCompat.getColorStateList(this, speedBoxTint));
                    ((PreviewBinding) speedResultBinding2.preview).previewBackground.setBackgroundTintList(ContextCompat.getColorStateList(this, previewBackgroundTint));
                    ((LinearLayout) ((ViewHolderBinding) speedResultBinding2.timeBoxes).fifth).setBackgroundTintList(ContextCompat.getColorStateList(this, timeBoxesTint));
                    ((PreviewBinding) speedResultBinding2.preview).pulseImage.setImageTintList(pulseTint != null ? ContextCompat.getColorStateList(this, pulseTint.intValue()) : null);
                    ((ImageView) ((PreviewBinding) speedResultBinding2.preview).secondaryImage).setImageTintList(secondaryTint != null ? ContextCompat.getColorStateList(this, secondaryTint.intValue()) : null);
                    ((FixedAspectRatioImageView) ((PreviewBinding) speedResultBinding2.preview).glowRing).setImageTintList(ContextCompat.getColorStateList(this, glowTint));
                    ((TextView) ((PreviewBinding) speedResultBinding2.preview).footerText).setTextColor(ContextCompat.getColor(this, footerTextColor));
                    return;
                }
                // Reached only if binding became null after the first check above.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached when applyTheme runs before onCreate has assigned themesListAdapter.
            Intrinsics.throwUninitializedPropertyAccessException("themesListAdapter");
            throw null;
        }
        // Reached when applyTheme runs before onCreate has built the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
