package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;


import org.junit.Test;

import server.SpeedTestServer;
import servers.ViewFinder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does: the Application (MyApp), the launcher activity
 * (RoutingActivity, the splash) and, once its countdown or its ad attempt ends, HomeActivity with
 * the Home tab. Prints what each screen shows. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void startsOnTheSplashAndGoesHome() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The stand-in speed-test server on this machine; the app's setting points at it.
        SpeedTestServer server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        int port = server.start(0);
        app.getSharedPreferences(ViewFinder.PREFS, 0).edit().putString("serverUrl", "http://127.0.0.1:" + port + "/").commit();
        assertNotNull("theme applied in MyApp.onCreate", MyApp.themeConfig);
        System.out.println("== MyApp started: theme " + MyApp.themeConfig.themeId);

        ActivityController<RoutingActivity> splash = Robolectric.buildActivity(RoutingActivity.class).setup();
        System.out.println("== RoutingActivity (splash) shows:");
        print(splash.get().getWindow().getDecorView(), "  ");

        ShadowLooper.idleMainLooper(70, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("the splash goes on to Home", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // The Home tab asks the server where it is; its answer arrives on the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("== HomeActivity shows:");
        print(home.get().getWindow().getDecorView(), "  ");
        boolean homeTab = false;
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            homeTab |= fragment instanceof HomeFragment && fragment.isVisible();
        }
        assertTrue("the Home tab is on screen", homeTab);
        server.stop();
    }

    /** Prints the visible texts of a view tree, one a line, indented by depth. */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
