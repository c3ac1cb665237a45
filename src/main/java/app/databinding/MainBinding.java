/*
 * Holds up to seventeen views or objects for several screens. bind looks up one layout's views by
 * resource ID, and each of the other three constructors takes the views of a different layout,
 * including drawer, animation, gauge and chart widgets. Fields are typed broadly (ViewGroup, View,
 * Object) so the same slot can take different classes from different constructors. bind either
 * returns a complete binding or throws; it never returns a partial one.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.navigation.NavigationView;

import net.wellania.wifi.speedtest.views.MySwitchButton;
import net.wellania.wifi.speedtest.views.SignalMeter;
import net.wellania.wifi.speedtest.views.SuperGaugeView;

import session.SessionLifecycleClient;
import views.ViewFinder;

/**
 * Holds the views and objects of several layouts; bind(View) looks up the views of one of them.
 */
public final class MainBinding {

    /**
     * Every field is final, so each of the four constructors must assign all seventeen exactly
     * once. Adding a field means adding it to every constructor.
     */
    public final ViewGroup rootLayout;
    public final ViewGroup frameLayout;
    public final ImageView imageView;
    public final View iconView;
    public final ViewGroup contentLayout;
    /**
     * chartView, navLayout and switchView are Object because some constructors pass non-view types
     * such as ShapeAppearanceBuilder, SessionLifecycleClient or ItemBinding. Callers must cast
     * them and know which constructor built the instance.
     */
    public final Object chartView;
    public final Object navLayout;
    /**
     * gaugeView and the fields from jitterText on are plain View, which lets constructors pass
     * layouts, a NavigationView or a SuperGaugeView into slots such as signalText.
     */
    public final View gaugeView;
    public final TextView speedText;
    public final TextView pingText;
    public final View jitterText;
    public final View downloadText;
    public final View uploadText;
    public final View signalText;
    public final View ipText;
    public final View statusText;
    public final Object switchView;

    /**
     * Constructor used by bind, which passes the same LinearLayout as both rootLayout and
     * contentLayout.
     */
    public MainBinding(LinearLayout rootLayout, ImageView imageView, LinearLayout contentLayout,
                       RelativeLayout navLayout, RelativeLayout frameLayout, RelativeLayout iconView,
                       TextView speedText, TextView pingText, TextView jitterText, TextView downloadText,
                       TextView uploadText, TextView signalText, TextView ipText, TextView statusText,
                       TextView switchView, TextView chartView, TextView gaugeView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.navLayout = navLayout;
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.speedText = speedText;
        this.pingText = pingText;
        this.jitterText = jitterText;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
        this.signalText = signalText;
        this.ipText = ipText;
        this.statusText = statusText;
        this.switchView = switchView;
        this.chartView = chartView;
        this.gaugeView = gaugeView;
    }

