/*
 * Serves the Settings tab and the subscription screen with one class. For Settings, inflate()
 * inflates the layout and may attach it; the private constructor then looks up every view through
 * require(). require() fails at the first missing id and names its resource. The subscription
 * constructor takes its views ready-made, sets every Settings field to null and fills the mutable
 * subscription fields, which stay null on a Settings instance. Fields typed Object or View must be
 * cast back to what the caller passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/** Binding of R.layout.settings, the Settings tab. */
public final class SettingsBinding {
    /** The "boundary" include: a section header holding one text. */
    public static final class Boundary {
        public final TextView textView;

        public Boundary(TextView textView) {
            this.textView = textView;
        }
    }

    /**
     * The only field both constructors set.
     */
    public final View root;
    public final View unitRadio;
    public final View scaleRadio;
    public final View adModeRadio;
    public final View notificationSwitch;
    public final View premiumSwitch;
    public final Boundary boundary;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final ImageView iconLeft;
    public final View iconRight;
    public final View iconStatus;
    public final TextView link1;
    public final TextView link2;
    public final TextView link3;
    public final TextView privacyLink;
    public final TextView versionText;

    /**
     * Looks the views up in field order, and the first missing id throws, so no partly filled
     * binding is ever returned. The section header's text is reached through boundary.textView
     * rather than a field of its own.
     */
    private SettingsBinding(View root) {
        this.root = root;
        // The radios, the switches, iconRight and iconStatus are stored as plain View without a
        // cast, so their real type is never checked here. The TextView and ImageView casts below
        // throw ClassCastException if the layout holds another type under that id.
        this.unitRadio = require(root, R.id.settings_unit_radio);
        this.scaleRadio = require(root, R.id.settings_scale_radio);
        this.adModeRadio = require(root, R.id.settings_ad_mode_radio);
        this.notificationSwitch = require(root, R.id.settings_notification_switch);
        this.premiumSwitch = require(root, R.id.settings_premium_switch);
        this.boundary = new Boundary((TextView) require(root, R.id.settings_boundary_text));
        this.label1 = (TextView) require(root, R.id.settings_label1);
        this.label2 = (TextView) require(root, R.id.settings_label2);
        this.label3 = (TextView) require(root, R.id.settings_label3);
        this.label4 = (TextView) require(root, R.id.settings_label4);
        this.label5 = (TextView) require(root, R.id.settings_label5);
        this.label6 = (TextView) require(root, R.id.settings_label6);
        this.iconLeft = (ImageView) require(root, R.id.settings_icon_left);
        this.iconRight = require(root, R.id.settings_icon_right);
        this.iconStatus = require(root, R.id.settings_icon_status);
        this.link1 = (TextView) require(root, R.id.settings_link1);
        this.link2 = (TextView) require(root, R.id.settings_link2);
        this.link3 = (TextView) require(root, R.id.settings_link3);
        this.privacyLink = (TextView) require(root, R.id.settings_privacy_link);
        this.versionText = (TextView) require(root, R.id.settings_version_text);
    }

    /**
     * Searches the descendants of root for id. If none is found, it throws NullPointerException
     * with the resource name in package:type/entry form; for R.id.settings_label1 the message ends
     * with ":id/settings_label1".
     */
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Always inflates with attachToParent false so that the root comes back instead of the parent,
     * while parent still supplies LayoutParams. The root is added afterwards when attachToParent
     * is true. Passing true with a null parent throws NullPointerException at addView.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing view throws after the root has already been
        // added to parent.
        return new SettingsBinding(root);
    }

    /* Binding of the subscription screen (layout 2131558443), which shares this class. */
    public Object bottomBar;
    public View closeButton;
    public Object discountLayout;
    public Object headerLayout;
    public View oldPriceLayout;
    public Object rootLayout;
    public Object topBar;
    public View purchaseButton;
    public Object subscriptionTab;
    public TextView buttonSubtitleText;
    public TextView buttonTitleText;
    public TextView checkboxText;
    public TextView discountText;
    public TextView oldPriceText;
    public TextView privacyText;
    public TextView restoreText;
    public TextView subheadingText;
    public TextView termsText;
    public TextView noteText;
    public View divider;
    public Object viewPager;

    /**
     * Layout contract (BillingCallbacks sets margins from the window insets): bottomBar is a
     * RelativeLayout whose parent is a LinearLayout; topBar (RelativeLayout) and headerLayout
     * (LinearLayout) sit directly in the root RelativeLayout.
     */
    public SettingsBinding(View root, View discountLayout, ImageView closeButton, View headerLayout, View oldPriceLayout, View purchaseButton, View rootLayout, View bottomBar, View topBar, View subscriptionTab, TextView buttonSubtitleText, TextView buttonTitleText, TextView checkboxText, TextView discountText, TextView oldPriceText, TextView privacyText, TextView restoreText, TextView subheadingText, TextView termsText, TextView noteText, View divider, View viewPager) {
        // Unlike the Settings path, nothing is looked up or null-checked here; each argument is
        // stored as given. discountLayout, headerLayout, rootLayout, bottomBar, topBar,
        // subscriptionTab and viewPager lose their static type to Object, and closeButton drops
        // from ImageView to View. Code applying the insets contract above must cast them back to
        // RelativeLayout or LinearLayout.
        this.root = root;
        // Every Settings field is final and must be assigned on this path too. All of them,
        // boundary included, are null, so Settings code run on a subscription instance fails at
        // its first dereference.
        this.unitRadio = null;
        this.scaleRadio = null;
        this.adModeRadio = null;
        this.notificationSwitch = null;
        this.premiumSwitch = null;
        this.boundary = null;
        this.label1 = null;
        this.label2 = null;
        this.label3 = null;
        this.label4 = null;
        this.label5 = null;
        this.label6 = null;
        this.iconLeft = null;
        this.iconRight = null;
        this.iconStatus = null;
        this.link1 = null;
        this.link2 = null;
        this.link3 = null;
        this.privacyLink = null;
        this.versionText = null;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.discountLayout = discountLayout;
        this.headerLayout = headerLayout;
        this.oldPriceLayout = oldPriceLayout;
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.purchaseButton = purchaseButton;
        this.subscriptionTab = subscriptionTab;
        this.buttonSubtitleText = buttonSubtitleText;
        this.buttonTitleText = buttonTitleText;
        this.checkboxText = checkboxText;
        this.discountText = discountText;
        this.oldPriceText = oldPriceText;
        this.privacyText = privacyText;
        this.restoreText = restoreText;
        this.subheadingText = subheadingText;
        this.termsText = termsText;
        this.noteText = noteText;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
