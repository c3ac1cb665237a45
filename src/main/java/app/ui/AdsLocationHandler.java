package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import ads.AdsLocationManager;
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
 * Takes the answer of one server-list request. On success it has the ad network chosen from the
 * reported location, replaces tblBasicDetails and tblServers, marks the request Completed and
 * starts the ServerSelector for it; on failure it marks the request Cancelled. A request that a
 * newer one replaced changes nothing.
 */
public final class AdsLocationHandler {
    public final Context context;
    public final HistoryDao dao;
    public final HomeFragment fragment;
    public final long requestNumber;

    /** fragment may be null when no Home screen waits for the answer. */
    public AdsLocationHandler(Context context, HistoryDao dao, HomeFragment fragment, long requestNumber) {
        this.context = context;
        this.dao = dao;
        this.fragment = fragment;
        this.requestNumber = requestNumber;
    }

    public final void onServersFound(BasicDetails basicDetails, List<MyServer> servers) {
        ArrayList<MyServer> list = new ArrayList<>(servers);
        AdsLocationManager.checkForLocationAndSetupAds(this.context, basicDetails.myLat, basicDetails.myLon);
        new Thread(() -> {
            synchronized (AdsLocationHandler.class) {
                if (MyApp.speedTestState.requestNumber != this.requestNumber) {
                    return;
                }
                // getServerCount empties tblBasicDetails and getHistoryCount empties tblServers.
                this.dao.getServerCount();
                DBUtil.performBlocking(this.dao.database, false, true, new DaoCall(this.dao, basicDetails, 3));
                this.dao.getHistoryCount();
                DBUtil.performBlocking(this.dao.database, false, true, new DaoCall(this.dao, list, 2));
                finish(RequestStatus.Completed);
            }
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
            HomeFragment fragment = this.fragment;
            if (fragment != null) {
                new Handler(Looper.getMainLooper()).post(fragment::updateLoadingState);
            }
        }
    }
}
