/*
 * One click handler class serves the three buttons of the server dialog, and kind chooses the
 * action. Apply (0) finds the current default server in the database's server list, stores its
 * position in SelectedTestHolder.selectedIndex and then opens the speed test. Change server (1)
 * opens the speed test directly. Any other kind sets the activity's selected index to -1 and
 * clicks the cardThree container. Every branch dismisses the dialog last, even when homeActivity
 * is null.
 */
package app.speedgauge;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.List;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.databases.AppDatabase;
import app.databinding.MyRadioButtonBinding;
import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.MyServer;
import app.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ServerDialogClickListener implements View.OnClickListener {
    // 0: apply, 1: change server, other: close
    public final int kind;
    public final SpeedTestRunner holder;
    public final Dialog dialog;

    public ServerDialogClickListener(SpeedTestRunner speedTestRunner, Dialog dialog, int i) {
        this.kind = i;
        this.holder = speedTestRunner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SpeedTestRunner speedTestRunner = this.holder;
                HomeActivity homeActivity = speedTestRunner.owner.homeActivity;
                if (homeActivity != null) {
                    // The server list is read synchronously inside onClick, on the thread that
                    // delivers the click.
                    List contentList = AppDatabase.lock.getDatabase(homeActivity).getMainDao().getAllServers();
                    MyServer myServer = SelectedTestHolder.defaultTest;
                    // Throws if the DAO returned null instead of a list.
                    Intrinsics.checkNotNullParameter(contentList, "list");
                    Iterator it = contentList.iterator();
                    // i counts the position in the list; a match on the third entry gives 2, and
                    // no match leaves -1.
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        Object next = it.next();
                        MyServer myServer2 = (MyServer) next;
                        // With a null defaultTest nothing matches and i never grows, so the loop
                        // runs to the end and the index becomes -1.
                        if (myServer != null) {
                            // A server matches only if name, sponsor and host all agree; areEqual
                            // is null-aware, so two null names count as equal.
                            if (Intrinsics.areEqual(myServer2.name, myServer.name) && Intrinsics.areEqual(myServer2.sponsor, myServer.sponsor) && Intrinsics.areEqual(myServer2.host, myServer.host)) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    SelectedTestHolder.selectedIndex = i;
                }
                // homeActivity is read again from the fragment rather than reused, so the speed
                // test still opens even if the lookup above was skipped.
                HomeActivity homeActivity2 = speedTestRunner.owner.homeActivity;
                if (homeActivity2 != null) {
                    // The runner's two phase flags are passed unchanged.
                    HomeFragment.openSpeedTest(homeActivity2, speedTestRunner.isDownloadPhase, speedTestRunner.isUploadPhase);
                }
                this.dialog.dismiss();
                return;
            case 1:
                SpeedTestRunner speedTestRunner2 = this.holder;
                HomeActivity homeActivity3 = speedTestRunner2.owner.homeActivity;
                if (homeActivity3 != null) {
                    HomeFragment.openSpeedTest(homeActivity3, speedTestRunner2.isDownloadPhase, speedTestRunner2.isUploadPhase);
                }
                this.dialog.dismiss();
                return;
            default:
                HomeActivity homeActivity4 = this.holder.owner.homeActivity;
                if (homeActivity4 != null) {
                    // The index is set before the simulated click, so the card's click handler
                    // runs with it already at -1.
                    homeActivity4.setSelectedIndex(-1);
                }
                if (homeActivity4 != null) {
                    MyRadioButtonBinding myRadioButtonBinding = (MyRadioButtonBinding) homeActivity4.getBinding().cardThree;
                    if (myRadioButtonBinding != null) {
                        View relativeLayout = myRadioButtonBinding.container;
                        if (relativeLayout != null) {
                            // Same card click as DialogCancelListener, so closing and cancelling
                            // both end in this card's click handler.
                            relativeLayout.callOnClick();
                        }
                    }
                }
                this.dialog.dismiss();
                return;
        }
    }
}
