/*
 * Holds one fixed set of theme resource ids, both as single int fields and grouped in style
 * objects, and uses them to paint view-binding objects. The constructor fills every value from
 * literals and only stores themeId, so each instance starts with the same ids whatever id it
 * receives. Each apply method takes a Context and a binding whose views already exist. It resolves
 * ids through ContextCompat and sets backgrounds, tints or text colors on the binding's views. The
 * methods only read fields, so they can run in any order. Each cast in them throws
 * ClassCastException if the bound view has another type.
 */
package app.theme;

import animation.CardShape;
import app.databinding.ChartRowViews;
import app.databinding.EditDialogViews;
import app.databinding.MainBinding;
import app.databinding.MyRadioButtonBinding;
import app.databinding.ResultBinding;
import colors.CardStyle;
import app.colors.ChartStyle;
import app.colors.DialogsColors;
import app.colors.GeneralAppTextColors;
import app.colors.HistoryDialogColors;
import app.colors.HistoryFragmentColors;
import app.colors.LanguagesColors;
import app.colors.ListStyleColors;
import app.colors.MainFragmentTextColors;
import app.colors.PremiumColors;
import app.colors.PingToolColors;
import app.colors.SettingFragmentColors;
import app.colors.ShareResultColors;
import app.colors.SignalStrengthColors;
import app.colors.SpeedCalculatorColors;
import app.colors.SpeedColors;
import app.colors.SpeedMonitorColors;
import app.colors.ThemeChart;
import app.colors.ThemeNavigation;
import app.ui4.SuperGaugeViewColors;
import storage.CrashFileStore;
import bindings.DataUsageRowBinding;
import widget.SpeedBarBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

public final class ThemeColors {
    /**
     * The constructor does not set this field, so it starts at 0; gradientColors and pendingColor
     * likewise start as null.
     */
    public int badgeVisibility;
    public int[] gradientColors;
    public Integer pendingColor;
    /**
     * Kept only as given; the ids the constructor picks do not depend on it.
     */
    public final int themeId;
    /**
     * primaryColor, sectionColor and headerColor are set from the same literal, so each must be
     * edited separately to make them differ.
     */
    public int primaryColor;
    public int primaryIcon;
    public int secondaryColor;
    /**
     * Drawable resource ids: applyHomeTheme sets iconDrawableA as the background of optionLayout
     * and iconDrawableB as the background of labelLayout.
     */
    public int iconDrawableA;
    public int iconDrawableB;
    public int titleColor;
    /**
     * backgroundColor, buttonColor, toolbarTextColor, gaugeTextColor, linkColor and
     * graphLabelColor all receive one shared literal in the constructor.
     */
    public int backgroundColor;
    public int highlightColor;
    public CardShape cardShape;
    public int textColorPrimary;
    public int textColorSecondary;
    public int badgeColor;
    public int accentColor;
    public int buttonColor;
    public int sectionColor;
    /**
     * Read by applyStatusTheme, which resolves it to a single int and wraps that int in a
     * one-color ColorStateList for both status views.
     */
    public int strokeColor;
    public int chipColor;
    public int chipTextColor;
    public int rippleColor;
    /**
     * Tint of the icon in applyWifiAnalyzerTheme, read through getColorStateList, so any per-state
     * colors defined in the resource are kept.
     */
    public int errorColor;
    public SuperGaugeViewColors progressShape;
    public int toolbarColor;
    public int headerColor;
    public int sectionTextColor;
    public int toolbarTextColor;
    public int ratingColor;
    public int ratingTextColor;
    public int dividerColor;
    public int signalIconA;
    public int signalIconB;
    public int wifiIconA;
    public int wifiIconB;
    public int iconTint;
    public int gaugeColor;
    public int footerColor;
    public int gaugeTextColor;
    public int buttonTextColor;
    public int shadowColor;
    public int speedIconA;
    public int speedIconB;
    public int pingIcon;
    public int tintColor;
    public int sectionTintColor;
    public int linkColor;
    public int rowBackgroundColor;
    /**
     * Card background color of the row in applyWifiAnalyzerTheme.
     */
    public int cardBackgroundColor;
    public int infoIcon;
    public int rowColor;
    public int rowTextColor;
    public int rowAccentColor;
    public int gaugeTrackColor;
    public int rowIcon;
    public int graphColor;
    public int sectionIcon;
    public int graphGridColor;
    public int graphLabelColor;
    public GeneralAppTextColors tintSet;
    public ThemeNavigation buttonStyle;
    public ShareResultColors headerStyle;
    public ThemeChart footerStyle;
    /**
     * Supplies dataHistoryHeadingColors, the single text color of the four texts in
     * applyStatusTheme.
     */
    public HistoryFragmentColors chartStyle;
    public SettingFragmentColors gaugeStyle;
    public SpeedColors iconStyle;
    /**
     * Supplies the background drawable, body color and header color that both applyHelpDialogTheme
     * and applyFooterTheme read; its values come from the DialogsColors built in the constructor.
     */
    public DialogsColors colorSet;
    public PingToolColors toolbarStyle;
    public SignalStrengthColors switchStyle;
    public MainFragmentTextColors shapeSet;
    /**
     * Supplies textColor for the title and secondaryTextColor for the value and unit texts in
     * applyWifiAnalyzerTheme.
     */
    public ChartStyle textStyle;
    public CardStyle cardStyle;
    public SpeedCalculatorColors rowStyle;
    public LanguagesColors dividerStyle;
    /**
     * Read by applyResultTheme, applyInfoTheme and applyDetailTheme for their per-group text
     * colors.
     */
    public HistoryDialogColors layoutStyle;
    public ListStyleColors listStyle;
    public SpeedMonitorColors badgeStyle;
    public PremiumColors workConfig;

