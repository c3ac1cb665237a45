/*
 * Builds the screen shown after a subscription purchase. onCreate inflates a layout, resolves
 * every required child view by ID into a SpeedResultBinding, and only then sets it as the content
 * view. It then colors the icon, labels, feature rows and root background from the current theme's
 * toolbar and footer colors, and attaches PurchasedClickListener instances to four views. If a
 * required view is absent, the failed ID is turned into its resource name and thrown as a
 * NullPointerException before anything is shown.
 */
package net.wellania.wifi.speedtest.subscriptions;

import androidx.core.content.ContextCompat;

import app.databinding.SpeedResultBinding;
import app.databinding.ViewHolderBinding;

import app.subscription.billing.PurchasedClickListener;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.colors.ThemeChart;

import app.theme.ThemeColors;

import app.base.ThemedActivity;

import views.ViewFinder;

public final class SubscriptionPurchasedActivity extends ThemedActivity {
    public static final int DEFAULT_POSITION;
    /**
     * Assigned in onCreate only after every required view has been found; it stays null if
     * onCreate throws.
     */
    public SpeedResultBinding binding;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, so the root joins the window only through
        // setContentView further down.
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // missingId holds the ID about to be looked up, so a break out of the lookup block lets
        // the code after it report exactly which view was absent; for example, if 2131362300 is
        // not found, the message names that resource.
        int missingId = 2131362198;
        ImageView iconOne = (ImageView) ViewFinder.findChildViewById(2131362198, view);
        // Labelled block used as a single exit: each failed lookup breaks here and falls through
        // to the exception at the end, while success returns from inside.
        lookup:
        {
            if (iconOne == null) {
                break lookup;
            }
            missingId = 2131362300;
            View featureView = ViewFinder.findChildViewById(2131362300, view);
            if (featureView == null) {
                break lookup;
            }
            LinearLayout featureLayout = (LinearLayout) featureView;
            int missingFeatureId = 2131362933;
            // Views inside the feature list report their missing ID against the feature list itself
            features:
            {
                TextView firstText = (TextView) ViewFinder.findChildViewById(2131362933, featureView);
                if (firstText == null) {
                    break features;
                }
                missingFeatureId = 2131362934;
                TextView secondText = (TextView) ViewFinder.findChildViewById(2131362934, featureView);
                if (secondText == null) {
                    break features;
                }
                missingFeatureId = 2131362935;
                TextView thirdText = (TextView) ViewFinder.findChildViewById(2131362935, featureView);
                if (thirdText == null) {
                    break features;
                }
                missingFeatureId = 2131362936;
                TextView fourthText = (TextView) ViewFinder.findChildViewById(2131362936, featureView);
                if (fourthText == null) {
                    break features;
                }
                missingFeatureId = 2131362937;
                TextView fifthText = (TextView) ViewFinder.findChildViewById(2131362937, featureView);
                if (fifthText == null) {
                    break features;
                }
                // Groups the five feature texts into one holder, which is then passed into the
                // screen binding.
                ViewHolderBinding featureRows = new ViewHolderBinding(firstText, secondText, thirdText, fourthText,
                        fifthText, 0);
                LinearLayout rootLayout = (LinearLayout) view;
                // From here on, failures break out of lookup, not features, so they skip the
                // feature-list handler and are reported against the root view.
                missingId = 2131362842;
                TextView labelOne = (TextView) ViewFinder.findChildViewById(2131362842, view);
                if (labelOne == null) {
                    break lookup;
                }
                missingId = 2131362851;
                TextView labelTwo = (TextView) ViewFinder.findChildViewById(2131362851, view);
                if (labelTwo == null) {
                    break lookup;
                }
                missingId = 2131362852;
                TextView labelThree = (TextView) ViewFinder.findChildViewById(2131362852, view);
                if (labelThree == null) {
                    break lookup;
                }
                missingId = 2131362856;
                TextView labelFour = (TextView) ViewFinder.findChildViewById(2131362856, view);
                if (labelFour == null) {
                    break lookup;
                }
                missingId = 2131362899;
                TextView labelFive = (TextView) ViewFinder.findChildViewById(2131362899, view);
                if (labelFive == null) {
                    break lookup;
                }
                missingId = 2131363026;
                TextView labelSix = (TextView) ViewFinder.findChildViewById(2131363026, view);
                if (labelSix == null) {
                    break lookup;
                }
                missingId = 2131363111;
                TextView labelSeven = (TextView) ViewFinder.findChildViewById(2131363111, view);
                if (labelSeven == null) {
                    break lookup;
                }
                missingId = 2131363121;
                TextView labelEight = (TextView) ViewFinder.findChildViewById(2131363121, view);
                if (labelEight == null) {
                    break lookup;
                }
                missingId = 2131363125;
                TextView labelNine = (TextView) ViewFinder.findChildViewById(2131363125, view);
                if (labelNine == null) {
                    break lookup;
                }
                missingId = 2131363192;
                View divider = ViewFinder.findChildViewById(2131363192, view);
                if (divider == null) {
                    break lookup;
                }
                // rootLayout is passed twice, once as the binding root and once in a later
                // argument slot.
                binding = new SpeedResultBinding(rootLayout, iconOne, featureRows, rootLayout, labelOne, labelTwo,
                        labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, divider);
                // Content is set only after the whole binding exists, so a partly resolved layout
                // is never shown.
                setContentView(rootLayout);
                LinearLayout mainActivitySubscriptionPurchased = (LinearLayout) binding.third;
                // Delegates inset handling for this layout to applyWindowInsets from the base
                // activity, passing 30 through unchanged.
                applyWindowInsets(this, mainActivitySubscriptionPurchased, 30);
                ((ImageView) binding.first).setOnClickListener(new PurchasedClickListener(this, 0));
                // Theme colors are read once; each color resource ID taken from them is resolved
                // through ContextCompat at the point of use.
                ThemeColors themeColors = getCurrentTheme();
                // The toolbar text color serves both as the icon's tint list and as a plain text
                // color for two labels.
                ColorStateList colorStateList = ContextCompat.getColorStateList(this, themeColors.tintSet.toolbarTextColor);
                ((ImageView) binding.first).setImageTintList(colorStateList);
                ((TextView) binding.eighth).setTextColor(ContextCompat.getColor(this, themeColors.tintSet.toolbarTextColor));
                ((TextView) binding.ninth).setTextColor(ContextCompat.getColor(this, themeColors.tintSet.toolbarTextColor));
                // Footer colors fill four roles: primary and secondary text, a title color for all
                // five feature rows, a tint color for two labels and the root background, and an
                // accent color for two clickable labels.
                ThemeChart footerStyle = themeColors.footerStyle;
                binding.secondText.setTextColor(ContextCompat.getColor(this, footerStyle.textColorPrimary));
                ((TextView) binding.seventh).setTextColor(ContextCompat.getColor(this, footerStyle.textColorSecondary));
                ViewHolderBinding rows = (ViewHolderBinding) binding.second;
                int titleColor = footerStyle.titleColor;
                ((TextView) rows.store).setTextColor(ContextCompat.getColor(this, titleColor));
                ((TextView) rows.key).setTextColor(ContextCompat.getColor(this, titleColor));
                ((TextView) rows.separator).setTextColor(ContextCompat.getColor(this, titleColor));
                ((TextView) rows.queue).setTextColor(ContextCompat.getColor(this, titleColor));
                ((TextView) rows.owner).setTextColor(ContextCompat.getColor(this, titleColor));
                int tintColor = footerStyle.tintColor;
                binding.thirdText.setTextColor(ContextCompat.getColor(this, tintColor));
                ((TextView) binding.fourth).setTextColor(ContextCompat.getColor(this, tintColor));
                int accentColor = footerStyle.accentColor;
                ((TextView) binding.sixth).setTextColor(ContextCompat.getColor(this, accentColor));
                // The same tint resource that colors two labels above also tints the root
                // background, here as a ColorStateList.
                ColorStateList colorStateList2 = ContextCompat.getColorStateList(this, tintColor);
                rootLayout.setBackgroundTintList(colorStateList2);
                ((TextView) binding.fifth).setTextColor(ContextCompat.getColor(this, accentColor));
                binding.firstText.setOnClickListener(new PurchasedClickListener(this, 1));
                ((TextView) binding.sixth).setOnClickListener(new PurchasedClickListener(this, 2));
                ((TextView) binding.fifth).setOnClickListener(new PurchasedClickListener(this, 3));
                // Returning here skips both exception paths that follow.
                return;
            }
            // Turns the failed feature ID into its resource name for the message; the
            // NullPointerException aborts onCreate, so setContentView is never called.
            String resourceName = featureView.getResources().getResourceName(missingFeatureId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached by any break out of lookup, covering both the top-level views and the labels
        // looked up after the feature list.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
