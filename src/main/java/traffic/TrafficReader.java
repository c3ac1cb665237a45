/*
 * Each invoke reads TrafficStats and turns the counters into per-tick download, upload and
 * combined amounts in the service's chosen unit. It then records the day's totals through
 * updateDayUsage and posts all the texts with updateNotification. Every value carried from one
 * tick to the next lives in the service's fields, not in the reader.
 */
package traffic;

import android.net.TrafficStats;

import androidx.room.util.DBUtil;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.db.DataUsageStore;
import app.db.DataUsageUpdater;
import app.db.UsageByDateQuery;
import app.speedtest.helpers.DataSizeFormatter;
import app.speedtest.model.DataUsage;
import net.wellania.wifi.speedtest.databases.DataUsageDatabase;
import net.wellania.wifi.speedtest.services.TrafficStatusService;
import options.UnitOptions;

/**
 * One tick of the speed monitor (kind 12, run once a second by SpeedUpdater): reads the device's
 * TrafficStats counters, turns the change since the last tick into the current speed, keeps the
 * day's row of tblDataUsage up to date and reposts the notification.
 */
public final class TrafficReader implements Function0<Unit> {
    public final TrafficStatusService service;
    public final int kind;

    public TrafficReader(TrafficStatusService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            default:
                TrafficStatusService service = this.service;
                long rx = TrafficStats.getTotalRxBytes();
                long tx = TrafficStats.getTotalTxBytes();
                // The first tick only takes the counters as the starting point.
                if (service.lastRxBytes == 0L && service.lastTxBytes == 0L) {
                    service.lastRxBytes = rx;
                    service.lastTxBytes = tx;
                }
                // The change since the previous tick, clamped at zero if a counter drops; for
                // example, rx of 4000 after 1000 gives down 3000.
                long down = Math.max(0L, rx - service.lastRxBytes);
                long up = Math.max(0L, tx - service.lastTxBytes);
                service.rxBytes = rx;
                service.txBytes = tx;
                service.lastRxBytes = rx;
                service.lastTxBytes = tx;
                // Bits is chosen only when the stored unit equals entry 1 of notificationUnits;
                // any other value, null included, formats as bytes.
                boolean bits = Intrinsics.areEqual(service.notificationUnit, UnitOptions.notificationUnits.get(1));
                String speedText = bits ? DataSizeFormatter.formatBits(down + up) : DataSizeFormatter.formatBytes(down + up);
                String downText = bits ? DataSizeFormatter.formatBits(down) : DataSizeFormatter.formatBytes(down);
                String upText = bits ? DataSizeFormatter.formatBits(up) : DataSizeFormatter.formatBytes(up);
                service.lastSpeedText = service.speedText;
                service.speedText = speedText;

                // Counters since boot, for all interfaces and for mobile only; both become the
                // day's end counters.
                long total = rx + tx;
                long mobile = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
                try {
                    DataUsage usage = updateDayUsage(service, total, mobile);
                    long mobileUsage = usage.mobileBytesEnd - usage.mobileBytesStart;
                    // Wi-Fi usage is what the total grew beyond mobile: total 10000 to 60000 and
                    // mobile 2000 to 12000 give mobile 10000 and Wi-Fi 40000.
                    long wifiUsage = (usage.totalBytesEnd - usage.totalBytesStart) - mobileUsage;
                    service.mobileText = DataSizeFormatter.formatBytes(mobileUsage);
                    service.wifiText = DataSizeFormatter.formatBytes(wifiUsage);
                } catch (Exception e) {
                    // On a database failure, mobileText and wifiText keep their earlier values and
                    // the notification is still posted.
                    e.printStackTrace();
                }
                TrafficStatusService.updateNotification(service, speedText, downText, upText, service.wifiText, service.mobileText);
                return Unit.INSTANCE;
        }
    }

    /**
     * The day's row (date yyyyMMdd) starts at the counters of the first tick of that day; every
     * tick moves its end counters to the current ones.
     */
    private static DataUsage updateDayUsage(TrafficStatusService service, long total, long mobile) {
        // The DAO is fetched on the first tick and kept on the service.
        if (service.dataUsageDao == null) {
            service.dataUsageDao = DataUsageDatabase.getInstance(service).getDataUsageDao();
        }
        DataUsageStore dao = service.dataUsageDao;
        String date = service.dateFormat.format(new Date());
        DataUsage usage = service.trafficMonitor;
        // The cached row is reused until the date string changes, so the database is queried on
        // the first tick and then once per day.
        if (usage == null || !usage.date.equals(date)) {
            List rows = (List) DBUtil.performBlocking(dao.database, true, false, new UsageByDateQuery(date, 0));
            if (rows.isEmpty()) {
                // With no row for today, one is stored whose start and end counters both equal the
                // current ones, then read back so the cached object is the stored row.
                DBUtil.performBlocking(dao.database, false, true, new DataUsageUpdater(dao, new DataUsage(0, date, total, total, mobile, mobile), 1));
                rows = (List) DBUtil.performBlocking(dao.database, true, false, new UsageByDateQuery(date, 0));
            }
            usage = (DataUsage) rows.get(0);
            service.trafficMonitor = usage;
        }
        usage.totalBytesEnd = total;
        usage.mobileBytesEnd = mobile;
        // Each tick writes the row back, so the stored end counters trail the device by at most
        // one tick.
        DBUtil.performBlocking(dao.database, false, true, new DataUsageUpdater(dao, usage, 0));
        return usage;
    }
}