    /**
     * Every field gets a literal, so two instances built with different ids hold equal values.
     * Each style object is created new per instance, so replacing a style on one instance leaves
     * every other instance unchanged.
     */
    public ThemeColors(int themeId) {
        this.themeId = themeId;
        this.primaryColor = 2131099707;
        this.primaryIcon = 2131231025;
        this.secondaryColor = 2131099708;
        this.iconDrawableA = 2131231026;
        this.iconDrawableB = 2131231027;
        this.titleColor = 2131100477;
        this.backgroundColor = 2131100618;
        this.highlightColor = 2131099675;
        this.cardShape = new CardShape();
        this.textColorPrimary = 2131100610;
        this.textColorSecondary = 2131100611;
        this.badgeColor = 2131099800;
        this.accentColor = 2131231060;
        this.buttonColor = 2131100618;
        this.sectionColor = 2131099707;
        this.strokeColor = 2131100495;
        this.chipColor = 2131100537;
        this.chipTextColor = 2131100538;
        this.rippleColor = 2131100619;
        this.errorColor = 2131100510;
        this.progressShape = new SuperGaugeViewColors(0, 0, 127);
        this.toolbarColor = 2131099800;
        this.headerColor = 2131099707;
        this.sectionTextColor = 2131100538;
        this.toolbarTextColor = 2131100618;
        this.ratingColor = 2131099822;
        this.dividerColor = 2131099800;
        this.signalIconA = 2131231040;
        this.signalIconB = 2131231052;
        this.wifiIconA = 2131231030;
        this.wifiIconB = 2131231031;
        this.iconTint = 2131099675;
        this.gaugeColor = 2131100495;
        this.footerColor = 2131100613;
        this.gaugeTextColor = 2131100618;
        this.buttonTextColor = 2131100610;
        this.shadowColor = 2131099714;
        this.speedIconA = 2131231049;
        this.speedIconB = 2131231050;
        this.pingIcon = 2131231044;
        this.tintColor = 2131099675;
        this.sectionTintColor = 2131099731;
        this.linkColor = 2131100618;
        this.rowBackgroundColor = 2131099800;
        this.cardBackgroundColor = 2131100628;
        this.infoIcon = 2131231051;
        this.rowColor = 2131100520;
        this.rowTextColor = 2131100519;
        this.rowAccentColor = 2131100517;
        this.gaugeTrackColor = 2131099800;
        this.rowIcon = 2131231038;
        this.graphColor = 2131100495;
        this.sectionIcon = 2131231389;
        this.graphGridColor = 2131100493;
        this.graphLabelColor = 2131100618;
        // Of the grouped style objects from here on, the apply methods read only colorSet,
        // chartStyle, textStyle and layoutStyle; the rest are only assigned here.
        this.tintSet = new GeneralAppTextColors(2131100618, 2131100618, 2131100618);
        this.buttonStyle = new ThemeNavigation(2131100618, 2131100625, 2131100624, 2131231033, 2131100618,
                2131100619);
        this.headerStyle = new ShareResultColors(2131100618, 2131100624, 2131099675);
        this.footerStyle = new ThemeChart(2131100532, 2131100535, 2131100524, 2131100618, 2131100622,
                2131100618, 2131100510, 2131100618, 2131100626, 2131100618, 2131100522);
        this.chartStyle = new HistoryFragmentColors(16383);
        this.gaugeStyle = new SettingFragmentColors(7);
        this.iconStyle = new SpeedColors(2131100624, 2131100623, 2131100618, 2131100625, 2131100624, 2131100618);
        this.colorSet = new DialogsColors(0, 0, 0, 0, 0, 0, 536870911);
        this.toolbarStyle = new PingToolColors(2131100624, 2131100623, 2131100618, 2131100618, 2131100624, true,
                2131100624, 2131100618, 2131100618, 2131100618, 2131100627, 2131100618, 2131100618);
        this.switchStyle = new SignalStrengthColors(2131100618, true, true, 2131100618, 2131100618);
        this.shapeSet = new MainFragmentTextColors(2131100618, 2131100618);
        this.textStyle = new ChartStyle(2131100618, 2131100618, 2131100618, 2131100618, 2131100618, 2131100618,
                2131099815, 2131100629, 2131100630, 2131100618, 2131100618, 2131100618);
        this.cardStyle = new CardStyle(0, 0, 7, 0);
        this.rowStyle = new SpeedCalculatorColors(2131100618, 2131100618, 2131100618, 2131100627);
        this.dividerStyle = new LanguagesColors(2131100618);
        this.layoutStyle = new HistoryDialogColors(134217727);
        this.listStyle = new ListStyleColors(2131100618, 2131100623, 2131100618, 2131100618, 2131100625,
                2131100625);
        this.badgeStyle = new SpeedMonitorColors(2131100618, 2131100625, 2131100618);
        this.workConfig = new PremiumColors(2131099719);
    }

