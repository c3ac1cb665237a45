/*
 * Displays two saved speed-test results side by side, each with its charts, ping and jitter,
 * packet loss, provider and server details, and estimated transfer times. onCreate checks every
 * required view one at a time and collects them into a DataUsageRowBinding, then colors them from
 * the current theme. For non-gold users it spends one free try, then reads two history ids from
 * the intent, loads both records from the database and fills every card. populateChart fills one
 * chart card and is called four times. Banner ad views created at the end of onCreate are kept in
 * fields, where the pause, resume and destroy callbacks reach them.
 */
package net.wellania.wifi.speedtest;

import views.ViewFinder;

import screens.DataUsageRowBinding;

import ui.ItemBinding;

import data.DatabaseConnection;

import settings.SettingsStore;

import androidx.core.content.ContextCompat;

import app.db.HistoryDao;

import app.databinding.CardsBinding;

import app.databinding.SignalMeterBinding;

import app.databinding.SpeedResultBinding;

import app.ui.DialogActionListener;

import app.ui.UiHelpers;

import adloader.AdLoaderFactory;

import screens.ActivityLanguagesBinding;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.colors.SpeedColors;

import app.theme.ThemeColors;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import bars.SpeedBarBinding;

import net.wellania.wifi.speedtest.databases.AppDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.AppUtils;

import app.speedtest.helpers.SpeedHelper;

import app.speedtest.model.TestsHistory;

import ads.AdsLocationManager;

import app.ads.AdManager;

import app.ads.AdMobManager;

import app.util.AppHelper;

import app.ui3.ClickHandler;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBindings;

import app.base.MapsLinkClickListener;

import app.base.ThemedActivity;

/**
 * Only one pair of ad fields is ever filled in a run, chosen by the ad-network branch at the end
 * of onCreate. The other pair stays null, and every lifecycle method null-checks before using
 * them.
 */
