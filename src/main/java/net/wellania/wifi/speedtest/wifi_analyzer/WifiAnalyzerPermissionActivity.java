/*
 * Shows a screen that stays up until the fine location permission is granted, then hands off to
 * WifiAnalyzerActivity. onCreate inflates the layout, checks that every required child view exists
 * and builds a CardsBinding from them. It then colors the texts and buttons from the current theme
 * and attaches three ClickHandler listeners. checkPermission is the single exit: it runs on every
 * onResume and again from the permission launcher's callback. When the permission is held, it
 * starts the analyzer and finishes this activity. The callback only re-runs that check, so a
 * denial leaves this screen in place.
 */
package net.wellania.wifi.speedtest.wifi_analyzer;

import views.ViewFinder;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.airbnb.lottie.LottieAnimationView;

import app.base.ThemedActivity;
import app.databinding.CardsBinding;
import app.theme.ThemeColors;

import listeners.ClickHandler;

import androidx.viewbinding.ViewBindings;

public final class WifiAnalyzerPermissionActivity extends ThemedActivity {
    public static final int DEFAULT_FLAGS = 0;
    public CardsBinding binding;
    /**
     * Registration happens in a field initializer because the Activity Result API requires it
     * before the activity is started. The granted flag is ignored; the permission state is read
     * again instead.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> checkPermission());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so the root is attached only by setContentView
        // below.
        View view = this.getLayoutInflater().inflate(2131558647, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = 2131361976;
        // Lookups run in a fixed order and stop at the first null. missingId is set before each
        // lookup, so the exception at the end names the view that failed.
        Button primaryButton = (Button) ViewFinder.findChildViewById(2131361976, view);
        if (primaryButton != null) {
            missingId = 2131361983;
            Button secondaryButton = (Button) ViewFinder.findChildViewById(2131361983, view);
            if (secondaryButton != null) {
                missingId = 2131362400;
                // The two LinearLayouts and the LottieAnimationView are only checked for presence.
                // They are not passed to the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(2131362400, view) != null) {
                    missingId = 2131362401;
                    if ((LinearLayout) ViewFinder.findChildViewById(2131362401, view) != null) {
                        missingId = 2131362411;
                        if ((LottieAnimationView) ViewFinder.findChildViewById(2131362411, view) != null) {
                            // The root is cast to RelativeLayout. A root of another type throws
                            // ClassCastException here rather than the missing-view exception.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            missingId = 2131363171;
                            TextView firstLabel = (TextView) ViewFinder.findChildViewById(2131363171, view);
                            if (firstLabel != null) {
                                missingId = 2131363172;
                                TextView secondLabel = (TextView) ViewFinder.findChildViewById(2131363172, view);
                                if (secondLabel != null) {
                                    missingId = 2131363173;
                                    TextView thirdLabel = (TextView) ViewFinder.findChildViewById(2131363173, view);
                                    if (thirdLabel != null) {
                                        missingId = 2131363174;
                                        TextView fourthLabel = (TextView) ViewFinder.findChildViewById(2131363174, view);
                                        if (fourthLabel != null) {
                                            missingId = 2131363175;
                                            TextView fifthLabel = (TextView) ViewFinder.findChildViewById(2131363175, view);
                                            if (fifthLabel != null) {
                                                // The root layout is passed twice, in the first and
                                                // fourth argument positions, alongside the two
                                                // buttons and the five labels.
                                                this.binding = new CardsBinding(relativeLayout, primaryButton, secondaryButton,
                                                        relativeLayout, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
                                                // The content view is the same root whose children
                                                // the binding holds, so the colors set below land on
                                                // the visible views.
                                                this.setContentView(relativeLayout);
                                                ThemeColors theme = this.getCurrentTheme();

                                                // The title color goes to cardThree, the body color
                                                // to cardFour, titleText and valueText, and the link
                                                // color to subtitleText. Each theme field is a color
                                                // resource id resolved through ContextCompat.
                                                int color = ContextCompat.getColor(this, theme.textStyle.titleColor);
                                                ((TextView) this.binding.cardThree).setTextColor(color);
                                                int bodyColor = ContextCompat.getColor(this, theme.textStyle.bodyColor);
                                                ((TextView) this.binding.cardFour).setTextColor(bodyColor);
                                                bodyColor = ContextCompat.getColor(this, theme.textStyle.bodyColor);
                                                ((TextView) this.binding.titleText).setTextColor(bodyColor);
                                                bodyColor = ContextCompat.getColor(this, theme.textStyle.bodyColor);
                                                ((TextView) this.binding.valueText).setTextColor(bodyColor);
                                                int linkColor = ContextCompat.getColor(this, theme.textStyle.linkColor);
                                                ((TextView) this.binding.subtitleText).setTextColor(linkColor);

                                                // Both buttons get the same theme tint and text
                                                // color; only the binding field differs.
                                                ColorStateList buttonTint = ContextCompat.getColorStateList(this, theme.buttonColor);
                                                Button button = (Button) this.binding.cardOne;
                                                button.setBackgroundTintList(buttonTint);
                                                button.setTextColor(ContextCompat.getColor(this, theme.buttonTextColor));
                                                buttonTint = ContextCompat.getColorStateList(this, theme.buttonColor);
                                                button = (Button) this.binding.cardTwo;
                                                button.setBackgroundTintList(buttonTint);
                                                button.setTextColor(ContextCompat.getColor(this, theme.buttonTextColor));

                                                RelativeLayout mainActivityWifiAnalyzerPermission = (RelativeLayout) this.binding.panel;
                                                // This runs after setContentView, so the panel is
                                                // already in the window when the helper receives it
                                                // along with the value 20.
                                                ThemedActivity.applyWindowInsets(this, mainActivityWifiAnalyzerPermission, 20);

                                                Button buttonTwo = (Button) this.binding.cardOne;
                                                // The three listeners share the ClickHandler type
                                                // and differ only by the int passed with this
                                                // activity: 0 for cardOne, 1 for cardTwo and 2 for
                                                // subtitleText.
                                                buttonTwo.setOnClickListener(new ClickHandler(this, 0));
                                                Button buttonThree = (Button) this.binding.cardTwo;
                                                buttonThree.setOnClickListener(new ClickHandler(this, 1));
                                                TextView instructionTextView = (TextView) this.binding.subtitleText;
                                                instructionTextView.setOnClickListener(new ClickHandler(this, 2));
                                                // Returning here skips the throw. Failing any of the
                                                // nested checks falls through to it.
                                                return;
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
        // getResourceName turns missingId into a readable name for the message. It throws its own
        // NotFoundException if the id has no resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because the check runs on every resume, a permission granted while this activity was in
        // the background moves the user on as soon as it returns.
        this.checkPermission();
    }

    public final void checkPermission() {
        // Only ACCESS_FINE_LOCATION is checked. Any status other than PERMISSION_GRANTED leaves
        // the activity as it is.
        int permissionStatus = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        if(permissionStatus == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, WifiAnalyzerActivity.class);
            startActivity(intent);
            // finish removes this screen from the back stack, so going back from the analyzer does
            // not return here.
            finish();
        }
    }

}