    private final void bindApp(MyApp app) {}

    /**
     * Paints the dialog: the container gets the background drawable, the scroll view gets the body
     * color as its background tint, and both icons and the label get the header color.
     */
    public final void applyHelpDialogTheme(Context context, CrashFileStore binding) {
        Drawable background =
                ContextCompat.getDrawable(context, colorSet.helpAboutDialogBackgroundDrawable);
        ((LinearLayout) binding.dialogContainer).setBackground(background);

        ColorStateList tintList = ContextCompat.getColorStateList(
                context, colorSet.helpAboutDialogBodyColor
        );
        ((NestedScrollView) binding.dialogScroll).setBackgroundTintList(tintList);

        ColorStateList tintList2 = ContextCompat.getColorStateList(
                context, colorSet.helpAboutDialogHeaderTextAndImagesColor
        );
        ((ImageView) binding.dialogIconA).setImageTintList(tintList2);

        ColorStateList tintList3 = ContextCompat.getColorStateList(
                context, colorSet.helpAboutDialogHeaderTextAndImagesColor
        );
        ((ImageView) binding.dialogIconB).setImageTintList(tintList3);

        // getColor returns only the resource's default color. Any per-state colors that the icons
        // keep through their tint lists therefore do not reach the label text.
        int txtColor = ContextCompat.getColor(context, colorSet.helpAboutDialogHeaderTextAndImagesColor);
        ((TextView) binding.dialogLabel).setTextColor(txtColor);
    }

