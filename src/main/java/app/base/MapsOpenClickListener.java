/*
 * Opens the location of a test's server from the comparison share screen. It builds a view intent
 * whose query is the server coordinates followed by the sponsor as a label, and starts it. Both
 * modes do the same work. Any exception from startActivity, including a missing handler app, is
 * turned into a toast plus a printed stack trace.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.speedtest.model.TestsHistory;

import app.ui.UiHelpers;

import net.wellania.wifi.speedtest.CompareSpeedResultShareActivity;

public final class MapsOpenClickListener implements View.OnClickListener {
    /**
     * Only selects between the two branches, which are the same; it lets the same class back more
     * than one map link.
     */
    public final int mode;

    public final CompareSpeedResultShareActivity activity;

    /**
     * Read when the click happens, so the coordinates shown are those the entry holds at that
     * time.
     */
    public final TestsHistory history;

    public MapsOpenClickListener(TestsHistory testsHistory, CompareSpeedResultShareActivity compareSpeedResultShareActivity, int i) {
        this.mode = i;
        this.history = testsHistory;
        this.activity = compareSpeedResultShareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        TestsHistory testsHistory = this.history;
        Context context = this.activity;
        switch (i) {
            case 0: {
                int i2 = CompareSpeedResultShareActivity.ZERO_VALUE;
                // The latitude and longitude are joined with a comma, then a space and the sponsor
                // in parentheses. For example, 40.7 and -74.0 with sponsor S give loc:40.7,-74.0
                // (S).
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=loc:" + testsHistory.serverLat + "," + testsHistory.serverLon + " (" + testsHistory.serverSponsor + ")"));
                // Without this catch, a device with no app for the intent would crash on
                // ActivityNotFoundException.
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
                int i3 = CompareSpeedResultShareActivity.ZERO_VALUE;
                // A copy of the mode 0 query; both must change together.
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
