/*
 * Exercises the History tab under Robolectric against real Room databases. Rows are seeded
 * synchronously through DaoCall or DataUsageUpdater, and the tests then read the adapters' entries
 * and the views' visibility. Room delivers query results off the main thread, so each test waits
 * with settle, which sleeps briefly and drains the main looper until its condition holds. Steps
 * that need view holders first measure and lay out the RecyclerView by hand. tearDown closes and
 * clears both database singletons after every test, so the next test does not reuse an instance
 * tied to the previous activity.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import adapters.DataUsageAdapter;
import adapters.HistoryAdapter;
import adapters.HistoryItemHolder;
import app.databinding.MainBinding;
import app.databinding.MyRadioButtonBinding;
import app.db.DaoCall;
import app.db.DataUsageStore;
import app.db.DataUsageUpdater;
import app.db.HistoryDao;
import app.home.HomeFragment;
import app.speedtest.model.DataUsage;
import app.speedtest.model.TestsHistory;
import app.ui3.HistoryFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.databases.DataUsageDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import swipe.HistorySwipeCallback;

/** The History tab: the test list, its swipe-to-delete with undo, its empty state and the data-usage page. */
@RunWith(RobolectricTestRunner.class)
public class HistoryUiTest {

    @After
    public void tearDown() {
        // Each null check skips a database that the test never opened. Closing comes before
        // clearing so the open connection is released and not just dropped.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        if (DataUsageDatabase.INSTANCE != null) {
            DataUsageDatabase.INSTANCE.close();
            DataUsageDatabase.INSTANCE = null;
        }
    }

    /** Room answers on its own threads: runs the main looper until done holds (at most ~4 s). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once.
        // 200 rounds of 20 ms give the roughly 4 s bound. Running out of time does not fail here;
        // the caller's next assertion reports it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Draining the main looper runs posted main-thread work, which is how asynchronous
            // query results reach the adapter.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listNewestFirstSwipeDeletesAndUndoRestores() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppDatabase db = AppDatabase.lock.getDatabase(activity);
        HistoryDao dao = db.getMainDao();
        // The timestamps 1000 and 2000 make "Newer" the later entry, so a newest-first list puts
        // it at position 0. The row is written with a blocking call, so it exists before the
        // fragment first queries.
        DBUtil.performBlocking(db, false, true, new DaoCall(dao, DatabaseTest.history(1000L, "Older"), 0));
        // The insert's return value is the new row's id, kept to check later that the timed-out
        // delete removed this exact row.
        long newer = (Long) DBUtil.performBlocking(db, false, true, new DaoCall(dao, DatabaseTest.history(2000L, "Newer"), 0));

        HistoryFragment fragment = new HistoryFragment();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist on the
        // next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.getBinding().recordsList;
        HistoryAdapter adapter = (HistoryAdapter) list.getAdapter();
        settle(() -> adapter.getItemCount() == 2);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Newer", ((TestsHistory) adapter.entries.get(0)).providerName);
        assertTrue(list.isShown());
        // With rows present, the empty-state text must be hidden while the list shows.
        assertFalse(activity.findViewById(R.id.no_record_found_tv).isShown());

        // Tapping a row opens its result dialog; with no interstitial loaded it opens at once.
        list.measure(0, 0);
        // measure(0, 0) is an UNSPECIFIED spec, and layout then gives a 1000×2000 area, so
        // position 0 gets a bound view holder.
        list.layout(0, 0, 1000, 2000);
        ((View) ((HistoryItemHolder) list.findViewHolderForAdapterPosition(0)).binding.backgroundView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Dismissing the result dialog leaves none showing before the swipe steps.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // The list is laid out again before each swipe so findViewHolderForAdapterPosition returns
        // a holder for the list's current contents.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Calling onSwiped directly stands in for the gesture. The row leaves the adapter at once,
        // while the database delete waits on the snackbar.
        new HistorySwipeCallback(fragment).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter already shows one row, although the database still holds both.
        assertEquals(1, adapter.getItemCount());
        // Undo through the snackbar's action puts the row back in place.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());
        // Undo puts the row back at its old index 0, not at the end.
        assertEquals("Newer", ((TestsHistory) adapter.entries.get(0)).providerName);

        // A second swipe without undo deletes the row from tblHistory when the snackbar times out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        new HistorySwipeCallback(fragment).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // idleFor moves the looper clock 5 s ahead, past the snackbar's display time, so its
        // dismissal runs and the deletion happens without undo.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // getHistoryById takes an int, so the long id is narrowed; the ids of a fresh table fit.
        assertNull(dao.getHistoryById((int) newer));
        // The list refresh after the delete comes from Room asynchronously, so the test waits for
        // it before reading the single remaining row.
        settle(() -> adapter.getItemCount() == 1);
        assertEquals("Older", ((TestsHistory) adapter.entries.get(0)).providerName);
    }

    /** From the History tab: a row's result dialog edits its file sizes; a size that is no number leaves the edit open. */
    @Test
    public void resultDialogFileSizeEditSkipsTextThatIsNoNumber() throws Exception {
        // The full HomeActivity is built here, so the History tab is reached through the app's own
        // tab bar rather than a bare fragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppDatabase db = AppDatabase.lock.getDatabase(home);
        DBUtil.performBlocking(db, false, true, new DaoCall(db.getMainDao(), DatabaseTest.history(1000L, "Net"), 0));
        ((MyRadioButtonBinding) home.getBinding().titleText).container.performClick();
        // cvSpeedRecords exists only once the History tab is inflated, so it is null-checked
        // before its adapter is read.
        settle(() -> home.findViewById(R.id.cvSpeedRecords) != null
                && ((RecyclerView) home.findViewById(R.id.cvSpeedRecords)).getAdapter().getItemCount() == 1);
        RecyclerView list = home.findViewById(R.id.cvSpeedRecords);
        // EXACTLY specs give a phone-sized 1080×1920 viewport, so the first row is laid out and
        // clickable.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((View) ((HistoryItemHolder) list.findViewHolderForAdapterPosition(0)).binding.backgroundView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result dialog's views are reached by binding MainBinding to the first child of the
        // dialog's content frame.
        MainBinding result = MainBinding.bind(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        // The icon opens the file-size edit dialog, which then becomes the latest dialog.
        result.iconView.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText downloadSize = edit.findViewById(R.id.editDownloadFileSize);
        // "." has no digits, so save must reject it and keep the edit dialog open.
        downloadSize.setText(".");
        edit.findViewById(R.id.editFileSizesSave).performClick();
        assertTrue(edit.isShowing());
        downloadSize.setText("2");
        edit.findViewById(R.id.editFileSizesSave).performClick();
        assertFalse(edit.isShowing());
        // The accepted size shows straight away in the result dialog's text.
        assertEquals("2", result.speedText.getText().toString());
    }

    @Test
    public void emptyHistoryShowsEmptyStateWhoseActionOpensSpeedTest() throws Exception {
        // No rows are inserted, so the History tab must fall back to its empty state.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((MyRadioButtonBinding) home.getBinding().titleText).container.performClick();
        // The test waits for the ads container to become visible, which signals that the History
        // page has finished loading.
        settle(() -> home.findViewById(R.id.ads_container) != null
                && home.findViewById(R.id.ads_container).getVisibility() == View.VISIBLE);
        assertTrue(home.findViewById(R.id.no_record_found_tv).isShown());
        assertFalse(home.findViewById(R.id.cvSpeedRecords).isShown());

        // Clicking the empty-state text is its action and should move to the speed test tab.
        home.findViewById(R.id.no_record_found_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the speed test tab in Home's tab order.
        assertEquals(0, home.getSelectedIndex());
        boolean speedTest = false;
        // The fragment manager's list is scanned because no reference to the tab's fragment is
        // held.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            speedTest |= fragment instanceof HomeFragment;
        }
        assertTrue("the speed test tab is shown", speedTest);
    }

    @Test
    public void dataUsagePageListsRowsByDayNewestFirst() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // DataUsageDatabase does not allow main-thread queries, so the rows go in from a worker.
        Thread worker = new Thread(() -> {
            DataUsageStore store = DataUsageDatabase.getInstance(home).getDataUsageDao();
            // Writes go through blocking calls inside the worker, so both rows are stored when
            // join returns.
            DBUtil.performBlocking(store.database, false, true, new DataUsageUpdater(store, new DataUsage(0, "20260101", 100L, 200L, 10L, 20L), 1));
            // 11 Mb in all, 4 Mb of it mobile, so 7 Mb over Wi-Fi.
            DBUtil.performBlocking(store.database, false, true, new DataUsageUpdater(store, new DataUsage(0, "20260102", 0L, 1_375_000L, 0L, 500_000L), 1));
        });
        worker.start();
        // join holds the main thread until the worker finishes, so the page's first query already
        // sees both rows.
        worker.join();
        ((MyRadioButtonBinding) home.getBinding().titleText).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // radioButton3 in the History tab's radio group switches to the data-usage page.
        home.findViewById(R.id.radio_button).findViewById(R.id.radioButton3).performClick();
        settle(() -> home.findViewById(R.id.circleRecyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.circleRecyclerView)).getAdapter().getItemCount() == 2);
        DataUsageAdapter adapter = (DataUsageAdapter) ((RecyclerView) home.findViewById(R.id.circleRecyclerView)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The later date string comes first, so rows are ordered by day, newest first.
        assertEquals("20260102", ((DataUsage) adapter.items.get(0)).date);
        assertTrue(home.findViewById(R.id.circleRecyclerView).isShown());
        // With rows present, the retry text stays hidden.
        assertFalse(home.findViewById(R.id.text_retry).isShown());
        // A row, laid out at phone size, reads in the header's order: Date | WiFi | Mobile | Total.
        RecyclerView list = home.findViewById(R.id.circleRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            views.add(row.getChildAt(i));
        }
        // Children are sorted by their top edge, so the string follows the on-screen order from
        // top to bottom and not the child order.
        views.sort(Comparator.comparingInt(View::getTop));
        StringBuilder reads = new StringBuilder();
        for (View view : views) {
            // Only TextViews add text, each followed by a space; other children add nothing.
            reads.append(view instanceof TextView ? ((TextView) view).getText() + " " : "");
        }
        // The Wi-Fi figure is total minus mobile: 1,375,000 − 500,000 = 875,000, shown as 7 Mb.
        // The same divisor of 125,000 per Mb turns 500,000 into 4 Mb and 1,375,000 into 11 Mb.
        assertEquals("2026-01-02 7 Mb 4 Mb 11 Mb ", reads.toString());
        // The page's headings take the theme's data-history heading colour.
        assertEquals(ContextCompat.getColor(home, MyApp.themeConfig.chartStyle.dataHistoryHeadingColors),
                ((TextView) home.findViewById(R.id.tv_download)).getCurrentTextColor());
    }
}
