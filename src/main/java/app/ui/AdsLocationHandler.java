package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.db.DaoCall;
import app.db.HistoryDao;
import app.home.HomeFragment;
import app.model.CurrentServerRequest;
import app.speedgauge.ServerSelector;
import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.BasicDetails;
import app.speedtest.model.MyServer;
import net.wellania.wifi.speedtest.MyApp;
import types.RequestStatus;

/**
 * Takes the answer of one server-list request. On success it replaces tblBasicDetails and
 * tblServers, marks the request Completed and starts the ServerSelector for it; on failure it marks
 * the request Cancelled. A request that a newer one replaced changes nothing.
 */
public final class AdsLocationHandler {
    public final HistoryDao dao;
    public final HomeFragment fragment;
    public final long requestNumber;

    public AdsLocationHandler(HistoryDao dao, HomeFragment fragment, long requestNumber) {
        this.dao = dao;
        this.fragment = fragment;
        this.requestNumber = requestNumber;
    }

    public final void onServersFound(BasicDetails basicDetails, List<MyServer> servers) {
        ArrayList<MyServer> list = new ArrayList<>(servers);
        new Thread(() -> {
            if (MyApp.speedTestState.requestNumber != this.requestNumber) {
                return;
            }
            this.dao.deleteBasicDetails();
            DBUtil.performBlocking(this.dao.database, false, true, new DaoCall(this.dao, basicDetails, 3));
            this.dao.deleteAllServers();
            DBUtil.performBlocking(this.dao.database, false, true, new DaoCall(this.dao, list, 2));
            finish(RequestStatus.Completed);
            new ServerSelector(this.requestNumber, basicDetails, list, SelectedTestHolder.Companion).run();
        }).start();
    }

    public final void onError(String message) {
        finish(RequestStatus.Cancelled);
    }

    private void finish(RequestStatus status) {
        CurrentServerRequest state = MyApp.speedTestState;
        if (state.requestNumber == this.requestNumber) {
            state.status = status;
            new Handler(Looper.getMainLooper()).post(this.fragment::updateLoadingState);
        }
    }
}
