/*
 * Builds a screen that compares two stored speed-test results side by side, loaded from the app
 * database by two ids passed in the launching intent. onCreate first looks up every required child
 * view, throwing through missingView as soon as one is absent, and packs them into the binding
 * field that all later steps read. It then colors text, icons and backgrounds from the current
 * theme. Only after that does it load both history records and fill dates, speed charts, ping and
 * jitter rows, packet loss, provider and server details, and estimated transfer times, with
 * bindChartRow filling each speed card from JSON chart points. If either id is missing or either
 * record is not found, an error is shown and the screen is popped through the back dispatcher.
 */
package net.wellania.wifi.speedtest;

import views.ViewFinder;

import ui.ItemBinding;

import data.DatabaseConnection;

import settings.SettingsStore;

import androidx.core.content.ContextCompat;

import app.db.HistoryDao;

import app.speedtest.model.TestsHistory;

import app.databinding.ActivityCompareResultBinding;
import app.databinding.CardsBinding;
import app.databinding.SpeedResultBinding;

import app.ui.UiHelpers;

import screens.ActivityLanguagesBinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.colors.ShareResultColors;
import app.colors.SpeedColors;

import app.theme.ThemeColors;

import app.speedtest.helpers.SpeedHelper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import bars.SpeedBarBinding;

import net.wellania.wifi.speedtest.databases.AppDatabase;

import org.json.JSONArray;
import org.json.JSONObject;


import androidx.viewbinding.ViewBindings;

import app.base.MapsOpenClickListener;
import app.base.ShareClickListener;
import app.base.ThemedActivity;