    /**
     * Resolves fifteen child views in order, each only after the previous one is found. resId
     * keeps the ID of the last attempt, so the exception names the first view that is absent.
     */
    public static MainBinding bind(View view) {
        int resId;
        resId = 2131362257;
        ImageView imageView = (ImageView) ViewFinder.findChildView(resId, view);
        if (imageView != null) {
            // The root itself is cast rather than looked up, so bind expects view to be a
            // LinearLayout and throws ClassCastException otherwise.
            LinearLayout rootLayout = (LinearLayout) view;

            resId = 2131362628;
            RelativeLayout navLayout = (RelativeLayout) ViewFinder.findChildView(resId, view);
            if (navLayout != null) {

                resId = 2131362629;
                RelativeLayout frameLayout = (RelativeLayout) ViewFinder.findChildView(resId, view);
                if (frameLayout != null) {

                    resId = 2131362648;
                    RelativeLayout iconView = (RelativeLayout) ViewFinder.findChildView(resId, view);
                    if (iconView != null) {

                        resId = 2131363062;
                        TextView speedText = (TextView) ViewFinder.findChildView(resId, view);
                        if (speedText != null) {

                            resId = 2131363063;
                            TextView pingText = (TextView) ViewFinder.findChildView(resId, view);
                            if (pingText != null) {

                                resId = 2131363064;
                                TextView jitterText = (TextView) ViewFinder.findChildView(resId, view);
                                if (jitterText != null) {

                                    resId = 2131363065;
                                    TextView downloadText = (TextView) ViewFinder.findChildView(resId, view);
                                    if (downloadText != null) {

                                        resId = 2131363066;
                                        TextView uploadText = (TextView) ViewFinder.findChildView(resId, view);
                                        if (uploadText != null) {

                                            resId = 2131363067;
                                            TextView signalText = (TextView) ViewFinder.findChildView(resId, view);
                                            if (signalText != null) {

                                                resId = 2131363156;
                                                TextView ipText = (TextView) ViewFinder.findChildView(resId, view);
                                                if (ipText != null) {

                                                    resId = 2131363157;
                                                    TextView statusText = (TextView) ViewFinder.findChildView(resId, view);
                                                    if (statusText != null) {

                                                        resId = 2131363158;
                                                        TextView switchView = (TextView) ViewFinder.findChildView(resId, view);
                                                        if (switchView != null) {

                                                            resId = 2131363160;
                                                            TextView chartView = (TextView) ViewFinder.findChildView(resId, view);
                                                            if (chartView != null) {

                                                                resId = 2131363161;
                                                                TextView gaugeView = (TextView) ViewFinder.findChildView(resId, view);
                                                                if (gaugeView != null) {
                                                                    // rootLayout fills both the rootLayout and
                                                                    // contentLayout slots. The last three TextViews go
                                                                    // into switchView, chartView and gaugeView, so in
                                                                    // this binding those slots hold text views.
                                                                    return new MainBinding(
                                                                            rootLayout,
                                                                            imageView,
                                                                            rootLayout,
                                                                            navLayout,
                                                                            frameLayout,
                                                                            iconView,
                                                                            speedText,
                                                                            pingText,
                                                                            jitterText,
                                                                            downloadText,
                                                                            uploadText,
                                                                            signalText,
                                                                            ipText,
                                                                            statusText,
                                                                            switchView,
                                                                            chartView,
                                                                            gaugeView
                                                                    );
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

        // For example, if navLayout is found but frameLayout is not, resId still holds the
        // frameLayout ID here and that name is reported.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // --- Constructors ---
    public MainBinding(LinearLayout rootLayout, FrameLayout frameLayout, ImageView imageView, ImageView iconView,
                       LinearLayout contentLayout, LottieAnimationView chartView, LinearLayout navLayout,
                       SignalMeter gaugeView, TextView speedText, TextView pingText, TextView jitterText,
                       TextView downloadText, TextView uploadText, TextView signalText, TextView ipText,
                       TextView statusText, TextView switchView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.chartView = chartView;
        this.navLayout = navLayout;
        this.gaugeView = gaugeView;
        this.speedText = speedText;
        this.pingText = pingText;
        this.jitterText = jitterText;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
        this.signalText = signalText;
        this.ipText = ipText;
        this.statusText = statusText;
        this.switchView = switchView;
    }

    /**
     * Drawer-based layout: two DrawerLayout parameters fill rootLayout and contentLayout, and the
     * NavigationView goes into signalText. Non-view objects go into navLayout and switchView, and
     * only speedText through uploadText receive text views.
     */
    public MainBinding(DrawerLayout rootLayout, DrawerLayout contentLayout, FrameLayout frameLayout,
                       ImageView imageView, ImageView iconView, ShapeAppearanceBuilder navLayout,
                       LottieAnimationView chartView, LottieAnimationView gaugeView,
                       NavigationView signalText, RelativeLayout ipText,
                       RelativeLayout statusText, SessionLifecycleClient switchView,
                       TextView speedText, TextView pingText, TextView jitterText, TextView downloadText,
                       TextView uploadText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.navLayout = navLayout;
        this.chartView = chartView;
        this.gaugeView = gaugeView;
        this.signalText = signalText;
        this.ipText = ipText;
        this.statusText = statusText;
        this.switchView = switchView;
        this.speedText = speedText;
        this.pingText = pingText;
        this.jitterText = jitterText;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
    }

    /**
     * Gauge-and-chart layout: a LineChart goes in gaugeView, a SuperGaugeView in jitterText, a
     * MySwitchButton in statusText, and four RelativeLayouts in downloadText through ipText. Only
     * speedText and pingText receive text views.
     */
    public MainBinding(RelativeLayout rootLayout, FrameLayout frameLayout, FrameLayout contentLayout,
                       ImageView imageView, ImageView iconView, SuperGaugeBinding navLayout,
                       ChartRowViews chartView, LineChart gaugeView, SuperGaugeView jitterText,
                       RelativeLayout downloadText, RelativeLayout uploadText, RelativeLayout signalText,
                       RelativeLayout ipText, MySwitchButton statusText,
                       ItemBinding switchView, TextView speedText, TextView pingText) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.navLayout = navLayout;
        this.chartView = chartView;
        this.gaugeView = gaugeView;
        this.jitterText = jitterText;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
        this.signalText = signalText;
        this.ipText = ipText;
        this.statusText = statusText;
        this.switchView = switchView;
        this.speedText = speedText;
        this.pingText = pingText;
    }
}
