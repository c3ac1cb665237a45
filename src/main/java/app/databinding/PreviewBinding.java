/*
 * Two constructors share this class: the first fills the theme preview fields and the second the
 * speed monitor fields. Each leaves the other layout's fields at their default null. All fields
 * are public and mutable, so a holder can also reassign them after construction. Which constructor
 * ran decides which fields a reader may use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import net.wellania.wifi.speedtest.views.FixedAspectRatioImageView;
import net.wellania.wifi.speedtest.views.MySwitchButton;

/**
 * Views of the Home screen preview shown on the theme screen: the ring with its glow and pulse,
 * the launcher icon, the connection and device labels. Other layouts that share this binding add
 * constructors of their own.
 */
public final class PreviewBinding {
    public ImageView connectionIcon;
    public ImageView launcherIconImage;
    public FixedAspectRatioImageView glowRing;
    public ImageView pulseImage;
    public ImageView secondaryImage;
    public LottieAnimationView connectionAnimation;
    public LottieAnimationView loadingAnimation;
    public View glowOverlay;
    public RelativeLayout sizeBox;
    public View previewBackground;
    public TextView connectionNameText;
    public TextView connectionTypeText;
    public TextView deviceLabel;
    public TextView deviceNameText;
    public TextView footerText;
    public TextView providerText;
    public TextView speedLabel;
    public TextView speedText;
    public TextView unitText;

    /**
     * Preview constructor with eighteen parameters for nineteen fields, since speedLabel has no
     * parameter of its own. glowOverlay and previewBackground arrive as RelativeLayout but are
     * stored as plain View, so layout methods need a cast back. sizeBox keeps its RelativeLayout
     * type.
     */
    public PreviewBinding(ImageView connectionIcon, ImageView launcherIconImage, FixedAspectRatioImageView glowRing, ImageView pulseImage, ImageView secondaryImage, LottieAnimationView connectionAnimation, LottieAnimationView loadingAnimation, RelativeLayout glowOverlay, RelativeLayout sizeBox, RelativeLayout previewBackground, TextView connectionNameText, TextView connectionTypeText, TextView deviceLabel, TextView deviceNameText, TextView footerText, TextView providerText, TextView speedText, TextView unitText) {
        this.connectionIcon = connectionIcon;
        this.launcherIconImage = launcherIconImage;
        this.glowRing = glowRing;
        this.pulseImage = pulseImage;
        this.secondaryImage = secondaryImage;
        this.connectionAnimation = connectionAnimation;
        this.loadingAnimation = loadingAnimation;
        this.glowOverlay = glowOverlay;
        this.sizeBox = sizeBox;
        this.previewBackground = previewBackground;
        this.connectionNameText = connectionNameText;
        this.connectionTypeText = connectionTypeText;
        this.deviceLabel = deviceLabel;
        this.deviceNameText = deviceNameText;
        this.footerText = footerText;
        this.providerText = providerText;
        // The ring's label and value share one text view and take the same colour.
        this.speedLabel = speedText;
        // speedLabel and speedText hold the same object, so text set through one name replaces
        // what the other shows.
        this.speedText = speedText;
        this.unitText = unitText;
    }

    // Speed monitor screen (layout 2131558442). The root LinearLayout is both rootView and
    // mainActivitySpeedMonitor.
    public LinearLayout rootView;
    public FrameLayout adContainer;
    public ImageView iconStart;
    public ImageView iconEnd;
    public LinearLayout cardLayout;
    public LinearLayout mainActivitySpeedMonitor;
    public Spinner typeSpinner;
    public Spinner unitSpinner;
    public MySwitchButton lockScreenSwitch;
    public MySwitchButton mainSwitch;
    public MySwitchButton separatedSwitch;
    public TextView headerText;
    public TextView valueText;
    public TextView labelA;
    public TextView labelB;
    public TextView labelC;
    public TextView labelD;
    public TextView titleText;

    /**
     * Speed monitor constructor: its eighteen parameters map one to one onto the eighteen monitor
     * fields and are stored unchecked. Both constructors take eighteen arguments and are told
     * apart only by parameter types. A call that passes null for every argument is ambiguous and
     * will not compile without casts.
     */
    public PreviewBinding(LinearLayout rootView, FrameLayout adContainer, ImageView iconStart, ImageView iconEnd,
            LinearLayout cardLayout, LinearLayout mainActivitySpeedMonitor, Spinner typeSpinner, Spinner unitSpinner,
            MySwitchButton lockScreenSwitch, MySwitchButton mainSwitch, MySwitchButton separatedSwitch,
            TextView headerText, TextView valueText, TextView labelA, TextView labelB, TextView labelC,
            TextView labelD, TextView titleText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.cardLayout = cardLayout;
        this.mainActivitySpeedMonitor = mainActivitySpeedMonitor;
        this.typeSpinner = typeSpinner;
        this.unitSpinner = unitSpinner;
        this.lockScreenSwitch = lockScreenSwitch;
        this.mainSwitch = mainSwitch;
        this.separatedSwitch = separatedSwitch;
        this.headerText = headerText;
        this.valueText = valueText;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.titleText = titleText;
    }
}