public final class CompareSpeedResultShareActivity extends ThemedActivity {
	/**
	 * Start index for the chart-point loop in bindChartRow.
	 */
	public static final int ZERO_VALUE = 0;
	/**
	 * Set once in onCreate before any theming or data step; every later step reaches views through
	 * this field rather than through the local lookup variables.
	 */
	public ActivityCompareResultBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent and not attached, so the root reaches the screen only through
		// setContentView below.
		final View root = getLayoutInflater().inflate(2131558430, null, false);
		// Each required view is looked up by id under the root, and a null result aborts creation
		// with an exception naming the resource, so a layout that drops an id fails here at
		// start-up rather than later with a cast or null error.
		final TextView shareButton = (TextView) ViewFinder.findChildViewById(2131361979, root);
		if (shareButton == null) {
			throw missingView(root, 2131361979);
		}
		final View speedPanelOneView = ViewFinder.findChildViewById(2131362269, root);
		if (speedPanelOneView == null) {
			throw missingView(root, 2131362269);
		}
		// The two speed panels use the same binding type but are built by different factory
		// methods, bind here and bindVariant for the second panel.
		final SpeedResultBinding speedPanelOne = SpeedResultBinding.bind(speedPanelOneView);
		final View statCellView = ViewFinder.findChildViewById(2131362283, root);
		if (statCellView == null) {
			throw missingView(root, 2131362283);
		}
		final ActivityLanguagesBinding statCellRow = ActivityLanguagesBinding.bind(statCellView);
		final View speedPanelTwoView = ViewFinder.findChildViewById(2131362289, root);
		if (speedPanelTwoView == null) {
			throw missingView(root, 2131362289);
		}
		final SpeedResultBinding speedPanelTwo = SpeedResultBinding.bindVariant(speedPanelTwoView);
		final View cardsView = ViewFinder.findChildViewById(2131362299, root);
		if (cardsView == null) {
			throw missingView(root, 2131362299);
		}
		final CardsBinding cardsPanel = CardsBinding.bind(cardsView);
		final View scoreView = ViewFinder.findChildViewById(2131362301, root);
		if (scoreView == null) {
			throw missingView(root, 2131362301);
		}
		final SpeedBarBinding scorePanel = SpeedBarBinding.bind(scoreView);
		// This view is only checked for presence; its reference is neither kept nor passed to the
		// binding.
		if ((LinearLayout) ViewFinder.findChildViewById(2131362342, root) == null) {
			throw missingView(root, 2131362342);
		}
		final LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(2131362378, root);
		if (contentLayout == null) {
			throw missingView(root, 2131362378);
		}
		// The root itself is a RelativeLayout and fills two slots of the binding constructor.
		final RelativeLayout rootLayout = (RelativeLayout) root;
		final View headerView = ViewFinder.findChildViewById(2131362819, root);
		if (headerView == null) {
			throw missingView(root, 2131362819);
		}
		final DatabaseConnection headerBar = DatabaseConnection.bind(headerView);
		final TextView labelOne = (TextView) ViewFinder.findChildViewById(2131363049, root);
		if (labelOne == null) {
			throw missingView(root, 2131363049);
		}
		final TextView labelTwo = (TextView) ViewFinder.findChildViewById(2131363050, root);
		if (labelTwo == null) {
			throw missingView(root, 2131363050);
		}
		final TextView labelThree = (TextView) ViewFinder.findChildViewById(2131363053, root);
		if (labelThree == null) {
			throw missingView(root, 2131363053);
		}
		final TextView labelFour = (TextView) ViewFinder.findChildViewById(2131363091, root);
		if (labelFour == null) {
			throw missingView(root, 2131363091);
		}
		final TextView labelFive = (TextView) ViewFinder.findChildViewById(2131363092, root);
		if (labelFive == null) {
			throw missingView(root, 2131363092);
		}
		final TextView labelSix = (TextView) ViewFinder.findChildViewById(2131363093, root);
		if (labelSix == null) {
			throw missingView(root, 2131363093);
		}
		final TextView labelSeven = (TextView) ViewFinder.findChildViewById(2131363094, root);
		if (labelSeven == null) {
			throw missingView(root, 2131363094);
		}
		final TextView labelEight = (TextView) ViewFinder.findChildViewById(2131363096, root);
		if (labelEight == null) {
			throw missingView(root, 2131363096);
		}
		final TextView labelNine = (TextView) ViewFinder.findChildViewById(2131363097, root);
		if (labelNine == null) {
			throw missingView(root, 2131363097);
		}
		final LinearLayout secondContentLayout = (LinearLayout) ViewFinder.findChildViewById(2131363209, root);
		if (secondContentLayout == null) {
			throw missingView(root, 2131363209);
		}
		// Arguments must follow the constructor's parameter order; several slots take the same
		// view types, so a swapped argument still compiles but styles or fills the wrong view.
		binding = new ActivityCompareResultBinding(rootLayout, shareButton, speedPanelOne, statCellRow,
				speedPanelTwo, cardsPanel, scorePanel, contentLayout, rootLayout, headerBar, labelOne, labelTwo,
				labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, secondContentLayout);
		setContentView(rootLayout);
		// Theme fields hold resource ids, and each ContextCompat call resolves one of them into an
		// actual color, tint list or drawable for this context.
		final ThemeColors currentTheme = getCurrentTheme();
		final DatabaseConnection header = binding.header;
		((TextView) header.titleText).setTextColor(ContextCompat.getColor(this, currentTheme.tintSet.primaryTint));
		// The header icon is tinted from the same primary tint resource as the header title text.
		final ColorStateList buttonTint = ContextCompat.getColorStateList(this,
				currentTheme.tintSet.primaryTint);
		((ImageView) header.actionView).setImageTintList(buttonTint);
		// Titles, date prefixes and date texts each take one of three header style colors.
		final ShareResultColors headerStyle = currentTheme.headerStyle;
		binding.titleOne.setTextColor(ContextCompat.getColor(this,
				headerStyle.titleTextsColor));
		binding.titleTwo.setTextColor(ContextCompat.getColor(this,
				headerStyle.titleTextsColor));
		binding.titleThree.setTextColor(ContextCompat.getColor(this,
				headerStyle.titleTextsColor)
		);
		binding.datePreOne.setTextColor(ContextCompat.getColor(this,
				headerStyle.datePreTextColor));
		binding.datePreTwo.setTextColor(ContextCompat.getColor(this,
				headerStyle.datePreTextColor));
		binding.firstDateText.setTextColor(ContextCompat.getColor(this,
				headerStyle.dateColor));
		binding.secondDateText.setTextColor(ContextCompat.getColor(this,
				headerStyle.dateColor));
		((TextView) binding.titleFour).setTextColor(ContextCompat.getColor(this,
				headerStyle.titleTextsColor)
		);
		binding.nowDateText.setTextColor(ContextCompat.getColor(this,
				headerStyle.dateColor));


