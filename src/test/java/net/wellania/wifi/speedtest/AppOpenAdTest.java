package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app-open ad, in a class of its own: the process lifecycle is one static object, and each
 * test's app adds its observer to it, so other tests' apps would answer this one's return too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /** Back in the foreground with no app-open ad ready: one is asked for, "no fill" comes back, and the screen stays. */
    @Test
    public void returnToForegroundWithoutAnAppOpenAdStaysOnTheScreen() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Android runs the manifest's startup provider, which lets the process lifecycle follow the
        // activities, before the app starts; Robolectric leaves it out.
        Robolectric.setupContentProvider(InitializationProvider.class, "net.wellania.wifi.speedtest.androidx-startup");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        home.pause().stop();
        // The process counts as stopped 700 ms after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        ShadowLog.clear();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            log.add(item.msg);
        }
        assertEquals(List.of("The app open ad is not ready yet.", "No fill."), log);
        assertNull(app.admobOpenAdManager.appOpenAd);
        assertFalse(app.admobOpenAdManager.requesting);
        assertSame(home.get(), app.currentActivity);
        assertFalse(home.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

}
