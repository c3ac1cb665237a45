/*
 * Exercises the speed-test comparison and result-sharing screens under Robolectric. Each test
 * seeds history rows straight into the Room database, then builds activities from intents that
 * carry the new row ids. setUp clears FileProvider's cached roots and turns off the gold and
 * premium flags on HomeActivity, so share URIs resolve against the current test's cache directory
 * and the compare screen takes its free-try path. Assertions search the decor view for visible
 * text, read the started-activity queue and the latest toast from shadows, and check the JPEG file
 * written to the cache.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.room.util.DBUtil;

import app.db.DaoCall;
import app.speedtest.model.TestsHistory;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Map;

import net.wellania.wifi.speedtest.databases.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.databinding.SpeedResultBinding;
import screens.ActivityLanguagesBinding;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Comparing two stored tests and sharing the comparison as an image; sharing one result as an image. */
@RunWith(RobolectricTestRunner.class)
public class CompareShareTest {
    /**
     * Two-point x/y series written into both graph string columns of every row that insert
     * creates.
     */
    private static final String GRAPH = "[{\"x\":0,\"y\":1.5},{\"x\":1,\"y\":2.5}]";
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // FileProvider keeps each authority's roots in a static map, while Robolectric gives every
        // test its own cache directory (robolectric#8773): each test starts with the map empty.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Both flags are static, so they are reset here to give every test the same non-paying
        // starting state.
        HomeActivity.isGoldUser = false;
        HomeActivity.isPremiumUser = false;
    }

    /**
     * Overload for rows whose upload was tested.
     */
    private int insert(double download, double upload) {
        return insert(download, upload, true);
    }

    /**
     * Builds a complete history row where only download, upload and the upload-tested flag vary.
     * It stores the row with a blocking Room write and returns the generated id as an int, which
     * is the type the activities read from their extras.
     */
    private int insert(double download, double upload, boolean uploadTested) {
        TestsHistory row = new TestsHistory(0, "Provider", "10.0.0.1", 1000L, 12.5, 1.0, 0.5, 2.0, 0.0, true, download, 14.0, 1.5,
                1.0, 2.5, 0.0, uploadTested, upload, 15.0, 2.0, 1.0, 3.0, 0.0, "Mbps", "Vienna", "Sponsor", 12.0, 48.2, 16.3, GRAPH, GRAPH, false);
        AppDatabase db = AppDatabase.lock.getDatabase(context);
        // DaoCall with code 0 inserts the history row inside a writable transaction; the Long
        // result is unboxed and then narrowed to int.
        return (int) (long) (Long) DBUtil.performBlocking(db, false, true, new DaoCall(db.getMainDao(), row, 0));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
     * isShown also requires every ancestor to be visible, so text inside INVISIBLE or GONE rows
     * does not count. contentEquals compares against the CharSequence, so styled text still
     * matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * The decor view covers the whole window, including the toolbar, so searches from here see
     * every view of the activity.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void compareWithOneSlotEmptyToastsAndStartsNothing() {
        Intent intent = new Intent(context, CompareSpeedResultSelectionActivity.class)
                .putExtra("CompareSpeedResultSelectionActivity.extraHistory", insert(95.5, 40.25));
        CompareSpeedResultSelectionActivity activity = Robolectric.buildActivity(CompareSpeedResultSelectionActivity.class, intent).setup().get();
        // Clears toasts raised during setup so the assertion sees only the one caused by the
        // click.
        ShadowToast.reset();
        activity.binding.compareContainer.performClick();
        assertEquals(activity.getString(2131952307), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A test run without upload: the comparison keeps its column but hides that test's upload ping row. */
    @Test
    public void compareHidesTheUploadRowOfADownloadOnlyTest() {
        // Today's timestamp with one try remaining lets a non-paying user open the comparison; the
        // next test shows the screen finishing once the count reaches zero.
        context.getSharedPreferences("AppAdRewardPref", 0).edit()
                .putLong("speedCompareFreeTryDay", System.currentTimeMillis()).putInt("speedCompareFreeTryRemaining", 1).commit();
        Intent intent = new Intent(context, CompareSpeedResultActivity.class)
                .putExtra("CompareSpeedResultActivity.extraHistory1", insert(95.5, 40.25))
                .putExtra("CompareSpeedResultActivity.extraHistory2", insert(61.75, 0.0, false));
        CompareSpeedResultActivity activity = Robolectric.buildActivity(CompareSpeedResultActivity.class, intent).setup().get();
        // firstExtra belongs to the first test, whose upload was tested, and stays VISIBLE.
        // secondExtra belongs to the download-only test and is INVISIBLE rather than GONE, so its
        // column keeps its layout space.
        SpeedResultBinding rows = (SpeedResultBinding) activity.binding.speedResults;
        assertEquals(View.VISIBLE, ((View) ((ActivityLanguagesBinding) rows.firstExtra).firstView).getVisibility());
        assertEquals(View.INVISIBLE, ((View) ((ActivityLanguagesBinding) rows.secondExtra).firstView).getVisibility());
        // The download-only test's download figure is still displayed, so only its upload row is
        // hidden.
        assertTrue(shows(root(activity), "61.75"));
    }

    @Test
    public void compareShowsBothRowsUsesAFreeTryAndSharesAJpeg() throws Exception {
        context.getSharedPreferences("AppAdRewardPref", 0).edit()
                .putLong("speedCompareFreeTryDay", System.currentTimeMillis()).putInt("speedCompareFreeTryRemaining", 1).commit();
        int first = insert(95.5, 40.25);
        int second = insert(61.75, 22.5);
        Intent intent = new Intent(context, CompareSpeedResultActivity.class)
                .putExtra("CompareSpeedResultActivity.extraHistory1", first)
                .putExtra("CompareSpeedResultActivity.extraHistory2", second);
        CompareSpeedResultActivity activity = Robolectric.buildActivity(CompareSpeedResultActivity.class, intent).setup().get();
        // All four figures, download and upload for both tests, must be visible; the message names
        // whichever figure is missing.
        for (String figure : new String[] {"95.5", "40.25", "61.75", "22.5"}) {
            assertTrue("shows " + figure, shows(root(activity), figure));
        }
        // Opening the comparison spends the single try, so 1 becomes 0; the -1 default would show
        // up if the key were missing.
        assertEquals(0, context.getSharedPreferences("AppAdRewardPref", 0).getInt("speedCompareFreeTryRemaining", -1));

        // With the day's tries used up, the screen closes at once.
        CompareSpeedResultActivity again = Robolectric.buildActivity(CompareSpeedResultActivity.class, intent).setup().get();
        // Built with the same intent but zero tries left, the activity finishes during setup.
        assertTrue(again.isFinishing());

        ((app.databinding.SignalMeterBinding) activity.binding.toolbar).actionButton.performClick();
        // Robolectric records started intents without launching them, so the share screen is built
        // by hand from the captured intent.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompareSpeedResultShareActivity.class.getName(), share.getComponent().getClassName());
        CompareSpeedResultShareActivity shareActivity = Robolectric.buildActivity(CompareSpeedResultShareActivity.class, share).setup().get();
        assertTrue(shows(root(shareActivity), "95.5"));
        shareActivity.binding.shareButton.performClick();
        // Runs work posted to the main looper so the image file is written and the chooser is
        // started before the checks.
        ShadowLooper.idleMainLooper();

        File[] files = new File(shareActivity.getCacheDir(), "MyTempFiles").listFiles();
        assertNotNull(files);
        // Exactly one file must be left in MyTempFiles after a single share.
        assertEquals(1, files.length);
        try (FileInputStream in = new FileInputStream(files[0])) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker, which shows the file is
            // encoded as JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Intent chooser = shadowOf(shareActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** The result's share button sends its screenshot through the FileProvider with the store text. */
    @Test
    @Config(application = MyApp.class)
    public void shareResultSendsTheScreenshotWithTheStoreText() {
        Intent intent = new Intent(context, ShareResultActivity.class).putExtra("extraSpeedTestResult", insert(95.5, 40.25));
        ShareResultActivity activity = Robolectric.buildActivity(ShareResultActivity.class, intent).setup().get();
        View screen = root(activity);
        // Measuring and laying out at a fixed 1080 by 2400 pixels gives the screen a definite size
        // before the share button captures it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2400);
        assertTrue(shows(screen, "95.5"));
        assertTrue(shows(screen, "40.25"));
        activity.binding.shareButton.performClick();
        ShadowLooper.idleMainLooper();
        // The first started intent is the chooser; its EXTRA_INTENT holds the send intent checked
        // below.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Scheme and authority must match the FileProvider authority, otherwise receiving apps
        // could not open the stream.
        assertEquals("content://net.wellania.wifi.speedtest.provider", image.getScheme() + "://" + image.getAuthority());
        assertTrue(image.getPath().endsWith("/resultImage.jpg"));
        // The text is the share string, two newlines, a space, and then the store link.
        assertEquals(activity.getString(R.string.share) + "\n\n https://play.google.com/store/apps/details?id=net.wellania.wifi.speedtest",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareResultWithoutRowToastsAndFinishes() {
        // 4242 is an id that no insert in this test creates, so the lookup finds no row.
        Intent intent = new Intent(context, ShareResultActivity.class).putExtra("extraSpeedTestResult", 4242);
        ShareResultActivity activity = Robolectric.buildActivity(ShareResultActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.not_found_item), ShadowToast.getTextOfLatestToast());
        // The screen shows the not-found toast and closes instead of showing an empty result.
        assertTrue(activity.isFinishing());
    }
}
