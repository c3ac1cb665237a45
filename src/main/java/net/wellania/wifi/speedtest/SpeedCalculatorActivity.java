/*
 * Computes how long a transfer takes from an amount of data and a speed, each paired with a unit
 * picked from a spinner, and shows the time on a clock view and as a sentence with colored
 * numbers. onCreate inflates the layout, checks that each needed child exists, builds the binding,
 * colors the views from the current theme, loads one banner ad chosen by the ad network setting,
 * attaches listeners, picks default units and runs a first calculation. recalculate reads the
 * inputs, lets the clock view compute the time and hands it to showResult, which writes the
 * sentence. The ad views kept in fields follow the activity's pause, resume and destroy calls.
 */
package net.wellania.wifi.speedtest;

import app.ads.AdMobManager;

import app.ads.AdManager;

import ads.AdsLocationManager;

import ads.AdsResultHandler;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import app.speedtest.model.TestsHistory;

import app.databinding.SpeedCalculatorBinding;

import layouts.ActivityLanguagesBinding;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.theme.ThemeColors;

import app.colors.SpeedCalculatorColors;

import java.util.ArrayList;
import java.util.Arrays;

import listeners.ItemSelectedListener;

import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.views.MyCircleProgressBar;
import net.wellania.wifi.speedtest.views.SpeedCalculatorClock;

import views.ViewFinder;

import app.base.SpeedInputFocusListener;
import app.base.SpeedInputWatcher;
import app.base.ThemedActivity;
import base.ActivityClickListener;

import app.model.MyDate;

import app.ui3.ObserverWrapper;

import app.db.SpeedTestQuery;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;


/**
 * Relies on ThemedActivity for getCurrentTheme and applyWindowInsets. The binding field must be
 * assigned in onCreate before any other method here touches it, because nearly every read of it
 * throws UninitializedPropertyAccessException when it is still null.
 */
