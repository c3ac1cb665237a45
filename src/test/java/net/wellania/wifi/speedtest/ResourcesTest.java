/*
 * Checks resource wiring with only the plain Application running. Numeric ids are checked against
 * the names they resolve to, and every layout file is inflated under each theme in THEMES. The
 * splash icon must load as an AnimationDrawable, and both Lottie files must parse. The inflation
 * test collects every failure into one string and asserts it is empty, so one run reports every
 * broken layout and theme pair rather than stopping at the first.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieCompositionFactory;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pinned resource ids, the themes the activities set, and the layouts they inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /** The style ids ThemedActivity and ThemeSelectionActivity pass to setTheme. */
    private static final int[] THEMES = {0x7f140293, 0x7f140294, 0x7f140296, 0x7f140297, 0x7f140298, 0x7f140299};

    @Test
    public void numericIdsResolveToTheirPinnedResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Gold", context.getString(0x7f130208));
        // getResourceName returns "package:type/name"; split(":")[1] drops the package part, so
        // only the type and name are compared.
        assertEquals("layout/activity_speed_calculator", context.getResources().getResourceName(0x7f0d0029).split(":")[1]);
        assertEquals("id/item_touch_helper_previous_elevation", context.getResources().getResourceName(0x7f0a020b).split(":")[1]);
        assertEquals("attr/snackbarButtonStyle", context.getResources().getResourceName(0x7f04041a).split(":")[1]);
    }

    @Test
    public void layoutsInflateUnderEveryTheme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StringBuilder failures = new StringBuilder();
        for (int theme : THEMES) {
            Context context = new ContextThemeWrapper(app, theme);
            for (Field field : R.layout.class.getFields()) {
                // Layout files are read from the source tree relative to the working directory;
                // R.layout fields without such a file are skipped.
                Path xml = Paths.get("src/main/res/layout", field.getName() + ".xml");
                // Layouts holding the project's own views are left to the tests of those views.
                if (!Files.exists(xml) || new String(Files.readAllBytes(xml)).matches("(?s).*<(net\\.wellania|com\\.github).*")) {
                    continue;
                }
                try {
                    // A FrameLayout parent lets the root's layout params resolve, while
                    // attachToRoot false keeps the view detached.
                    LayoutInflater.from(context).inflate(field.getInt(null), new FrameLayout(context), false);
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught, which covers inflation errors; the name and
                    // exception are recorded and the loop goes on.
                    failures.append(field.getName()).append(": ").append(e).append('\n');
                }
            }
        }
        assertEquals("", failures.toString());
    }

    @Test
    public void splashIconIsAnAnimation() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SpeedTest);
        ImageView icon = LayoutInflater.from(context).inflate(R.layout.routing_activity, null, false).findViewById(R.id.app_icon);
        // The icon's drawable must load as a frame animation, not a static image.
        assertTrue(icon.getDrawable() instanceof AnimationDrawable);
    }

    @Test
    public void testAnimationsParse() {
        Context context = RuntimeEnvironment.getApplication();
        // getValue is null when parsing fails, so a non-null composition means the raw file
        // parsed.
        assertNotNull(LottieCompositionFactory.fromRawResSync(context, R.raw.tests_single).getValue());
        assertNotNull(LottieCompositionFactory.fromRawResSync(context, R.raw.tests_mulit).getValue());
    }
}
