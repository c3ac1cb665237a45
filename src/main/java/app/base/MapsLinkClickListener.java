/*
 * Opens the location of a test's server in whatever app handles a view intent, from the
 * comparison-result screen. The query holds the server latitude and longitude with the sponsor
 * name as a label. Both modes build and start the same intent; the mode only tells instances
 * apart. A failure to start shows a toast and prints the stack trace instead of crashing.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.speedtest.model.TestsHistory;

import app.ui.UiHelpers;

import net.wellania.wifi.speedtest.CompareSpeedResultActivity;

public final class MapsLinkClickListener implements View.OnClickListener {
    /**
     * Chooses the branch. Both branches currently do the same work, so each of the two result
     * columns can get its own instance.
     */
    public final int mode;

    public final CompareSpeedResultActivity activity;

    /**
     * The entry whose serverLat, serverLon and serverSponsor are read on each click, not at
     * construction.
     */
    public final TestsHistory history;

    public MapsLinkClickListener(TestsHistory testsHistory, CompareSpeedResultActivity compareSpeedResultActivity, int i) {
        this.mode = i;
        this.history = testsHistory;
        this.activity = compareSpeedResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        TestsHistory testsHistory = this.history;
        Context context = this.activity;
        switch (i) {
            case 0: {
                int i2 = CompareSpeedResultActivity.DEFAULT_INDEX;
                // With a latitude of 52.5, a longitude of 13.4 and sponsor S, the query ends in
                // loc:52.5,13.4 (S). The sponsor is appended as it is, without encoding.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=loc:" + testsHistory.serverLat + "," + testsHistory.serverLon + " (" + testsHistory.serverSponsor + ")"));
                // When no app can handle the intent, startActivity throws
                // ActivityNotFoundException, which the Throwable catch below handles.
                try {
                    context.startActivity(intent);
                } catch (SecurityException e3) {
                    UiHelpers.showToast(context);
                    e3.printStackTrace();
                } catch (Throwable th) {
                    UiHelpers.showToast(context);
                    th.printStackTrace();
                }
                break;
            }
            default: {
                int i3 = CompareSpeedResultActivity.DEFAULT_INDEX;
                // Identical to mode 0, so a change to the query has to be made in both branches.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=loc:" + testsHistory.serverLat + "," + testsHistory.serverLon + " (" + testsHistory.serverSponsor + ")"));
                try {
                    context.startActivity(intent2);
                } catch (SecurityException e6) {
                    UiHelpers.showToast(context);
                    e6.printStackTrace();
                } catch (Throwable th2) {
                    UiHelpers.showToast(context);
                    th2.printStackTrace();
                }
                break;
            }
        }
    }
}