public final class SpeedCalculatorActivity extends ThemedActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * onCreate assigns only one of adView and maxAdView, depending on which branch the ad network
     * ordinal selects; the other keeps whatever value it already had.
     */
    public AdView adView;
    public MaxAdView maxAdView;
    public TestsHistory adHelper;

    /**
     * Order matters: onCreate selects index 5, which is "Mb/s". recalculate passes the selected
     * entry's text unchanged to the clock view's calculation.
     */
    public final ArrayList speedUnits = CollectionsKt.arrayListOf(new String[] { "TB/s", "Tb/s", "GB/s", "Gb/s", "MB/s", "Mb/s", "KB/s", "Kb/s" });
    /**
     * onCreate selects index 2 here, which is "GB". The selected text is both passed to the
     * calculation and printed after the amount in the result sentence.
     */
    public final ArrayList dataUnits = CollectionsKt.arrayListOf(new String[] { "TB", "Tb", "GB", "Gb", "MB", "Mb", "KB", "Kb" });

    /**
     * Null until onCreate assigns it, just before setContentView.
     */
    public SpeedCalculatorBinding binding;

    /**
     * One listener instance is shared by both unit spinners, so a change in either one reaches the
     * same handler.
     */
    public final ItemSelectedListener itemSelectedListener = new ItemSelectedListener(this, 1);

    /**
     * Pads to at least two digits with "%02d": 5 becomes "05", while 123 stays "123" because
     * longer values are never cut. A Number that is not an integral type, such as a Double, makes
     * String.format throw IllegalFormatConversionException.
     */
    public static String formatTwoDigits(final Number value) {
        String s = String.format("%02d", Arrays.copyOf(new Object[] { value }, 1));

        return s;
    }

    /**
     * The two int parameters act as the start (inclusive) and end (exclusive) character offsets of
     * the span, not as colors. The color always comes from one fixed resource resolved through the
     * activity, and the flags value is 33. Offsets outside the text make setSpan throw, so callers
     * pass only offsets they computed against the same string.
     */
    public static void applyColorSpan(final SpeedCalculatorActivity speedCalculatorActivity, final SpannableString timeText, int onColor, int offColor) {
        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(speedCalculatorActivity, 2131099675));

        timeText.setSpan(foregroundColorSpan, onColor, offColor, 33);
    }

    // Looks up a child of the inflated layout and fails when the layout lacks it
    private static View requireView(final View root, final int id) {
        final View found = ViewFinder.findChild(id, root);
        if (found == null) {
            // The exception message uses the resource entry name of the id rather than the raw
            // number, so the missing view can be found in the layout.
            final String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    /**
     * Every child lookup must succeed before the binding exists, and theme colors are applied only
     * after the binding field is set. The defaults and the first recalculate run before the text
     * watchers and focus listeners are added, so that first pass sees both inputs empty and falls
     * back to "1" for each.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // The layout is inflated with no parent, so nothing is attached here; the root is cast to
        // LinearLayout further down, so the layout's root element must be a LinearLayout.
        final View view = this.getLayoutInflater().inflate(2131558441, null, false);
        final CardView cardView1 = (CardView) requireView(view, 2131361995);
        final CardView cardView2 = (CardView) requireView(view, 2131361996);
        final CardView cardView3 = (CardView) requireView(view, 2131361997);
        final EditText valueInputView = (EditText) requireView(view, 2131362098);
        final EditText rateInputView = (EditText) requireView(view, 2131362101);
        final FrameLayout adContainerView = (FrameLayout) requireView(view, 2131362139);
        final ImageView refreshButtonView = (ImageView) requireView(view, 2131362193);
        final LinearLayout buttonLeftView = (LinearLayout) requireView(view, 2131362380);
        final LinearLayout buttonRightView = (LinearLayout) requireView(view, 2131362381);
        final LinearLayout rootLayout = (LinearLayout) view;
        // The view found here is dropped; the lookup only makes onCreate fail if the layout lacks
        // this child.
        requireView(view, 2131362616);
        final SpeedCalculatorClock speedClockView = (SpeedCalculatorClock) requireView(view, 2131362719);
        final TextView resultTextView = (TextView) requireView(view, 2131362720);
        final Spinner speedUnitSpinnerView = (Spinner) requireView(view, 2131362726);
        final Spinner dataUnitSpinnerView = (Spinner) requireView(view, 2131362728);
        final TextView labelAView = (TextView) requireView(view, 2131362938);
        final TextView labelBView = (TextView) requireView(view, 2131362940);
        final TextView labelCView = (TextView) requireView(view, 2131362967);
        final TextView labelDView = (TextView) requireView(view, 2131362968);
        final TextView labelEView = (TextView) requireView(view, 2131362980);
        final TextView labelFView = (TextView) requireView(view, 2131362982);
        final TextView actionButtonView = (TextView) requireView(view, 2131363098);
        final TextView headerTextView = (TextView) requireView(view, 2131363153);

        // rootLayout is passed twice: once as the binding's root and once as the mainLayout entry
        // that later receives the window insets.
        final SpeedCalculatorBinding binding = new SpeedCalculatorBinding(rootLayout, cardView1, cardView2, cardView3,
                valueInputView, rateInputView, adContainerView, refreshButtonView, buttonLeftView, buttonRightView,
                rootLayout, speedClockView, resultTextView, speedUnitSpinnerView, dataUnitSpinnerView, labelAView,
                labelBView, labelCView, labelDView, labelEView, labelFView, actionButtonView, headerTextView);
        this.binding = binding;
        this.setContentView(rootLayout);
        // The theme holds resource ids, not resolved colors; each one is turned into a color,
        // color list or drawable with ContextCompat before use.
        final ThemeColors themeColors = this.getCurrentTheme();
        final int color = ContextCompat.getColor((Context) this, themeColors.tintSet.toolbarTextColor);
        final SpeedCalculatorBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.headerText.setTextColor(color);
        final ColorStateList colorStateList = ContextCompat.getColorStateList((Context) this, themeColors.tintSet.toolbarTextColor);
        final SpeedCalculatorBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.refreshButton.setImageTintList(colorStateList);
        // From rowStyle, labels F, D and B take the heading color and labels E, C and A take the
        // sub-heading color, which pairs each heading with the label after it.
        final SpeedCalculatorColors rowStyle = themeColors.rowStyle;
        final int meterCenterTextColor = rowStyle.meterCenterTextColor;
        final SpeedCalculatorBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unlike the other colors in this method, the center time color goes to the clock
        // unchanged, without a ContextCompat lookup.
        binding4.speedClock.setCenterTimeColor(meterCenterTextColor);

        final int color2 = ContextCompat.getColor((Context) this, rowStyle.timeToTransferTextColor);
        final SpeedCalculatorBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.resultText.setTextColor(color2);
        final int color3 = ContextCompat.getColor((Context) this, rowStyle.headingTextColor);
        final SpeedCalculatorBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.labelF.setTextColor(color3);
        final int color4 = ContextCompat.getColor((Context) this, rowStyle.subHeadingTextColor);
        final SpeedCalculatorBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.labelE.setTextColor(color4);
        final int color5 = ContextCompat.getColor((Context) this, rowStyle.headingTextColor);
        final SpeedCalculatorBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.labelD.setTextColor(color5);
        final int color6 = ContextCompat.getColor((Context) this, rowStyle.subHeadingTextColor);
        final SpeedCalculatorBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.labelC.setTextColor(color6);
        final int color7 = ContextCompat.getColor((Context) this, rowStyle.headingTextColor);
        final SpeedCalculatorBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.labelB.setTextColor(color7);
        final int color8 = ContextCompat.getColor((Context) this, rowStyle.subHeadingTextColor);
        final SpeedCalculatorBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.labelA.setTextColor(color8);
        // All three cards get the same background color, resolved once for each card.
        final int color9 = ContextCompat.getColor((Context) this, themeColors.cardBackgroundColor);
        final SpeedCalculatorBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.cardView1.setCardBackgroundColor(color9);
        final int color10 = ContextCompat.getColor((Context) this, themeColors.cardBackgroundColor);
        final SpeedCalculatorBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.cardView2.setCardBackgroundColor(color10);
        final int color11 = ContextCompat.getColor((Context) this, themeColors.cardBackgroundColor);
        final SpeedCalculatorBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.cardView3.setCardBackgroundColor(color11);
        final int color12 = ContextCompat.getColor((Context) this, themeColors.linkColor);
        final SpeedCalculatorBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.adContainer.setBackgroundColor(color12);
        final ColorStateList colorStateList2 = ContextCompat.getColorStateList((Context) this, themeColors.buttonColor);
        final SpeedCalculatorBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.actionButton.setBackgroundTintList(colorStateList2);
        final int color13 = ContextCompat.getColor((Context) this, themeColors.toolbarColor);
        final SpeedCalculatorBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.actionButton.setTextColor(color13);
        // The same theme drawable is fetched separately for each of the four views: both inputs
        // and both buttons.
        final Drawable drawable = ContextCompat.getDrawable((Context) this, themeColors.infoIcon);
        final SpeedCalculatorBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.valueInput.setBackground(drawable);
        final Drawable drawable2 = ContextCompat.getDrawable((Context) this, themeColors.infoIcon);
        final SpeedCalculatorBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.buttonLeft.setBackground(drawable2);
        final Drawable drawable3 = ContextCompat.getDrawable((Context) this, themeColors.infoIcon);
        final SpeedCalculatorBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding20.rateInput.setBackground(drawable3);
        final Drawable drawable4 = ContextCompat.getDrawable((Context) this, themeColors.infoIcon);
        final SpeedCalculatorBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding21.buttonRight.setBackground(drawable4);

        // mutate gives this drawable its own state, so the tint set below does not change other
        // places that load the same resource. If the resource yields null, mutate stays null and
        // both spinners get a null popup background.
        final Drawable drawable5 = ContextCompat.getDrawable((Context) this, 2131231023);
        Drawable mutate = null;
        if (drawable5 != null) {
            mutate = drawable5.mutate();
        }
        if (mutate != null) {
            mutate.setTintList(ContextCompat.getColorStateList((Context) this, themeColors.toolbarTextColor));
        }

        final SpeedCalculatorBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both spinners share the one mutated drawable instance, so a later change to it affects
        // both popups.
        binding22.speedUnitSpinner.setPopupBackgroundDrawable(mutate);
        final SpeedCalculatorBinding binding23 = this.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding23.dataUnitSpinner.setPopupBackgroundDrawable(mutate);

        // These are resource ids resolved against the clock view's own context. Start and end both
        // use rowColor, so the progress arc is drawn in a single color.
        final int rowColor = themeColors.rowColor;
        final int rowTextColor = themeColors.rowTextColor;
        final int rowAccentColor = themeColors.rowAccentColor;
        final SpeedCalculatorClock speedClock = this.binding.speedClock;

        final ActivityLanguagesBinding binding24 = speedClock.binding;

        ((MyCircleProgressBar) binding24.progressBar)
                .setProgressStartColor(ContextCompat.getColor(speedClock.getContext(), rowColor));
        ((MyCircleProgressBar) binding24.progressBar)
                .setProgressEndColor(ContextCompat.getColor(speedClock.getContext(), rowColor));
        ((MyCircleProgressBar) binding24.progressBar)
                .setProgressBackgroundColor(ContextCompat.getColor(speedClock.getContext(), rowTextColor));
        ((MyCircleProgressBar) binding24.progressBar)
                .setBackgroundTintList(ContextCompat.getColorStateList(speedClock.getContext(), rowAccentColor));

        final SpeedCalculatorBinding binding25 = this.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final LinearLayout mainLayout = binding25.mainLayout;
        Intrinsics.checkNotNullExpressionValue((Object) mainLayout, "mainActivitySpeedCalculator");
        // Insets go to the main layout, and the value 30 is passed through unchanged to the shared
        // helper.
        ThemedActivity.applyWindowInsets(this, (View) mainLayout, 30);
        // Ordinal 0 loads an AdMob medium rectangle into the ad container and ordinal 1 loads a
        // banner through AdManager. Any other ordinal throws NoWhenBranchMatchedException, so a
        // new ad network constant needs its own branch here.
        final int adNetworkOrdinal = AdsLocationManager.adNetwork.ordinal();
        if (adNetworkOrdinal != 0) {
            if (adNetworkOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            final AdManager adManager = AdManager.mutex.getInstance();
            final SpeedCalculatorBinding binding26 = this.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The activity name is passed as a tag string along with the container the banner is
            // loaded into.
            this.maxAdView = AdManager.loadMrecBanner(adManager, this, binding26.adContainer, "SpeedCalculatorActivity");
        } else {
            final AdMobManager adMobManager = AdMobManager.initLock.getInstance();
            final SpeedCalculatorBinding binding27 = this.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FrameLayout adContainer = binding27.adContainer;
            final AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue((Object) mediumRectangle, "MEDIUM_RECTANGLE");
            // The AdSize constant is null-checked before use, and the returned view is kept so the
            // lifecycle methods below can pause, resume and destroy it.
            this.adView = adMobManager.loadBanner((Activity) this, adContainer, 2131951641, mediumRectangle, "SpeedCalculatorActivity");
        }
        final SpeedCalculatorBinding binding28 = this.binding;
        if (binding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each clickable view gets its own ActivityClickListener built with this activity and a
        // distinct code: 0 here, 1 and 2 for the left and right buttons, and 3 for the action
        // button.
        binding28.refreshButton.setOnClickListener((View.OnClickListener) new ActivityClickListener(this, 0));

        final SpeedCalculatorBinding binding29 = this.binding;
        if (binding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each unit is shown in the text view with the given id inside the given item layout. The
        // adapter reads the list field, so later changes to that list show up only after the
        // adapter is notified.
        binding29.speedUnitSpinner.setAdapter(new ArrayAdapter((Context) this, 2131558630, 2131363162, this.speedUnits));
        final SpeedCalculatorBinding binding30 = this.binding;
        if (binding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding30.dataUnitSpinner.setAdapter(new ArrayAdapter((Context) this, 2131558630, 2131363162, this.dataUnits));
        final SpeedCalculatorBinding binding31 = this.binding;
        if (binding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding31.buttonLeft.setOnClickListener((View.OnClickListener) new ActivityClickListener(this, 1));
        final SpeedCalculatorBinding binding32 = this.binding;
        if (binding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding32.buttonRight.setOnClickListener((View.OnClickListener) new ActivityClickListener(this, 2));
        final SpeedCalculatorBinding binding33 = this.binding;
        if (binding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Default units: index 5 of speedUnits is "Mb/s" and index 2 of dataUnits is "GB". They
        // are set before recalculate so the first result uses them.
        binding33.speedUnitSpinner.setSelection(5);
        final SpeedCalculatorBinding binding34 = this.binding;
        if (binding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding34.dataUnitSpinner.setSelection(2);
        // Both fields are still empty here, so this first pass computes with value 1 in Mb/s and 1
        // in GB and shows "1 GB" as the amount.
        this.recalculate();
        final SpeedCalculatorBinding binding35 = this.binding;
        if (binding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value input's watcher and focus listener are built with code 0, and the rate input's
        // with code 1.
        binding35.valueInput.addTextChangedListener((TextWatcher) new SpeedInputWatcher(this, 0));
        final SpeedCalculatorBinding binding36 = this.binding;
        if (binding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding36.rateInput.addTextChangedListener((TextWatcher) new SpeedInputWatcher(this, 1));
        final SpeedCalculatorBinding binding37 = this.binding;
        if (binding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding37.valueInput.setOnFocusChangeListener((View.OnFocusChangeListener) new SpeedInputFocusListener(this, 0));
        final SpeedCalculatorBinding binding38 = this.binding;
        if (binding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding38.rateInput.setOnFocusChangeListener((View.OnFocusChangeListener) new SpeedInputFocusListener(this, 1));
        final SpeedCalculatorBinding binding39 = this.binding;
        if (binding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding39.speedUnitSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) this.itemSelectedListener);
        final SpeedCalculatorBinding binding40 = this.binding;
        if (binding40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding40.dataUnitSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) this.itemSelectedListener);

        // Room's invalidation tracker re-runs the SpeedTestQuery callable whenever the
        // "tblHistory" table changes, outside a transaction because of the false argument. Because
        // the observer is bound to this activity as lifecycle owner, it receives updates only
        // while the activity is started and is removed when the activity is destroyed.
        final AppDatabase appDatabase = AppDatabase.lock.getDatabase(this);
        final LiveData historyLiveData = appDatabase.getMainDao().database.getInvalidationTracker().createLiveData(new String[] { "tblHistory" }, false, new SpeedTestQuery(3));

        // The handler built with this activity and 16 is wrapped as the Observer that receives
        // each new query result.
        final AdsResultHandler adsResultHandler = new AdsResultHandler(this, 16);
        final ObserverWrapper observerWrapper = new ObserverWrapper(adsResultHandler, 4);
        historyLiveData.observe(this, observerWrapper);
        final SpeedCalculatorBinding binding41 = this.binding;
        if (binding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding41.actionButton.setOnClickListener((View.OnClickListener) new ActivityClickListener(this, 3));
    }

    /**
     * Both ad views are destroyed after the superclass call; a null field, such as the one for the
     * network that was not selected, is skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        final MaxAdView maxAdView = this.maxAdView;
        if (maxAdView != null) {
            maxAdView.destroy();
        }
    }

    /**
     * Only the AdMob view is paused here; maxAdView gets no pause call.
     */
    @Override
    public final void onPause() {
        super.onPause();
        final BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
    }

    /**
     * Resumes the AdMob view paused in onPause; maxAdView gets no resume call.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    /**
     * Builds a sentence of the form "time, word, amount unit". The time lists only the nonzero
     * parts among days, hours, minutes and seconds, each with a singular or plural word. The
     * separator goes between parts, and lastSeparator goes before the final part. Each number and
     * the amount get a color span. For example, 0 days, 2 hours, 0 minutes and 5 seconds gives "02
     * <hours> <last> 05 <seconds>", with "02" spanning offsets 0 to 2.
     */
    public final void showResult(final MyDate myDate, final String amount, final String unit) {
        final String daysText = formatTwoDigits(myDate.days);
        final String hoursText = formatTwoDigits(myDate.hours);
        final String minutesText = formatTwoDigits(myDate.minutes);
        final String secondsText = formatTwoDigits(myDate.seconds);
        // The amount is printed exactly as passed in, with a single space before the unit.
        final String amountText = amount + " " + unit;
        final String separator = ContextCompat.getString((Context) this, 2131951793);
        Intrinsics.checkNotNullExpressionValue(separator, "getString(...)");
        final String lastSeparator = ContextCompat.getString((Context) this, 2131951731);
        Intrinsics.checkNotNullExpressionValue(lastSeparator, "getString(...)");

        // Start and end of each highlighted number, -1 when that part is left out
        String timeText = "";
        int daysStart = -1;
        int daysEnd = -1;
        // days is compared as a long. A value of 1 uses the singular word and anything larger uses
        // the plural; when days are present they always start at offset 0.
        if (myDate.days > 0L) {
            daysEnd = daysText.length();
            timeText = "" + (myDate.days > 1L
                    ? daysText + " " + ContextCompat.getString((Context) this, 2131951839)
                    : daysText + " " + ContextCompat.getString((Context) this, 2131951837));
            daysStart = 0;
        }

        int hoursStart = -1;
        int hoursEnd = -1;
        if (myDate.hours > 0) {
            // A separator is added only when earlier text exists. If minutes and seconds are both
            // zero, hours is the last part, so lastSeparator is used. For example, 1 day and 3
            // hours gives "01 <day> <last> 03 <hours>".
            if (timeText.length() > 0) {
                // separator goes right after the previous word with only a trailing space, while
                // lastSeparator gets a space on each side; the offsets below depend on these exact
                // lengths.
                timeText = timeText + (myDate.minutes <= 0 && myDate.seconds <= 0
                        ? " " + lastSeparator + " "
                        : separator.concat(" "));
            }
            // Offsets are taken after the separator is appended and before the number, so the span
            // covers only the digits, for example 2 characters for "03".
            hoursStart = timeText.length();
            hoursEnd = hoursText.length() + hoursStart;
            timeText = timeText + (myDate.hours > 1
                    ? hoursText + " " + ContextCompat.getString((Context) this, 2131951911)
                    : hoursText + " " + ContextCompat.getString((Context) this, 2131951910));
        }

        int minutesStart = -1;
        int minutesEnd = -1;
        if (myDate.minutes > 0) {
            if (timeText.length() > 0) {
                // Minutes is the last part only when seconds is zero; in that case lastSeparator
                // goes before it.
                timeText = timeText + (myDate.seconds > 0
                        ? separator.concat(" ")
                        : " " + lastSeparator + " ");
            }
            minutesStart = timeText.length();
            minutesEnd = minutesText.length() + minutesStart;
            timeText = timeText + (myDate.minutes > 1
                    ? minutesText + " " + ContextCompat.getString((Context) this, 2131952009)
                    : minutesText + " " + ContextCompat.getString((Context) this, 2131952008));
        }

        int secondsStart = -1;
        int secondsEnd = -1;
        // Seconds is always the last part when present, so any earlier text is followed by
        // lastSeparator.
        if (myDate.seconds > 0) {
            if (timeText.length() > 0) {
                timeText = timeText + " " + lastSeparator + " ";
            }
            secondsStart = timeText.length();
            secondsEnd = secondsText.length() + secondsStart;
            timeText = timeText + (myDate.seconds > 1
                    ? secondsText + " " + ContextCompat.getString((Context) this, 2131952298)
                    : secondsText + " " + ContextCompat.getString((Context) this, 2131952296));
        }

        // When every part is zero, the time becomes "0" followed by the same word used for one
        // second, and only the "0" at offsets 0 to 1 is highlighted.
        if (timeText.length() == 0) {
            timeText = timeText + "0 " + ContextCompat.getString((Context) this, 2131952296);
            // Highlight the single "0"
            secondsStart = 0;
            secondsEnd = 1;
        }

        // The amount starts right after the prefix. For a time text of length 12 and a joining
        // word of length 2, the amount starts at 12 + 1 + 2 + 1 = 16.
        final String prefix = timeText + " " + ContextCompat.getString((Context) this, 2131951682) + " ";
        final int amountStart = prefix.length();
        final int amountEnd = amountText.length() + amountStart;
        final SpannableString spannableString = new SpannableString(prefix.concat(amountText));
        // An offset of -1 means that part was left out, so it gets no span. This keeps setSpan
        // from seeing negative offsets.
        if (daysStart != -1) {
            applyColorSpan(this, spannableString, daysStart, daysEnd);
        }
        if (hoursStart != -1) {
            applyColorSpan(this, spannableString, hoursStart, hoursEnd);
        }
        if (minutesStart != -1) {
            applyColorSpan(this, spannableString, minutesStart, minutesEnd);
        }
        if (secondsStart != -1) {
            applyColorSpan(this, spannableString, secondsStart, secondsEnd);
        }
        // The amount gets a second fixed color, separate from the one used for the time numbers,
        // and the same flags value 33.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor((Context) this, 2131100501)), amountStart, amountEnd, 33);
        final SpeedCalculatorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.resultText.setText(spannableString);
    }

    /**
     * An empty field counts as "1". The value is paired with the speed unit and the rate with the
     * data unit, and the clock view turns them into the MyDate that showResult formats. The raw
     * rate text is shown as the amount, so "2.50" stays "2.50" and an empty field shows "1".
     */
    public final void recalculate() {
        final SpeedCalculatorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String valueText;
        if ((valueText = binding.valueInput.getText().toString()).length() == 0) {
            valueText = "1";
        }
        final SpeedCalculatorBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String rateText;
        if ((rateText = binding2.rateInput.getText().toString()).length() == 0) {
            rateText = "1";
        }
        final SpeedCalculatorBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each spinner's selected item is read through toString, so the text must be one the clock
        // view's calculation accepts.
        final String speedUnit = binding3.speedUnitSpinner.getSelectedItem().toString();
        final SpeedCalculatorBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final String dataUnit = binding4.dataUnitSpinner.getSelectedItem().toString();
        // Text that does not parse, such as "." or "-", makes parseDouble throw
        // NumberFormatException before updateEstimatedTime is called. The stack trace is printed
        // and the previous result stays on screen.
        try {
            final SpeedCalculatorBinding binding6 = this.binding;
            if (binding6 != null) {
                this.showResult(binding6.speedClock.updateEstimatedTime(Double.parseDouble(valueText), speedUnit, Double.parseDouble(rateText), dataUnit), rateText, dataUnit);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }
}
