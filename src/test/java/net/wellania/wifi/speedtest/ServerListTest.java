/*
 * Exercises the server list screen against a local SpeedTestServer started on a port the system
 * picks. SpeedTestTest.useServer points the app at that server, and Home's lookup loads the server
 * table before the list is opened. Each test waits up to 20 s for more than three entries.
 * SelectedTestHolder keeps its selection in static fields, so forgetEarlierTests runs before each
 * test to stop one test's pick from leaking into the next.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import adapters.ServerViewHolder;
import app.home.HomeFragment;
import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.MyServer;
import server.SpeedTestServer;

/** The server list screen: search, the default server and picking a row, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ServerListTest {
    @Before
    public void forgetEarlierTests() {
        // This reuses SpeedTestTest's reset, so both test classes start from the same cleared
        // selection state.
        SpeedTestTest.forgetEarlierTests();
    }

    @Test
    public void serverListFiltersOnTheQueryAndSetsTheDefaultServer() throws Exception {
        SpeedTestServer server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        // start(0) asks for any free port and returns the port it bound, which becomes the server
        // URL.
        SpeedTestTest.useServer("http://localhost:" + server.start(0) + "/");
        // The app clears the server table as it starts; Home's lookup fills it again.
        SpeedTestTest.lookUpFromHome(Robolectric.buildActivity(HomeActivity.class).setup().get());

        ServerListActivity activity = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        // More than three entries are needed, because index 3 is read on the next line.
        SpeedTestTest.waitUntil(() -> activity.servers.size() > 3, 20_000);
        // The default is set to the fourth entry, so the saved-server click below must report
        // index 3.
        SelectedTestHolder.defaultTest = (MyServer) activity.servers.get(3);
        ((EditText) activity.binding.searchField).setText("hamburg");
        assertFalse(activity.adapter.items.isEmpty());
        for (Object item : activity.adapter.items) {
            // A lower-case query matches "Hamburg", so the match ignores case, and no other names
            // remain.
            assertEquals("Hamburg", ((MyServer) item).name);
        }
        ((EditText) activity.binding.searchField).setText("");
        // Clearing the query brings back at least as many rows as the activity holds servers.
        assertTrue(activity.adapter.items.size() >= activity.servers.size());

        // Clicking the saved-server view selects the default server, shows a toast and finishes
        // with RESULT_OK.
        activity.binding.savedServerView.performClick();
        assertEquals(3, SelectedTestHolder.selectedIndex);
        assertEquals(activity.getString(R.string.msg_default_server_set), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // Stopping the server frees its port; this runs only if every assertion above passed.
        server.stop();
    }

    /** From Home's server label: the list lays out its rows, and a tap on a row picks that server, which Home then shows. */
    @Test
    public void tappingARowPicksThatServerForHome() throws Exception {
        SpeedTestServer server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        SpeedTestTest.useServer("http://localhost:" + server.start(0) + "/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment homeTab = SpeedTestTest.lookUpFromHome(home);
        // Tapping Home's server label starts the list screen. The captured intent is used to build
        // that activity, so its result can go back to Home.
        homeTab.getBinding().speedText.performClick();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        ServerListActivity activity = Robolectric.buildActivity(ServerListActivity.class, open).setup().get();
        SpeedTestTest.waitUntil(() -> activity.adapter.getItemCount() > 3, 20_000);
        RecyclerView list = (RecyclerView) activity.binding.listView;
        // EXACTLY specs give a phone-sized viewport, so row 1 is bound and its text can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        MyServer second = (MyServer) activity.adapter.items.get(1);
        ServerViewHolder row = (ServerViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(second.name, ((TextView) row.binding.nameText).getText().toString());
        assertEquals(second.sponsor, ((TextView) row.binding.sponsorText).getText().toString());
        // The favourite icon's description offers "add", which is what a row not yet in favourites
        // shows.
        assertEquals(activity.getString(R.string.add_to_favorites), ((View) row.binding.favoriteIcon).getContentDescription());
        row.itemView.performClick();
        assertEquals(1, SelectedTestHolder.selectedIndex);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // Robolectric does not pass results between activities by itself, so the result is handed
        // to Home with the same intent that opened the list.
        Shadows.shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);
        // Home's label reads "sponsor (name)" for the chosen server.
        assertEquals(second.sponsor + " (" + second.name + ")", homeTab.getBinding().speedText.getText().toString());
        server.stop();
    }
}