		// The stat cell reuses the binding type of the ping rows; its background takes the theme
		// stroke color and its three text views the stat text color.
		final ActivityLanguagesBinding statCell = (ActivityLanguagesBinding) binding.statCell;
		((View) statCell.valueText).setBackgroundTintList(ContextCompat.getColorStateList(this,
				currentTheme.strokeColor));
		final SpeedColors speedColors = currentTheme.iconStyle;
		((TextView) statCell.container).setTextColor(ContextCompat.getColor(this,
				speedColors.statTextColor));
		((TextView) statCell.unitText).setTextColor(ContextCompat.getColor(this,
				speedColors.statTextColor));
		((TextView) statCell.iconText).setTextColor(ContextCompat.getColor(this,
				speedColors.statTextColor));
		final ColorStateList iconTint = ContextCompat.getColorStateList(this,
				speedColors.iconTintColor
		);
		// All three icons of the first speed panel share one tint list built from the icon tint
		// color.
		final SpeedResultBinding speedOne = (SpeedResultBinding) binding.speedOne;
		((ImageView) speedOne.iconOne).setImageTintList(iconTint);
		((ImageView) speedOne.iconTwo).setImageTintList(iconTint);
		((ImageView) speedOne.iconThree).setImageTintList(iconTint);
		// One resolved color int is reused for most text on the cards, both speed panels and the
		// score bar labels.
		int speedsTextColor = ContextCompat.getColor(this, speedColors.iconTintColor);
		final CardsBinding cards = (CardsBinding) binding.cards;
		((TextView) cards.subtitleText).setTextColor(speedsTextColor);
		((TextView) cards.titleText).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) cards.cardThree).valueText).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) cards.cardFour).valueText).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) cards.cardOne).valueText).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) cards.cardTwo).valueText).setTextColor(speedsTextColor);

		// Every text in the second panel's ping rows and packet-loss cells gets the shared speeds
		// color, including the texts that are filled with values later.
		final SpeedResultBinding speedTwo = (SpeedResultBinding) binding.speedTwo;
		speedTwo.subtitleView.setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconThree).valueText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconThree).iconText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconThree).unitText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowFour).valueText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowFour).iconText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowFour).unitText).setTextColor(speedsTextColor);
		speedTwo.titleView.setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconOne).valueText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconOne).iconText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconOne).unitText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconTwo).valueText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconTwo).iconText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.iconTwo).unitText).setTextColor(speedsTextColor);
		((TextView) speedTwo.cellThree).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowFive).valueText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowFive).iconText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowFive).unitText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowSix).valueText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowSix).iconText).setTextColor(speedsTextColor);
		((TextView) ((ActivityLanguagesBinding) speedTwo.rowSix).unitText).setTextColor(speedsTextColor);
		speedTwo.valueView.setTextColor(speedsTextColor);
		((TextView) speedTwo.cellOne).setTextColor(speedsTextColor);
		((TextView) speedTwo.cellTwo).setTextColor(speedsTextColor);

		speedOne.titleView.setTextColor(speedsTextColor);
		speedOne.subtitleView.setTextColor(speedsTextColor);
		speedOne.valueView.setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.cellOne).titleText).setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.cellOne).actionView).setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.cellTwo).titleText).setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.cellTwo).actionView).setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.cellThree).titleText).setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.cellThree).actionView).setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.rowFour).titleText).setTextColor(speedsTextColor);
		((TextView) ((DatabaseConnection) speedOne.rowFour).actionView).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) speedOne.rowFive).primary).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) speedOne.rowFive).container).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) speedOne.rowSix).primary).setTextColor(speedsTextColor);
		((TextView) ((ItemBinding) speedOne.rowSix).container).setTextColor(speedsTextColor);

		final SpeedBarBinding score = (SpeedBarBinding) binding.score;
		((TextView) score.uploadLabel).setTextColor(speedsTextColor);
		((TextView) score.downloadLabel).setTextColor(speedsTextColor);

		// Transfer-time values are colored separately: the GB times use the chart's download color
		// and the MB times a fixed color resource.
		int gbsTextColor = ContextCompat.getColor(this, currentTheme.chartStyle.historyItemDownload);
		((TextView) score.downloadGbText).setTextColor(gbsTextColor);
		((TextView) score.uploadGbText).setTextColor(gbsTextColor);

		int mbsTextColor = ContextCompat.getColor(this, 2131099819);
		((TextView) score.downloadMbText).setTextColor(mbsTextColor);
		((TextView) score.uploadMbText).setTextColor(mbsTextColor);
		Drawable bg = ContextCompat.getDrawable(this, currentTheme.signalIconA);
		binding.backgroundView.setBackground(bg);
		// One tint list is applied to the backgrounds of all four panels so they share the same
		// row color.
		ColorStateList tintList = ContextCompat.getColorStateList(this, currentTheme.rowBackgroundColor);
		((RelativeLayout) cards.panel).setBackgroundTintList(tintList);
		((RelativeLayout) speedTwo.root).setBackgroundTintList(tintList);
		((RelativeLayout) speedOne.root).setBackgroundTintList(tintList);
		((RelativeLayout) score.background).setBackgroundTintList(tintList);
		// The header layout takes a flat background color, while the share button uses the toolbar
		// color for its text and icon and the button color for its background tint.
		int headerColor = ContextCompat.getColor(this, currentTheme.secondaryColor);
		binding.headerLayout.setBackgroundColor(headerColor);
		int toolbarColor = ContextCompat.getColor(this, currentTheme.toolbarColor);
		binding.shareButton.setTextColor(toolbarColor);
		final ColorStateList shareButtonTint = ContextCompat.getColorStateList(this, currentTheme.buttonColor);
		binding.shareButton.setBackgroundTintList(shareButtonTint);
		// mutate gives this drawable its own state before tinting, so the tint does not spill into
		// other uses of the same resource.
		Drawable shareIcon = ContextCompat.getDrawable(this, 2131231274);
		if (shareIcon != null) {
			shareIcon = shareIcon.mutate();
			shareIcon.setTint(ContextCompat.getColor(this, currentTheme.toolbarColor));
		}
		// Runs even when the lookup returned null, which just leaves the end drawable empty.
		binding.shareButton.setCompoundDrawablesWithIntrinsicBounds(null, null, shareIcon, null);
		applyWindowInsets(this, binding.root, 30);
		((TextView) binding.header.titleText).setText(ContextCompat.getString(this, 2131952322));
		((ImageView) binding.header.actionView).setOnClickListener(new ShareClickListener(this, 0));
		// The header action icon and the share button both use ShareClickListener, one with
		// argument 0 and the other with 1.
		binding.shareButton.setOnClickListener(new ShareClickListener(this, 1));
		// -1 is the absent marker: a missing extra yields -1 and sends control to the error branch
		// at the end.
		final int id1 = getIntent().getIntExtra("CompareSpeedResultShareActivity.extraHistory1", -1);
		final int id2 = getIntent().getIntExtra("CompareSpeedResultShareActivity.extraHistory2", -1);
		if (id1 != -1 && id2 != -1) {
			// Both records are fetched synchronously inside onCreate through the main DAO; either
			// may come back null.
			final HistoryDao dao = AppDatabase.Companion.getInstance(this).getMainDao();
			final TestsHistory test1 = dao.getHistoryById(id1);
			final TestsHistory test2 = dao.getHistoryById(id2);
			if (test1 != null && test2 != null) {
				// A 24-hour pattern in the device locale, applied to the two test timestamps and
				// to the current time, which fills the third date field.
				final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
				String testDate1 = df.format(new Date(test1.date));
				String testDate2 = df.format(new Date(test2.date));
				String testDate3 = df.format(new Date(System.currentTimeMillis()));
				binding.firstDateText.setText(testDate1.toString());
				binding.secondDateText.setText(testDate2.toString());
				binding.nowDateText.setText(testDate3.toString());
				final CardsBinding cardsBinding = (CardsBinding) binding.cards;
				// The unit setting string is shown as the card's unit label and also turned into a
				// multiplier applied to every stored speed; for example, with a multiplier of 8 a
				// stored download of 12.5 shows as 100.
				String representingType = SettingsStore.get(this).unit;
				final double unitMultiplier = SpeedHelper.getUnitMultiplier(representingType);
				((TextView) cardsBinding.valueText).setText(representingType);
				// Cards one and two hold the downloads of test one and test two, cards three and
				// four their uploads, each flagged with whether that direction was run.
				double download1Value = test1.download * unitMultiplier;
				final String download1Graph = test1.downloadGraph;
				bindChartRow(this, true, test1.performDownload, download1Value, download1Graph,
						(ItemBinding) cardsBinding.cardOne);
				double download2Value = test2.download * unitMultiplier;
				final String download2Graph = test2.downloadGraph;
				bindChartRow(this, true, test2.performDownload, download2Value, download2Graph,
						(ItemBinding) cardsBinding.cardTwo);
				double uploadValue1 = test1.upload * unitMultiplier;
				final String uploadGraph1 = test1.uploadGraph;
				bindChartRow(this, false, test1.performUpload, uploadValue1, uploadGraph1,
						(ItemBinding) cardsBinding.cardThree);
				double uploadValue2 = test2.upload * unitMultiplier;
				final String uploadGraph2 = test2.uploadGraph;
				bindChartRow(this, false, test2.performUpload, uploadValue2, uploadGraph2,
						(ItemBinding) cardsBinding.cardFour);

				final SpeedResultBinding speedTwoBinding = (SpeedResultBinding) binding.speedTwo;
				// At most two decimals with trailing zeros dropped: 12.3456 shows as "12.35" and
				// 40.0 as "40".
				final NumberFormat format = new DecimalFormat("#.##");
				// In the second speed panel each ping row shows ping in valueText and jitter in
				// unitText; rows come in pairs, test one then test two, for total, download-phase
				// and upload-phase ping.
				final ActivityLanguagesBinding pingRow1 = (ActivityLanguagesBinding) speedTwoBinding.iconThree;
				((TextView) pingRow1.valueText).setText(format.format(test1.ping));
				((TextView) pingRow1.unitText).setText(format.format(test1.jitter));
				final ActivityLanguagesBinding pingRow2 = (ActivityLanguagesBinding) speedTwoBinding.rowFour;
				((TextView) pingRow2.valueText).setText(format.format(test2.ping));
				((TextView) pingRow2.unitText).setText(format.format(test2.jitter));
				final ActivityLanguagesBinding downloadPingRow1 = (ActivityLanguagesBinding) speedTwoBinding.iconOne;
				((TextView) downloadPingRow1.valueText).setText(format.format(test1.downloadPing));
				((TextView) downloadPingRow1.unitText).setText(format.format(test1.jitterDownload));
				final ActivityLanguagesBinding downloadPingRow2 = (ActivityLanguagesBinding) speedTwoBinding.iconTwo;
				((TextView) downloadPingRow2.valueText).setText(format.format(test2.downloadPing));
				((TextView) downloadPingRow2.unitText).setText(format.format(test2.jitterDownload));
				final ActivityLanguagesBinding uploadPingRow1 = (ActivityLanguagesBinding) speedTwoBinding.rowFive;
				((TextView) uploadPingRow1.valueText).setText(format.format(test1.uploadPing));
				((TextView) uploadPingRow1.unitText).setText(format.format(test1.jitterUpload));
				final ActivityLanguagesBinding uploadPingRow2 = (ActivityLanguagesBinding) speedTwoBinding.rowSix;
				((TextView) uploadPingRow2.valueText).setText(format.format(test2.uploadPing));
				((TextView) uploadPingRow2.unitText).setText(format.format(test2.jitterUpload));
				// All three loss figures are always summed, but the sum is divided by 3 only when
				// the test ran both directions and by 2 otherwise; for example, losses 3, 0 and 6
				// give 9 / 3 = 3, shown as "3%".
				int packetLossdivider1 = test1.performDownload && test1.performUpload ? 3 : 2;
				double packetLossAverage1 = (test1.packetLoss + test1.packetLossDownload + test1.packetLossUpload) / packetLossdivider1;
				String packetLossAverageFormatted1 = format.format(packetLossAverage1);
				String packetLossAverageText1 = packetLossAverageFormatted1 + "%";
				((TextView) speedTwoBinding.cellOne).setText(packetLossAverageText1);
				int packetLossDivider2 = test2.performDownload && test2.performUpload ? 3 : 2;
				double packetLossAverage2 = (test2.packetLoss + test2.packetLossDownload + test2.packetLossUpload) / packetLossDivider2;
				String packetLossAverageFormatted2 = format.format(packetLossAverage2);
				String packetLossAverageText2 = packetLossAverageFormatted2 + "%";
				((TextView) speedTwoBinding.cellTwo).setText(packetLossAverageText2);
				// At most one ping row is hidden per test: a test without download hides its
				// download row and keeps its upload row whether or not upload ran, and the upload
				// row is hidden only when download ran and upload did not. INVISIBLE keeps the
				// row's space in the layout.
				if (!test1.performDownload) {
					((RelativeLayout) downloadPingRow1.container).setVisibility(View.INVISIBLE);
				} else {
					if (!test1.performUpload) {
						((RelativeLayout) uploadPingRow1.container).setVisibility(View.INVISIBLE);
					}
				}
				if (!test2.performDownload) {
					((RelativeLayout) downloadPingRow2.container).setVisibility(View.INVISIBLE);
				} else {
					if (!test2.performUpload) {
						((RelativeLayout) uploadPingRow2.container).setVisibility(View.INVISIBLE);
					}
				}
				// Three separate lookups of the same icon let total, download and upload ping each
				// get their own tint; each tinted icon is then placed at the start of both tests'
				// matching rows.
				Drawable iconPing = ContextCompat.getDrawable(this, 2131231245);
				Drawable iconDownloadPing = ContextCompat.getDrawable(this, 2131231245);
				Drawable iconUploadPing = ContextCompat.getDrawable(this, 2131231245);
				// A null drawable is passed on unchanged, leaving those rows without an icon.
				if (iconPing != null) {
					ColorStateList totalPingTint = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100482));
					iconPing.setTintList(totalPingTint);
				}
				if (iconDownloadPing != null) {
					ColorStateList downloadPingTint = ColorStateList.valueOf(ContextCompat.getColor(this, 2131099818));
					iconDownloadPing.setTintList(downloadPingTint);
				}
				if (iconUploadPing != null) {
					ColorStateList uploadPingTint = ColorStateList.valueOf(ContextCompat.getColor(this, 2131099819));
					iconUploadPing.setTintList(uploadPingTint);
				}
				((TextView) pingRow1.iconText).setCompoundDrawablesRelativeWithIntrinsicBounds(iconPing, null, null, null);
				((TextView) pingRow2.iconText).setCompoundDrawablesRelativeWithIntrinsicBounds(iconPing, null, null, null);
				((TextView) downloadPingRow1.iconText).setCompoundDrawablesRelativeWithIntrinsicBounds(iconDownloadPing, null, null, null);
				((TextView) downloadPingRow2.iconText).setCompoundDrawablesRelativeWithIntrinsicBounds(iconDownloadPing, null, null, null);
				((TextView) uploadPingRow1.iconText).setCompoundDrawablesRelativeWithIntrinsicBounds(iconUploadPing, null, null, null);
				((TextView) uploadPingRow2.iconText).setCompoundDrawablesRelativeWithIntrinsicBounds(iconUploadPing, null, null, null);
				// The first speed panel shows for each test the provider name and external IP,
				// then the server sponsor and city, then the server latitude and longitude after
				// localized labels.
				final SpeedResultBinding speedOneBinding = (SpeedResultBinding) binding.speedOne;
				final DatabaseConnection providerRow1 = (DatabaseConnection) speedOneBinding.cellOne;
				((TextView) providerRow1.titleText).setText(test1.providerName);
				((TextView) providerRow1.actionView).setText(test1.externalIP);
				final DatabaseConnection providerRow2 = (DatabaseConnection) speedOneBinding.cellTwo;
				((TextView) providerRow2.titleText).setText(test2.providerName);
				((TextView) providerRow2.actionView).setText(test2.externalIP);
				final DatabaseConnection serverRow1 = (DatabaseConnection) speedOneBinding.cellThree;
				((TextView) serverRow1.titleText).setText(test1.serverSponsor);
				((TextView) serverRow1.actionView).setText(test1.serverCity);
				final DatabaseConnection serverRow2 = (DatabaseConnection) speedOneBinding.rowFour;
				((TextView) serverRow2.titleText).setText(test2.serverSponsor);
				((TextView) serverRow2.actionView).setText(test2.serverCity);
				final String latitudeLabel = getResources().getString(2131951947);
				final String longitudeLabel = getResources().getString(2131951958);
				final ItemBinding locationRow1 = (ItemBinding) speedOneBinding.rowFive;
				((TextView) locationRow1.primary).setText(latitudeLabel + ": " + test1.serverLat);
				((TextView) locationRow1.container).setText(longitudeLabel + ": " + test1.serverLon);
				// Each location row's value view opens a map for its own test through
				// MapsOpenClickListener, with index 0 for the first test and 1 for the second.
				final ItemBinding locationRow2 = (ItemBinding) speedOneBinding.rowSix;
				((TextView) locationRow2.primary).setText(latitudeLabel + ": " + test2.serverLat);
				((TextView) locationRow2.container).setText(longitudeLabel + ": " + test2.serverLon);
				((TextView) locationRow1.valueText).setOnClickListener(
						new MapsOpenClickListener(test1, this, 0));
				((TextView) locationRow2.valueText).setOnClickListener(
						new MapsOpenClickListener(test2, this, 1)
				);
				// Estimated transfer times are the time to download 1 GB and to upload 500 MB,
				// each from a speed converted with the GB or MB multiplier.
				final SpeedBarBinding scoreBinding = (SpeedBarBinding) binding.score;
				final double gbMultiplier = SpeedHelper.getUnitMultiplier("GB");
				final double mbMultiplier = SpeedHelper.getUnitMultiplier("MB");
				// Time needed to download 1 GB with each test's download speed
				final double downloadData1 = 1.0 / (test1.download * gbMultiplier);
				// For example, a speed that converts to 0.05 gives 1.0 / 0.05 = 20, which
				// formatDuration turns into display text.
				final double downloadData2 = 1.0 / (test2.download * gbMultiplier);
				final String downloadGb1 = SpeedHelper.formatDuration(downloadData1);
				final String downloadGb2 = SpeedHelper.formatDuration(downloadData2);
				// Test one's time goes to downloadGbText and test two's to uploadGbText, so in
				// this score bar the two views are split by test, not by direction.
				final TextView downloadGbText = (TextView) scoreBinding.downloadGbText;
				downloadGbText.setText(downloadGb1);
				final TextView uploadGbText = (TextView) scoreBinding.uploadGbText;
				uploadGbText.setText(downloadGb2);
				// Time needed to upload 500 MB with each test's upload speed
				final double uploadData1 = 500.0 / (test1.upload * mbMultiplier);
				// For example, a speed that converts to 25 gives 500 / 25 = 20.
				final double uploadData2 = 500.0 / (test2.upload * mbMultiplier);
				final String uploadMb1 = SpeedHelper.formatDuration(uploadData1);
				final String uploadMb2 = SpeedHelper.formatDuration(uploadData2);
				// Same split as above: downloadMbText gets test one's upload time and uploadMbText
				// gets test two's.
				final TextView downloadMbText = (TextView) scoreBinding.downloadMbText;
				downloadMbText.setText(uploadMb1);
				final TextView uploadMbText = (TextView) scoreBinding.uploadMbText;
				uploadMbText.setText(uploadMb2);
				// Hiding follows the ping rows' rule: a missing download hides only the GB time,
				// and the MB time is hidden only when download ran and upload did not.
				if (!test1.performDownload) {
					downloadGbText.setVisibility(View.INVISIBLE);
				} else {
					if (!test1.performUpload) {
						downloadMbText.setVisibility(View.INVISIBLE);
					}
				}
				if (!test2.performDownload) {
					uploadGbText.setVisibility(View.INVISIBLE);
				} else {
					if (!test2.performUpload) {
						uploadMbText.setVisibility(View.INVISIBLE);
					}
				}
			} else {
				// A record that is not found takes the same path as a missing extra: show an
				// error, then pop through the back dispatcher.
				UiHelpers.showError(this);
				getOnBackPressedDispatcher().onBackPressed();
			}
		} else {
			UiHelpers.showError(this);
			getOnBackPressedDispatcher().onBackPressed();
		}
	}

	/**
	 * Builds but does not throw the exception for a missing view, so callers write throw
	 * missingView(...) and the compiler sees the branch end; the message carries the resource
	 * entry name looked up from the root's resources.
	 */
	private static NullPointerException missingView(View root, int id) {
		String resourceName = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Fills one speed card. When the direction was run, it shows the speed with up to two decimals
	 * and draws the stored chart points; otherwise it hides the card's container with INVISIBLE.
	 * isDownload is only passed on to UiHelpers.configureChart.
	 */
	public static void bindChartRow(
			CompareSpeedResultShareActivity activity,
			boolean isDownload,
			boolean shouldPerform,
			double speed,
			String chartPoints,
			ItemBinding rowBinding
	) {
		// The outer catch rethrows any Throwable, including checked JSON errors, without a throws
		// clause, so a parse failure escapes onCreate as the original exception.
		try {
			final NumberFormat format = new DecimalFormat("#.##");
			if (shouldPerform) {
				((TextView) rowBinding.valueText).setText(format.format(speed));
				final ArrayList<Entry> entries = new ArrayList<>();
				// chartPoints must be a JSON array of objects with numeric x and y keys.
				final JSONArray pointsArr = new JSONArray(chartPoints);
				for (int i = ZERO_VALUE, count = pointsArr.length(); i < count; i++) {
					// Only NumberFormatException is skipped per point; an org.json JSONException
					// from a missing key or a non-object element is not caught here, goes to the
					// outer catch and ends the whole card.
					try {
						JSONObject obj = pointsArr.getJSONObject(i);
						// Coordinates are narrowed from double to float for the chart Entry.
						float x = (float) obj.getDouble("x");
						float y = (float) obj.getDouble("y");
						Entry entry = new Entry(x, y);
						entries.add(entry);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
				// The data set label is empty; styling the set and attaching it to the LineChart
				// are left to configureChart.
				LineDataSet dataSet = new LineDataSet(entries, "");
				final LineChart chart = (LineChart) rowBinding.primary;
				UiHelpers.configureChart(activity, chart, dataSet, isDownload);
			} else {
				((RelativeLayout) rowBinding.container).setVisibility(View.INVISIBLE);
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns normally; the throw here only satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions (such as JSON parse errors) without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown unchanged
		// without being wrapped.
		throw (T) thrown;
	}

}