public final class CompareSpeedResultActivity extends ThemedActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Set only in the AdMob branch (ordinal 0). It is paused, resumed and destroyed together with
    * topBannerAd.
    */
   public AdView bottomBannerAd;
   /**
    * Set only in the ordinal 1 branch. onDestroy is the only lifecycle method here that touches
    * the MAX views.
    */
   public MaxAdView bottomMaxAd;
   /**
    * Assigned in onCreate before setContentView. Its parts are typed loosely, so every later read
    * casts them back to their concrete binding or view type.
    */
   public DataUsageRowBinding binding;
   public AdView topBannerAd;
   public MaxAdView topMaxAd;

   /**
    * Fills one chart card from one test phase. When hasTest is true, the speed goes to thirdView
    * as text, the graph JSON becomes chart entries, and firstView is configured as a LineChart
    * through UiHelpers.configureChart. When hasTest is false, nothing is parsed and secondView is
    * hidden instead. isDownload is only passed through to configureChart.
    */
   public static void populateChart(CompareSpeedResultActivity activity, boolean isDownload, boolean hasTest, double speedValue, String dataGraphString, ItemBinding viewHolder) {
      try {
         // "#.##" keeps at most two fraction digits and drops trailing zeros. For example 12.3456
         // becomes "12.35", 3.50 becomes "3.5" and 100.0 becomes "100".
         DecimalFormat df = new DecimalFormat("#.##");
         if (hasTest) {
            ((TextView)viewHolder.thirdView).setText(df.format(speedValue));
            ArrayList<Entry> xValsDownloading = new ArrayList<>();
            // The string must be a JSON array of objects with numeric "x" and "y" keys, for
            // example [{"x":0,"y":1.5},{"x":1,"y":2.25}]. If it does not parse, a JSONException
            // goes to the outer catch and leaves this method.
            JSONArray jsonArray = new JSONArray(dataGraphString);
            int size = jsonArray.length();

            // Points are appended in array order. The chart receives them in that same order,
            // unsorted.
            for(int i = 0; i < size; ++i) {
               // Only a NumberFormatException is caught per point: that point is skipped and the
               // loop goes on. Any other exception from getJSONObject or getDouble ends the loop
               // and reaches the outer handler.
               try {
                  JSONObject jsonObject = jsonArray.getJSONObject(i);
                  // getDouble values are narrowed to float because Entry stores float coordinates.
                  float x = (float)jsonObject.getDouble("x");
                  float y = (float)jsonObject.getDouble("y");
                  xValsDownloading.add(new Entry(x, y));
               } catch (NumberFormatException e) {
                  e.printStackTrace();
               }
            }

            // The data set gets an empty label. Styling and attaching the set to the chart are
            // left to configureChart.
            LineDataSet lineDataSet = new LineDataSet(xValsDownloading, "");
            // The early return keeps the tested case from reaching the hiding step below.
            UiHelpers.configureChart(activity, (LineChart)viewHolder.firstView, lineDataSet, isDownload);
            return;
         }

         ((RelativeLayout)viewHolder.secondView).setVisibility(4);
      } catch (Throwable thrown) {
         // sneakyThrow throws the original throwable itself, so this outer throw never completes.
         // It is there only so the compiler accepts that the method ends here, and it lets a
         // checked JSONException escape without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and attachToRoot false. The root returned is later cast to
      // RelativeLayout and becomes the content view.
      View rootView = this.getLayoutInflater().inflate(2131558428, null, false);
      // Id reported when a required view is missing from the inflated layout
      int missingId = 2131362127;
      // Every lookup below follows the same pattern: store the id about to be checked in
      // missingId, look it up, and go one level deeper only if it is non-null. A null at any level
      // falls past all the closing braces to the throw at the end of the method, which names that
      // id's resource.
      FrameLayout bannerFrameLayoutTop = (FrameLayout)ViewFinder.findRequiredView(2131362127, rootView);
      if (bannerFrameLayoutTop != null) {
         missingId = 2131362128;
         FrameLayout bannerFrameLayoutBottom = (FrameLayout)ViewFinder.findRequiredView(2131362128, rootView);
         if (bannerFrameLayoutBottom != null) {
            missingId = 2131362269;
            View childView = ViewFinder.findRequiredView(2131362269, rootView);
            if (childView != null) {
               // The header card and the results card both use SpeedResultBinding, but they are
               // bound through different factory methods, bindPrimary here and bindAlternate
               // below.
               SpeedResultBinding header = SpeedResultBinding.bindPrimary(childView);
               missingId = 2131362283;
               childView = ViewFinder.findRequiredView(2131362283, rootView);
               if (childView != null) {
                  ActivityLanguagesBinding speedTitles = ActivityLanguagesBinding.bind(childView);
                  missingId = 2131362289;
                  childView = ViewFinder.findRequiredView(2131362289, rootView);
                  if (childView != null) {
                     SpeedResultBinding topInfo = SpeedResultBinding.bindAlternate(childView);
                     missingId = 2131362299;
                     childView = ViewFinder.findRequiredView(2131362299, rootView);
                     if (childView != null) {
                        CardsBinding graph = CardsBinding.bind(childView);
                        missingId = 2131362301;
                        childView = ViewFinder.findRequiredView(2131362301, rootView);
                        if (childView != null) {
                           SpeedBarBinding speedbar = SpeedBarBinding.bind(childView);
                           // The inflated root itself is the outer RelativeLayout. It needs no
                           // lookup, which is why it is simply cast.
                           RelativeLayout mainActivityCompareResult = (RelativeLayout)rootView;
                           missingId = 2131362819;
                           childView = ViewFinder.findRequiredView(2131362819, rootView);
                           if (childView != null) {
                              missingId = 2131362818;
                              // The title and both toolbar buttons are looked up inside the
                              // toolbar view found just above, not in rootView.
                              TextView textView = (TextView)ViewFinder.findRequiredView(2131362818, childView);
                              if (textView != null) {
                                 missingId = 2131362821;
                                 ImageView backButton = (ImageView)ViewFinder.findRequiredView(2131362821, childView);
                                 if (backButton != null) {
                                    missingId = 2131362826;
                                    ImageView actionButton = (ImageView)ViewFinder.findRequiredView(2131362826, childView);
                                    if (actionButton != null) {
                                       RelativeLayout toolbarRoot = (RelativeLayout)childView;
                                       // The three toolbar views are grouped so that later code
                                       // can reach them as title, backButton and actionButton.
                                       SignalMeterBinding mapsButton = new SignalMeterBinding(textView, backButton, actionButton);
                                       missingId = 2131363209;
                                       // These two LinearLayouts are only checked for presence.
                                       // They are not kept in the binding.
                                       if ((LinearLayout)ViewFinder.findRequiredView(2131363209, rootView) != null) {
                                          missingId = 2131363210;
                                          if ((LinearLayout)ViewFinder.findRequiredView(2131363210, rootView) != null) {
                                             // Built only after every required view was found, so
                                             // none of the fields assigned here is null.
                                             DataUsageRowBinding newBinding = new DataUsageRowBinding();
                                             newBinding.bannerFrameLayoutTop = bannerFrameLayoutTop;
                                             newBinding.bannerFrameLayoutBottom = bannerFrameLayoutBottom;
                                             newBinding.header = header;
                                             newBinding.speedTitles = speedTitles;
                                             newBinding.speedResults = topInfo;
                                             newBinding.graphs = graph;
                                             newBinding.speedbar = speedbar;
                                             newBinding.mainActivityCompareResult = mainActivityCompareResult;
                                             newBinding.toolbar = mapsButton;
                                             this.binding = newBinding;
                                             // The content view is set only after the binding is
                                             // complete. All theming and data filling below act on
                                             // views that are already on screen.
                                             this.setContentView(mainActivityCompareResult);
                                             // The theme object holds color resource ids, not
                                             // colors. Each id is resolved with ContextCompat
                                             // either as a plain color int or as a ColorStateList,
                                             // depending on what the view setter takes.
                                             ThemeColors colors = this.getCurrentTheme();
                                             DataUsageRowBinding currentBinding = this.binding;

                                             SignalMeterBinding toolbarViews = (SignalMeterBinding)currentBinding.toolbar;
                                             // The toolbar title text and both toolbar icon tints
                                             // all use tintSet.primary. The icons need a
                                             // ColorStateList, while setTextColor takes a resolved
                                             // int here.
                                             toolbarViews.title.setTextColor(ContextCompat.getColor(this, colors.tintSet.primary));
                                             ColorStateList primaryStateList = ContextCompat.getColorStateList(this, colors.tintSet.primary);
                                             toolbarViews.backButton.setImageTintList(primaryStateList);
                                             ColorStateList primaryStateList2 = ContextCompat.getColorStateList(this, colors.tintSet.primary);
                                             toolbarViews.actionButton.setImageTintList(primaryStateList2);
                                             SpeedColors speedColors = colors.iconStyle;
                                             // iconStyle.textColor is used only for the first
                                             // three title views. The fourth title view gets a
                                             // background tint from strokeColor further down.
                                             int colorTextPrimary = ContextCompat.getColor(this, speedColors.textColor);
                                             ActivityLanguagesBinding titleViews = (ActivityLanguagesBinding)currentBinding.speedTitles;
                                             ((TextView)titleViews.firstView).setTextColor(colorTextPrimary);
                                             ((TextView)titleViews.secondView).setTextColor(colorTextPrimary);
                                             ((TextView)titleViews.thirdView).setTextColor(colorTextPrimary);
                                             // accentColor is used in two forms: a tint list for
                                             // the three header images and a plain color int for
                                             // nearly every text view that follows.
                                             int colorAccent = speedColors.accentColor;
                                             ColorStateList colorAccentStateList = ContextCompat.getColorStateList(this, colorAccent);
                                             SpeedResultBinding headerViews = (SpeedResultBinding)currentBinding.header;
                                             ((ImageView)headerViews.leadingItem).setImageTintList(colorAccentStateList);
                                             ((ImageView)headerViews.middleItem).setImageTintList(colorAccentStateList);
                                             ((ImageView)headerViews.trailingItem).setImageTintList(colorAccentStateList);
                                             // Despite its name, this variable holds a resolved
                                             // color int, not a state list. It is reassigned
                                             // further down for the speed bar times and the bottom
                                             // banner background.
                                             int colorAccentTextStateList = ContextCompat.getColor(this, colorAccent);
                                             // Both card titles and the value text of all four
                                             // chart cards use the accent color.
                                             CardsBinding graphViews = (CardsBinding)currentBinding.graphs;
                                             ((TextView)graphViews.firstTitle).setTextColor(colorAccentTextStateList);
                                             ((TextView)graphViews.secondTitle).setTextColor(colorAccentTextStateList);
                                             ((TextView)((ItemBinding)graphViews.firstUploadChart).thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)((ItemBinding)graphViews.secondUploadChart).thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)((ItemBinding)graphViews.firstDownloadChart).thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)((ItemBinding)graphViews.secondDownloadChart).thirdView).setTextColor(colorAccentTextStateList);
                                             // The results card has six rows: two for ping, two
                                             // for download and two for upload. In each, the
                                             // second, third and fourth views are recolored, while
                                             // firstView is left alone because the row-hiding step
                                             // below uses it as the row container.
                                             SpeedResultBinding resultViews = (SpeedResultBinding)currentBinding.speedResults;
                                             resultViews.secondLabel.setTextColor(colorAccentTextStateList);
                                             ActivityLanguagesBinding pingRowColors1 = (ActivityLanguagesBinding)resultViews.trailingItem;
                                             ((TextView)pingRowColors1.fourthView).setTextColor(colorAccentTextStateList);
                                             ((TextView)pingRowColors1.thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)pingRowColors1.secondView).setTextColor(colorAccentTextStateList);
                                             ActivityLanguagesBinding pingRowColors2 = (ActivityLanguagesBinding)resultViews.fourthDetail;
                                             ((TextView)pingRowColors2.fourthView).setTextColor(colorAccentTextStateList);
                                             ((TextView)pingRowColors2.thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)pingRowColors2.secondView).setTextColor(colorAccentTextStateList);
                                             resultViews.firstLabel.setTextColor(colorAccentTextStateList);
                                             ActivityLanguagesBinding downloadRowColors1 = (ActivityLanguagesBinding)resultViews.leadingItem;
                                             ((TextView)downloadRowColors1.fourthView).setTextColor(colorAccentTextStateList);
                                             ((TextView)downloadRowColors1.thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)downloadRowColors1.secondView).setTextColor(colorAccentTextStateList);
                                             ActivityLanguagesBinding downloadRowColors2 = (ActivityLanguagesBinding)resultViews.middleItem;
                                             ((TextView)downloadRowColors2.fourthView).setTextColor(colorAccentTextStateList);
                                             ((TextView)downloadRowColors2.thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)downloadRowColors2.secondView).setTextColor(colorAccentTextStateList);
                                             ((TextView)resultViews.thirdDetail).setTextColor(colorAccentTextStateList);
                                             ActivityLanguagesBinding uploadRowColors1 = (ActivityLanguagesBinding)resultViews.firstExtra;
                                             ((TextView)uploadRowColors1.fourthView).setTextColor(colorAccentTextStateList);
                                             ((TextView)uploadRowColors1.thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)uploadRowColors1.secondView).setTextColor(colorAccentTextStateList);
                                             ActivityLanguagesBinding uploadRowColors2 = (ActivityLanguagesBinding)resultViews.secondExtra;
                                             ((TextView)uploadRowColors2.fourthView).setTextColor(colorAccentTextStateList);
                                             ((TextView)uploadRowColors2.thirdView).setTextColor(colorAccentTextStateList);
                                             ((TextView)uploadRowColors2.secondView).setTextColor(colorAccentTextStateList);
                                             resultViews.thirdLabel.setTextColor(colorAccentTextStateList);
                                             ((TextView)resultViews.firstDetail).setTextColor(colorAccentTextStateList);
                                             ((TextView)resultViews.secondDetail).setTextColor(colorAccentTextStateList);
                                             // Header colors cover the three labels, four
                                             // DatabaseConnection blocks (source and server
                                             // details for each test), and two ItemBinding
                                             // location blocks.
                                             headerViews.firstLabel.setTextColor(colorAccentTextStateList);
                                             headerViews.secondLabel.setTextColor(colorAccentTextStateList);
                                             headerViews.thirdLabel.setTextColor(colorAccentTextStateList);
                                             DatabaseConnection sourceColors1 = (DatabaseConnection)headerViews.firstDetail;
                                             ((TextView)sourceColors1.firstText).setTextColor(colorAccentTextStateList);
                                             ((TextView)sourceColors1.secondText).setTextColor(colorAccentTextStateList);
                                             DatabaseConnection sourceColors2 = (DatabaseConnection)headerViews.secondDetail;
                                             ((TextView)sourceColors2.firstText).setTextColor(colorAccentTextStateList);
                                             ((TextView)sourceColors2.secondText).setTextColor(colorAccentTextStateList);
                                             DatabaseConnection serverColors1 = (DatabaseConnection)headerViews.thirdDetail;
                                             ((TextView)serverColors1.firstText).setTextColor(colorAccentTextStateList);
                                             ((TextView)serverColors1.secondText).setTextColor(colorAccentTextStateList);
                                             DatabaseConnection serverColors2 = (DatabaseConnection)headerViews.fourthDetail;
                                             ((TextView)serverColors2.firstText).setTextColor(colorAccentTextStateList);
                                             ((TextView)serverColors2.secondText).setTextColor(colorAccentTextStateList);
                                             // Only the two coordinate texts are colored here. The
                                             // third view of each location block, which receives
                                             // the maps click listener, keeps its layout color.
                                             ItemBinding locationColors1 = (ItemBinding)headerViews.firstExtra;
                                             ((TextView)locationColors1.firstView).setTextColor(colorAccentTextStateList);
                                             ((TextView)locationColors1.secondView).setTextColor(colorAccentTextStateList);
                                             ItemBinding locationColors2 = (ItemBinding)headerViews.secondExtra;
                                             ((TextView)locationColors2.firstView).setTextColor(colorAccentTextStateList);
                                             ((TextView)locationColors2.secondView).setTextColor(colorAccentTextStateList);
                                             // Both speed bar titles use the accent color. The
                                             // time values are colored separately below.
                                             SpeedBarBinding barViews = (SpeedBarBinding)currentBinding.speedbar;
                                             ((TextView)barViews.firstTitle).setTextColor(colorAccentTextStateList);
                                             ((TextView)barViews.secondTitle).setTextColor(colorAccentTextStateList);
                                             // Both download-time views take
                                             // chartStyle.historyItemDownload from the theme. Both
                                             // upload-time views take one fixed color resource
                                             // that does not change with the theme.
                                             colorAccentTextStateList = ContextCompat.getColor(this, colors.chartStyle.historyItemDownload);
                                             ((TextView)barViews.firstDownloadTime).setTextColor(colorAccentTextStateList);
                                             colorAccentTextStateList = ContextCompat.getColor(this, colors.chartStyle.historyItemDownload);
                                             ((TextView)barViews.secondDownloadTime).setTextColor(colorAccentTextStateList);
                                             colorAccentTextStateList = ContextCompat.getColor(this, 2131099819);
                                             ((TextView)barViews.firstUploadTime).setTextColor(colorAccentTextStateList);
                                             colorAccentTextStateList = ContextCompat.getColor(this, 2131099819);
                                             ((TextView)barViews.secondUploadTime).setTextColor(colorAccentTextStateList);
                                             // Both banner frames get the theme's linkColor as
                                             // their background, resolved once for each frame.
                                             int bannerBackground = ContextCompat.getColor(this, colors.linkColor);
                                             ((FrameLayout)currentBinding.bannerFrameLayoutTop).setBackgroundColor(bannerBackground);
                                             colorAccentTextStateList = ContextCompat.getColor(this, colors.linkColor);
                                             ((FrameLayout)currentBinding.bannerFrameLayoutBottom).setBackgroundColor(colorAccentTextStateList);
                                             // Only the fourth title view gets a background tint,
                                             // and it comes from strokeColor.
                                             ColorStateList strokeStateList = ContextCompat.getColorStateList(this, colors.strokeColor);
                                             ((View)titleViews.fourthView).setBackgroundTintList(strokeStateList);
                                             // One ColorStateList instance tints the backgrounds
                                             // of all four cards.
                                             ColorStateList widgetBackground = ContextCompat.getColorStateList(this, colors.rowBackgroundColor);
                                             ((RelativeLayout)graphViews.card).setBackgroundTintList(widgetBackground);
                                             ((RelativeLayout)resultViews.card).setBackgroundTintList(widgetBackground);
                                             ((RelativeLayout)headerViews.card).setBackgroundTintList(widgetBackground);
                                             ((RelativeLayout)barViews.card).setBackgroundTintList(widgetBackground);

                                             RelativeLayout mainLayout = (RelativeLayout)this.binding.mainActivityCompareResult;
                                             // Insets are applied to the root layout after it has
                                             // become the content view. The value 30 is passed
                                             // through to the ThemedActivity helper unchanged.
                                             ThemedActivity.applyWindowInsets(this, mainLayout, 30);
                                             ((SignalMeterBinding)this.binding.toolbar).title.setText(ContextCompat.getString(this, 2131952339));
                                             ((SignalMeterBinding)this.binding.toolbar).backButton.setOnClickListener(new ClickHandler(this, 9));
                                             // For non-gold users, the free-try gate runs before
                                             // the intent and the database are read. With no tries
                                             // left, the screen closes at once. Otherwise one try
                                             // is spent even if the records later fail to load.
                                             if (!HomeActivity.isGoldUser) {
                                                if (AppUtils.getFreeTryRemaining(this) == 0) {
                                                   // The return also skips record loading and ad
                                                   // loading, so no ad fields get set and the lifecycle
                                                   // null checks keep everything skipped.
                                                   this.finish();
                                                   return;
                                                }

                                                int remainingTries = AppUtils.getFreeTryRemaining(this);
                                                // Keeps the stored count from going below zero. For
                                                // example, 2 remaining stores 1, 1 stores 0, and a
                                                // count that reads 0 here stays 0.
                                                if (remainingTries == 0) {
                                                   remainingTries = 0;
                                                } else {
                                                   --remainingTries;
                                                }

                                                // Mode 0 is Context.MODE_PRIVATE. The keys written
                                                // here are in the same preference file the free-try
                                                // counter is stored in.
                                                SharedPreferences preferences = this.getSharedPreferences("AppAdRewardPref", 0);
                                                SharedPreferences.Editor editor = preferences.edit();
                                                // Stores the current time in epoch milliseconds
                                                // along with the new count. apply() writes
                                                // asynchronously, so the call does not wait for the
                                                // disk write.
                                                editor.putLong("speedCompareFreeTryDay", Calendar.getInstance().getTime().getTime());
                                                editor.putInt("speedCompareFreeTryRemaining", remainingTries);
                                                editor.apply();
                                             }

                                             // -1 marks a missing extra. Both ids must be present,
                                             // because the screen always compares exactly two
                                             // records.
                                             int firstHistoryId = this.getIntent().getIntExtra("CompareSpeedResultActivity.extraHistory1", -1);
                                             int secondHistoryId = this.getIntent().getIntExtra("CompareSpeedResultActivity.extraHistory2", -1);
                                             if (firstHistoryId == -1 || secondHistoryId == -1) {
                                                // A toast followed by a back press closes the
                                                // screen. The return skips the database lookup and
                                                // the ad loading.
                                                UiHelpers.showToast(this);
                                                this.getOnBackPressedDispatcher().onBackPressed();
                                                return;
                                             }

                                             // Each record is fetched by id. If either is null,
                                             // the else branch shows the same toast-and-back path
                                             // as a missing extra, but unlike that path it still
                                             // goes on to load ads.
                                             HistoryDao historyDao = AppDatabase.lock.getDatabase(this).getMainDao();
                                             TestsHistory history1 = historyDao.getHistoryById(firstHistoryId);
                                             TestsHistory history2 = historyDao.getHistoryById(secondHistoryId);
                                             if (history1 != null && history2 != null) {
                                                CardsBinding chartCards = (CardsBinding)this.binding.graphs;
                                                // The unit name from settings is shown as text and
                                                // also gives the multiplier. All four chart speeds
                                                // are multiplied by it before formatting, so the
                                                // displayed numbers match the chosen unit.
                                                String unitName = SettingsStore.getSettings(this).unit;
                                                double unit = SpeedHelper.getUnitMultiplier(unitName);
                                                ((TextView)chartCards.unitText).setText(unitName);
                                                double graphDownload1 = history1.download * unit;
                                                String dataGraphString = history1.downloadGraph;
                                                boolean hasTestDownload = history1.performDownload;
                                                ItemBinding chart1Dw = (ItemBinding)chartCards.firstDownloadChart;
                                                // The four calls cover first and second test crossed
                                                // with download and upload. isDownload is true only
                                                // for the two download charts, and each call uses
                                                // that record's perform flag to decide whether its
                                                // chart is filled or hidden.
                                                populateChart(this, true, hasTestDownload, graphDownload1, dataGraphString, chart1Dw);
                                                double graphDownload2 = history2.download * unit;
                                                dataGraphString = history2.downloadGraph;
                                                hasTestDownload = history2.performDownload;
                                                chart1Dw = (ItemBinding)chartCards.secondDownloadChart;
                                                populateChart(this, true, hasTestDownload, graphDownload2, dataGraphString, chart1Dw);
                                                double graphUpload1 = history1.upload * unit;
                                                dataGraphString = history1.uploadGraph;
                                                boolean hasTestUpload = history1.performUpload;
                                                chart1Dw = (ItemBinding)chartCards.firstUploadChart;
                                                populateChart(this, false, hasTestUpload, graphUpload1, dataGraphString, chart1Dw);
                                                double graphUpload2 = history2.upload * unit;
                                                dataGraphString = history2.uploadGraph;
                                                hasTestUpload = history2.performUpload;
                                                chart1Dw = (ItemBinding)chartCards.secondUploadChart;
                                                populateChart(this, false, hasTestUpload, graphUpload2, dataGraphString, chart1Dw);

                                                SpeedResultBinding speedTitles2 = (SpeedResultBinding)this.binding.speedResults;
                                                // Each ping, download and upload row shows its
                                                // latency in fourthView and its jitter in
                                                // secondView. The thirdView of each row receives an
                                                // icon further down.
                                                DecimalFormat format = new DecimalFormat("#.##");
                                                ActivityLanguagesBinding pingRow1 = (ActivityLanguagesBinding)speedTitles2.trailingItem;
                                                ((TextView)pingRow1.fourthView).setText(format.format(history1.ping));
                                                ((TextView)pingRow1.secondView).setText(format.format(history1.jitter));
                                                ActivityLanguagesBinding pingRow2 = (ActivityLanguagesBinding)speedTitles2.fourthDetail;
                                                ((TextView)pingRow2.fourthView).setText(format.format(history2.ping));
                                                ((TextView)pingRow2.secondView).setText(format.format(history2.jitter));
                                                ActivityLanguagesBinding downloadRow1 = (ActivityLanguagesBinding)speedTitles2.leadingItem;
                                                ((TextView)downloadRow1.fourthView).setText(format.format(history1.downloadPing));
                                                ((TextView)downloadRow1.secondView).setText(format.format(history1.jitterDownload));
                                                ActivityLanguagesBinding downloadRow2 = (ActivityLanguagesBinding)speedTitles2.middleItem;
                                                ((TextView)downloadRow2.fourthView).setText(format.format(history2.downloadPing));
                                                ((TextView)downloadRow2.secondView).setText(format.format(history2.jitterDownload));
                                                ActivityLanguagesBinding uploadRow1 = (ActivityLanguagesBinding)speedTitles2.firstExtra;
                                                ((TextView)uploadRow1.fourthView).setText(format.format(history1.uploadPing));
                                                ((TextView)uploadRow1.secondView).setText(format.format(history1.jitterUpload));
                                                ActivityLanguagesBinding uploadRow2 = (ActivityLanguagesBinding)speedTitles2.secondExtra;
                                                ((TextView)uploadRow2.fourthView).setText(format.format(history2.uploadPing));
                                                ((TextView)uploadRow2.secondView).setText(format.format(history2.jitterUpload));
                                                // Average over three measurements only when both download and upload were tested
                                                int divisor1 = history1.performDownload && history1.performUpload ? 3 : 2;
                                                // The three losses are summed and divided by the
                                                // count of included phases. For example, losses of
                                                // 3, 3 and 3 with both phases tested give 9 / 3 = 3,
                                                // shown as "3%". Losses of 4, 2 and 0 with only
                                                // download tested give 6 / 2 = 3, also "3%".
                                                String packetLoss1 = format.format((history1.packetLoss + history1.packetLossDownload + history1.packetLossUpload) / divisor1) + "%";
                                                ((TextView)speedTitles2.firstDetail).setText(packetLoss1);
                                                int divisor2 = history2.performDownload && history2.performUpload ? 3 : 2;
                                                packetLoss1 = format.format((history2.packetLoss + history2.packetLossDownload + history2.packetLossUpload) / divisor2) + "%";
                                                ((TextView)speedTitles2.secondDetail).setText(packetLoss1);
                                                // Rows are hidden through their firstView container.
                                                // The upload check runs only when the download was
                                                // performed, so a test with neither phase has only
                                                // its download row hidden.
                                                if (!history1.performDownload) {
                                                   ((RelativeLayout)downloadRow1.firstView).setVisibility(4);
                                                } else if (!history1.performUpload) {
                                                   ((RelativeLayout)uploadRow1.firstView).setVisibility(4);
                                                }

                                                if (!history2.performDownload) {
                                                   ((RelativeLayout)downloadRow2.firstView).setVisibility(4);
                                                } else if (!history2.performUpload) {
                                                   ((RelativeLayout)uploadRow2.firstView).setVisibility(4);
                                                }

                                                // The same drawable resource is loaded three times
                                                // and given three different tints: one for ping, one
                                                // for download and one for upload. Each load is
                                                // null-checked before tinting, and a null icon
                                                // leaves the text with no start drawable.
                                                Drawable pingIcon = ContextCompat.getDrawable(this, 2131231245);
                                                Drawable downloadIcon = ContextCompat.getDrawable(this, 2131231245);
                                                Drawable uploadIcon = ContextCompat.getDrawable(this, 2131231245);
                                                if (pingIcon != null) {
                                                   pingIcon.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131100482)));
                                                }

                                                if (downloadIcon != null) {
                                                   downloadIcon.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099818)));
                                                }

                                                if (uploadIcon != null) {
                                                   uploadIcon.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099819)));
                                                }

                                                ((TextView)pingRow1.thirdView).setCompoundDrawablesRelativeWithIntrinsicBounds(pingIcon, null, null, null);
                                                ((TextView)pingRow2.thirdView).setCompoundDrawablesRelativeWithIntrinsicBounds(pingIcon, null, null, null);
                                                ((TextView)downloadRow1.thirdView).setCompoundDrawablesRelativeWithIntrinsicBounds(downloadIcon, null, null, null);
                                                ((TextView)downloadRow2.thirdView).setCompoundDrawablesRelativeWithIntrinsicBounds(downloadIcon, null, null, null);
                                                ((TextView)uploadRow1.thirdView).setCompoundDrawablesRelativeWithIntrinsicBounds(uploadIcon, null, null, null);
                                                ((TextView)uploadRow2.thirdView).setCompoundDrawablesRelativeWithIntrinsicBounds(uploadIcon, null, null, null);

                                                SpeedResultBinding topInfos = (SpeedResultBinding)this.binding.header;
                                                // For each test, the source block shows provider
                                                // name and external IP, and the server block shows
                                                // sponsor and city.
                                                DatabaseConnection sourceInfo1 = (DatabaseConnection)topInfos.firstDetail;
                                                ((TextView)sourceInfo1.firstText).setText(history1.providerName);
                                                ((TextView)sourceInfo1.secondText).setText(history1.externalIP);
                                                DatabaseConnection sourceInfo2 = (DatabaseConnection)topInfos.secondDetail;
                                                ((TextView)sourceInfo2.firstText).setText(history2.providerName);
                                                ((TextView)sourceInfo2.secondText).setText(history2.externalIP);
                                                DatabaseConnection serverInfo1 = (DatabaseConnection)topInfos.thirdDetail;
                                                ((TextView)serverInfo1.firstText).setText(history1.serverSponsor);
                                                ((TextView)serverInfo1.secondText).setText(history1.serverCity);
                                                DatabaseConnection serverInfo2 = (DatabaseConnection)topInfos.fourthDetail;
                                                ((TextView)serverInfo2.firstText).setText(history2.serverSponsor);
                                                ((TextView)serverInfo2.secondText).setText(history2.serverCity);
                                                // Each coordinate line is built as the label, ": "
                                                // and the raw value. For example, a label of "Lat"
                                                // and a value of 48.2 give "Lat: 48.2". The
                                                // coordinates themselves are not formatted.
                                                String latitudeLabel1 = this.getResources().getString(2131951947);
                                                String longitudeLabel1 = this.getResources().getString(2131951958);
                                                ItemBinding location1 = (ItemBinding)topInfos.firstExtra;
                                                ((TextView)location1.firstView).setText(latitudeLabel1 + ": " + history1.serverLat);
                                                ((TextView)location1.secondView).setText(longitudeLabel1 + ": " + history1.serverLon);
                                                ItemBinding location2 = (ItemBinding)topInfos.secondExtra;
                                                ((TextView)location2.firstView).setText(latitudeLabel1 + ": " + history2.serverLat);
                                                ((TextView)location2.secondView).setText(longitudeLabel1 + ": " + history2.serverLon);
                                                ((TextView)location1.thirdView).setOnClickListener(new MapsLinkClickListener(history1, this, 0));
                                                ((TextView)location2.thirdView).setOnClickListener(new MapsLinkClickListener(history2, this, 1));

                                                SpeedBarBinding barsInfo = (SpeedBarBinding)this.binding.speedbar;
                                                // Transfer-time estimates work from the stored
                                                // speeds converted through GB and MB multipliers: 1
                                                // divided by the converted download speed, and 500
                                                // divided by the converted upload speed. For
                                                // example, a converted download of 0.25 gives 4.0,
                                                // which is passed to formatDuration. A zero speed
                                                // gives Infinity in double arithmetic.
                                                double gbMultiplier = SpeedHelper.getUnitMultiplier("GB");
                                                double mbMultiplier = SpeedHelper.getUnitMultiplier("MB");
                                                double totalGBTransferredDifference1 = 1.0 / (history1.download * gbMultiplier);
                                                double totalGBTransferredDifference2 = 1.0 / (history2.download * gbMultiplier);
                                                String gbTransferredText1 = SpeedHelper.formatDuration(totalGBTransferredDifference1);
                                                String gbTransferredText2 = SpeedHelper.formatDuration(totalGBTransferredDifference2);
                                                TextView downloadTime1 = (TextView)barsInfo.firstDownloadTime;
                                                downloadTime1.setText(gbTransferredText1);
                                                TextView downloadTime2 = (TextView)barsInfo.secondDownloadTime;
                                                downloadTime2.setText(gbTransferredText2);
                                                double totalMBUploadedDifference1 = 500.0 / (history1.upload * mbMultiplier);
                                                double totalMBUploadedDifference2 = 500.0 / (history2.upload * mbMultiplier);
                                                String mbUploadedText1 = SpeedHelper.formatDuration(totalMBUploadedDifference1);
                                                String mbUploadedText2 = SpeedHelper.formatDuration(totalMBUploadedDifference2);
                                                TextView uploadTime1 = (TextView)barsInfo.firstUploadTime;
                                                uploadTime1.setText(mbUploadedText1);
                                                TextView uploadTime2 = (TextView)barsInfo.secondUploadTime;
                                                uploadTime2.setText(mbUploadedText2);
                                                // Hiding follows the same if/else-if pattern as the
                                                // result rows. The upload time is hidden only when
                                                // download was performed but upload was not.
                                                if (!history1.performDownload) {
                                                   downloadTime1.setVisibility(4);
                                                } else if (!history1.performUpload) {
                                                   uploadTime1.setVisibility(4);
                                                }

                                                if (!history2.performDownload) {
                                                   downloadTime2.setVisibility(4);
                                                } else if (!history2.performUpload) {
                                                   uploadTime2.setVisibility(4);
                                                }

                                                ((SignalMeterBinding)this.binding.toolbar).actionButton.setOnClickListener(new DialogActionListener(this, history1, history2, 6));
                                             } else {
                                                // Reached when either id has no record. Ad loading
                                                // below still runs after the back press.
                                                UiHelpers.showToast(this);
                                                this.getOnBackPressedDispatcher().onBackPressed();
                                             }

                                             // The network is chosen by enum ordinal: 0 loads
                                             // AdMob banners and 1 loads MAX banners, each
                                             // returning after loading both. Any other ordinal
                                             // throws, so the missing-view throw at the end of the
                                             // method is reached only when a required view lookup
                                             // failed.
                                             switch (AdsLocationManager.adNetwork.ordinal()) {
                                                case 0: {
                                                   AdLoaderFactory adMobCompanion = AdMobManager.initLock;
                                                   AdMobManager topManager = adMobCompanion.getAdMobManager();
                                                   FrameLayout topFrame = (FrameLayout)this.binding.bannerFrameLayoutTop;
                                                   AdSize size = AdSize.BANNER;
                                                   // Top and bottom use different ad-unit string
                                                   // resources but the same BANNER size. The class name
                                                   // passed is only a tag string.
                                                   this.topBannerAd = topManager.loadBanner(this, topFrame, 2131951642, size, "CompareSpeedResultActivity");
                                                   AdMobManager bottomManager = adMobCompanion.getAdMobManager();
                                                   this.bottomBannerAd = bottomManager.loadBanner(this, (FrameLayout)this.binding.bannerFrameLayoutBottom, 2131951643, size, "CompareSpeedResultActivity");
                                                   return;
                                                }
                                                case 1: {
                                                   AppHelper maxCompanion = AdManager.mutex;
                                                   AdManager topManager = maxCompanion.getInstance();
                                                   // MAX banners take no size argument. The resulting
                                                   // views are stored so that onDestroy can release
                                                   // them.
                                                   this.topMaxAd = topManager.loadBanner(this, (FrameLayout)this.binding.bannerFrameLayoutTop, 2131951620, "CompareSpeedResultActivity");
                                                   AdManager bottomManager = maxCompanion.getInstance();
                                                   this.bottomMaxAd = bottomManager.loadBanner(this, (FrameLayout)this.binding.bannerFrameLayoutBottom, 2131951622, "CompareSpeedResultActivity");
                                                   return;
                                                }
                                                default:
                                                   throw new NoWhenBranchMatchedException();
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

      // missingId still holds the last id checked, which is the one whose lookup returned null.
      // Its resource name goes into the exception message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      // Each of the four ad views is destroyed only if it was created. Only one pair can be
      // non-null, depending on the ad network branch taken in onCreate.
      super.onDestroy();
      AdView topBanner = this.topBannerAd;
      if (topBanner != null) {
         topBanner.destroy();
      }

      AdView bottomBanner = this.bottomBannerAd;
      if (bottomBanner != null) {
         bottomBanner.destroy();
      }

      MaxAdView topMax = this.topMaxAd;
      if (topMax != null) {
         topMax.destroy();
      }

      MaxAdView bottomMax = this.bottomMaxAd;
      if (bottomMax != null) {
         bottomMax.destroy();
      }

   }

   @Override
   public final void onPause() {
      // Only the AdMob views are paused. Both are null-checked, because onCreate may have ended
      // before ads were loaded.
      super.onPause();
      AdView topBanner = this.topBannerAd;
      if (topBanner != null) {
         topBanner.pause();
      }

      AdView bottomBanner = this.bottomBannerAd;
      if (bottomBanner != null) {
         bottomBanner.pause();
      }

   }

   @Override
   public final void onResume() {
      // Resumes the same two AdMob views that onPause pauses, with the same null checks.
      super.onResume();
      AdView topBanner = this.topBannerAd;
      if (topBanner != null) {
         topBanner.resume();
      }

      AdView bottomBanner = this.bottomBannerAd;
      if (bottomBanner != null) {
         bottomBanner.resume();
      }

   }

   // Rethrows any throwable, including checked ones, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of type erasure, the cast to T does nothing at run time, so the original throwable
      // is rethrown unchanged. At the call site, T is inferred as an unchecked type, so no throws
      // clause is needed.
      throw (T) thrown;
   }

}