    /**
     * Gives both status views a one-color background tint from strokeColor and colors four texts
     * with the heading color from chartStyle.
     */
    public final void applyStatusTheme(Context context, EditDialogViews binding) {
        // ColorStateList.valueOf makes a list with the same color for every state.
        // getColorStateList, used elsewhere, instead keeps any state colors defined in the
        // resource.
        ColorStateList strokeTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, strokeColor)
        );
        ((View) binding.statusIconA).setBackgroundTintList(strokeTintList);

        ColorStateList strokeTintList2 = ColorStateList.valueOf(
                ContextCompat.getColor(context, strokeColor)
        );
        ((View) binding.statusIconB).setBackgroundTintList(strokeTintList2);

        // One resolved int is reused for all four texts, so they always match one another.
        int txtColor = ContextCompat.getColor(context, chartStyle.dataHistoryHeadingColors);
        ((TextView) binding.labelText).setTextColor(txtColor);
        ((TextView) binding.hintText).setTextColor(txtColor);
        ((TextView) binding.valueText).setTextColor(txtColor);
        ((TextView) binding.detailText).setTextColor(txtColor);
    }

    /**
     * Uses the same three colorSet entries, in the same view roles, as applyHelpDialogTheme, but
     * on a SpeedBarBinding. Editing either method leaves the other unchanged.
     */
    public final void applyFooterTheme(Context context, SpeedBarBinding binding) {
        Drawable background =
                ContextCompat.getDrawable(context, colorSet.helpAboutDialogBackgroundDrawable);
        ((LinearLayout) binding.barContainer).setBackground(background);

        ColorStateList tintList = ContextCompat.getColorStateList(
                context, colorSet.helpAboutDialogBodyColor
        );
        ((NestedScrollView) binding.barScroll).setBackgroundTintList(tintList);

        ColorStateList tintList2 = ContextCompat.getColorStateList(
                context, colorSet.helpAboutDialogHeaderTextAndImagesColor
        );
        ((ImageView) binding.barIconA).setImageTintList(tintList2);

        ColorStateList tintList3 = ContextCompat.getColorStateList(
                context, colorSet.helpAboutDialogHeaderTextAndImagesColor
        );
        ((ImageView) binding.barIconB).setImageTintList(tintList3);

        int txtColor = ContextCompat.getColor(context, colorSet.helpAboutDialogHeaderTextAndImagesColor);
        ((TextView) binding.barLabel).setTextColor(txtColor);
    }

    /**
     * Applies the Wifi Analyzer screen colors to the views of the given binding.
     */
    public final void applyWifiAnalyzerTheme(WifiAnalyzerActivity context,
                                             DataUsageRowBinding binding) {
        // The card background and icon tint each come from one field. The title uses
        // textStyle.textColor, while the value and unit share secondaryTextColor. The context must
        // be a WifiAnalyzerActivity.
        int color = ContextCompat.getColor(context, cardBackgroundColor);
        ((CardView) binding.cardView).setCardBackgroundColor(color);

        ColorStateList tintList = ContextCompat.getColorStateList(context, errorColor);
        ((ImageView) binding.iconView).setImageTintList(tintList);

        int txtColor = ContextCompat.getColor(context, textStyle.textColor);
        ((TextView) binding.titleText).setTextColor(txtColor);

        int txtColor2 = ContextCompat.getColor(context, textStyle.secondaryTextColor);
        ((TextView) binding.valueText).setTextColor(txtColor2);

        int txtColor3 = ContextCompat.getColor(context, textStyle.secondaryTextColor);
        ((TextView) binding.unitText).setTextColor(txtColor3);
    }

    /**
     * Tints the result texts and their compound drawables with one color.
     */
    public final void applyResultTheme(Context context, ResultBinding binding) {
        // Local alias for layoutStyle; only connectionQualityTextColor is read from it below.
        HistoryDialogColors s = layoutStyle;

        // The header text and icon use a literal id rather than a field, so changing the fields
        // never recolors them.
        int headerColor = ContextCompat.getColor(context, 2131100618);
        binding.headerText.setTextColor(headerColor);

        ColorStateList iconTint =
                ContextCompat.getColorStateList(context, 2131100618);
        binding.tintedIcon.setImageTintList(iconTint);

        // One color for all fourteen result texts. The same id is resolved again below as a
        // ColorStateList for their compound drawables.
        int statusColor = ContextCompat.getColor(context, s.connectionQualityTextColor);

        binding.summaryText.setTextColor(statusColor);
        binding.detailText.setTextColor(statusColor);
        binding.pingValueText.setTextColor(statusColor);
        binding.jitterValueText.setTextColor(statusColor);
        binding.pingLabelText.setTextColor(statusColor);
        binding.jitterLabelText.setTextColor(statusColor);
        binding.downloadValueText.setTextColor(statusColor);
        binding.uploadValueText.setTextColor(statusColor);
        binding.downloadLabelText.setTextColor(statusColor);
        binding.uploadLabelText.setTextColor(statusColor);
        binding.lossValueText.setTextColor(statusColor);
        binding.rowValueA.setTextColor(statusColor);
        binding.rowValueB.setTextColor(statusColor);
        binding.lossLabelText.setTextColor(statusColor);

        // Tints the compound drawables of the same fourteen texts. getColorStateList keeps any
        // per-state colors of the resource, which the plain text color from getColor above drops.
        ColorStateList tintList =
                ContextCompat.getColorStateList(context, s.connectionQualityTextColor);
        binding.summaryText.setCompoundDrawableTintList(tintList);
        binding.detailText.setCompoundDrawableTintList(tintList);
        binding.pingValueText.setCompoundDrawableTintList(tintList);
        binding.jitterValueText.setCompoundDrawableTintList(tintList);
        binding.pingLabelText.setCompoundDrawableTintList(tintList);
        binding.jitterLabelText.setCompoundDrawableTintList(tintList);
        binding.downloadValueText.setCompoundDrawableTintList(tintList);
        binding.uploadValueText.setCompoundDrawableTintList(tintList);
        binding.downloadLabelText.setCompoundDrawableTintList(tintList);
        binding.uploadLabelText.setCompoundDrawableTintList(tintList);
        binding.lossValueText.setCompoundDrawableTintList(tintList);
        binding.rowValueA.setCompoundDrawableTintList(tintList);
        binding.rowValueB.setCompoundDrawableTintList(tintList);
        binding.lossLabelText.setCompoundDrawableTintList(tintList);
    }

    /**
     * Colors the title, icons and value texts of the given binding.
     */
    public final void applyInfoTheme(Context context, ChartRowViews binding) {
        // valueA, valueB, valueD and valueE take speedValueTextColor, while valueC and valueF take
        // speedUnitTextColor. The title and both icons use a literal id that no field controls.
        HistoryDialogColors s = layoutStyle;

        // Title
        binding.titleText.setTextColor(ContextCompat.getColor(context, 2131100618));

        // ImageViews
        ((ImageView) binding.iconViewA).setImageTintList(ContextCompat.getColorStateList(context, 2131100618));
        ((ImageView) binding.iconViewB).setImageTintList(ContextCompat.getColorStateList(context, 2131100618));

        // Resolved once for valueA; the later value texts resolve the same id again, which yields
        // the same color.
        int speedVal = ContextCompat.getColor(context, s.speedValueTextColor);
        binding.valueA.setTextColor(speedVal);
        binding.valueB.setTextColor(ContextCompat.getColor(context, s.speedValueTextColor));
        int speedUnit = ContextCompat.getColor(context, s.speedUnitTextColor);
        binding.valueC.setTextColor(speedUnit);

        binding.valueD.setTextColor(ContextCompat.getColor(context, s.speedValueTextColor));
        binding.valueE.setTextColor(ContextCompat.getColor(context, s.speedValueTextColor));

        int unitColor = ContextCompat.getColor(context, s.speedUnitTextColor);
        binding.valueF.setTextColor(unitColor);
    }

    /**
     * Sets the background drawables of the home screen layouts.
     */
    public final void applyHomeTheme(HomeActivity context,
                                     MyRadioButtonBinding binding) {
        // LinearLayouts — backgrounds
        ((LinearLayout) binding.optionLayout).setBackground(
                ContextCompat.getDrawable(context, iconDrawableA));
        // The two layouts get separate drawables from different fields, so their backgrounds can
        // be themed independently. The context must be a HomeActivity.
        Drawable labelBackground = ContextCompat.getDrawable(context, iconDrawableB);
        ((LinearLayout) binding.labelLayout).setBackground(labelBackground);
    }

    /**
     * Colors the title, icon and texts of the given binding.
     */
    public final void applyDetailTheme(Context context,
                                       MainBinding binding) {
        // Eight texts share transferTextColor and pingText takes transferDownTimeTextColor.
        // switchView, imageView and uploadText use literal ids, so no field change recolors them.
        HistoryDialogColors colors = layoutStyle;

        int tintColor = ContextCompat.getColor(context, 2131100618);
        ((TextView) binding.switchView).setTextColor(tintColor);

        ColorStateList tintList = ContextCompat.getColorStateList(context, 2131100618);
        binding.imageView.setImageTintList(tintList);

        // switchView, gaugeView and chartView are cast to TextView, so the bound views must be
        // TextViews or subclasses, or the cast throws ClassCastException.
        int transferTextColor = ContextCompat.getColor(context, colors.transferTextColor);
        ((TextView) binding.statusText).setTextColor(transferTextColor);
        binding.speedText.setTextColor(transferTextColor);
        ((TextView) binding.jitterText).setTextColor(transferTextColor);
        ((TextView) binding.ipText).setTextColor(transferTextColor);
        ((TextView) binding.gaugeView).setTextColor(transferTextColor);
        ((TextView) binding.downloadText).setTextColor(transferTextColor);
        ((TextView) binding.signalText).setTextColor(transferTextColor);
        ((TextView) binding.chartView).setTextColor(transferTextColor);

        // pingText is colored apart from the other transfer texts, with transferDownTimeTextColor.
        binding.pingText.setTextColor(
                ContextCompat.getColor(context, colors.transferDownTimeTextColor));
        ((TextView) binding.uploadText).setTextColor(
                ContextCompat.getColor(context, 2131099819));
    }
}
