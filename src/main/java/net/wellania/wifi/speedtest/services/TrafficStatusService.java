/*
 * Foreground service that shows live network speed and data usage per network in one ongoing
 * notification. onStartCommand reads the display options from intent extras and registers the
 * notification channel on API 26 and later. It then puts the service in the foreground with the
 * lazily created builder's notification and starts the SpeedUpdater. updateNotification rewrites
 * the icon, title and text and reposts them under the same notificationId. onDestroy stops the
 * updater and removes the notification.
 */
package net.wellania.wifi.speedtest.services;

import channel.NotificationChannelHelper;

import options.UnitOptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.db.DataUsageStore;

import app.speedtest.model.DataUsage;

import app.speedtest.helpers.SpeedHelper;

import notification.NotificationProvider;
import notification.SpeedUpdater;

import icons.TextBitmaps;

import androidx.core.app.ServiceCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.wellania.wifi.speedtest.RoutingActivity;

public final class TrafficStatusService extends Service {
    public final String channelName = "Traffic Status Service";
    /**
     * Changing this id makes a separate channel on the device, so user settings kept on the old
     * channel would not carry over.
     */
    public final String channelId = "mySpeedCheckChannel7";
    /**
     * Used for startForeground and for every notify and cancel, so all updates replace the single
     * foreground notification.
     */
    public final int notificationId = 151;
    public NotificationChannel channel;
    public String lastText = "";
    public long txBytes;
    public long rxBytes;
    public long lastRxBytes;
    public long lastTxBytes;
    public DataUsage trafficMonitor;
    public DataUsageStore dataUsageDao;
    /**
     * Lock-screen choice taken from the intent extras; it decides both the channel's lock-screen
     * setting and the visibility set on each notification update.
     */
    public boolean showOnLockScreen = true;
    public static int defaultIndex = 3;
    public boolean showSeparatedSpeed;


    /**
     * Starts at the first entry of UnitOptions.units, the same fallback onStartCommand uses when
     * the extra is missing.
     */
    public String notificationUnit = (String) UnitOptions.units.get(0);
    /**
     * Read from the dataUsageType extra, defaulting to the first entry of
     * UnitOptions.dataUsageTypes.
     */
    public String dataUsageType = (String) UnitOptions.dataUsageTypes.get(0);

    /**
     * Each of the three lazy values is made by NotificationProvider on the first getValue and kept
     * for the service's lifetime.
     */
    public final Lazy notificationManager$delegate = LazyKt.lazy(new NotificationProvider(this, 0));
    public String speedText = "";
    /**
     * Formats dates as year, month and day digits with no separators; Locale.US keeps the digits
     * ASCII whatever the device language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    public String mobileText = "";
    public String wifiText = "";

    public String lastSpeedText = "";
    public final Lazy speedUpdater$delegate = LazyKt.lazy(new NotificationProvider(this, 1));
    public final Lazy notificationBuilder$delegate = LazyKt.lazy(new NotificationProvider(this, 2));

    /**
     * Creates, configures and registers the channel only while channel is null, so later calls
     * return at once. It uses createNotificationChannel, an API 26 call, and each call site in
     * this class sits behind an SDK_INT >= 26 check.
     */
    public final void ensureNotificationChannel() {
        if (channel != null) {
            return;
        }
        com.airbnb.lottie.utils.a_2.m();
        NotificationChannel createChannel = NotificationChannelHelper.createChannel(channelId, channelName);
        channel = createChannel;
        NotificationChannelHelper.configureChannel(createChannel);
        NotificationChannel notificationChannel = channel;
        if (notificationChannel != null) {
            NotificationChannelHelper.applyChannelSettings(notificationChannel);
        }
        if (showOnLockScreen) {
            NotificationChannel notificationChannel2 = channel;
            if (notificationChannel2 != null) {
                NotificationChannelHelper.showOnLockScreen(notificationChannel2);
            }
        } else {
            NotificationChannel notificationChannel3 = channel;
            if (notificationChannel3 != null) {
                NotificationChannelHelper.hideOnLockScreen(notificationChannel3);
            }
        }
        NotificationManager notificationManager = (NotificationManager) notificationManager$delegate.getValue();
        NotificationChannel notificationChannel4 = channel;
        notificationManager.createNotificationChannel(notificationChannel4);
    }

    public final PendingIntent createContentIntent() {
        Intent intent = new Intent(this, RoutingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        intent.putExtra("openFrom", "TrafficStatusService");
        // Request code 0 is the same on every call, so the system matches this to any earlier
        // PendingIntent for the same activity. The flag value differs between API 31 and later and
        // older releases.
        if (Build.VERSION.SDK_INT >= 31) {
            return PendingIntent.getActivity(this, 0, intent, 167772160);
        }
        return PendingIntent.getActivity(this, 0, intent, 134217728);
    }

    public final Notification.Builder getNotificationBuilder() {
        return (Notification.Builder) this.notificationBuilder$delegate.getValue();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        // Clears the updater's running flag and cancels the notification by the id used for
        // startForeground. If the updater was never created, getValue creates it here just to stop
        // it.
        Log.i("Testing","Service destroyed");
        ((SpeedUpdater) this.speedUpdater$delegate.getValue()).running = false;
        ((NotificationManager) this.notificationManager$delegate.getValue()).cancel(this.notificationId);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            try {
                // The intent can be null when the system restarts the service, so each extra has a
                // default: lock screen shown, first unit, first data usage type, combined speed.
                showOnLockScreen = intent != null ? intent.getBooleanExtra("showOnLockScreen", true) : true;
                String str = intent != null ? intent.getStringExtra("notificationUnit") : null;
                if (str == null) {
                    str = (String) UnitOptions.units.get(0);
                }
                this.notificationUnit = str;
                String str2 = intent != null ? intent.getStringExtra("dataUsageType") : null;
                if (str2 == null) {
                    str2 = (String) UnitOptions.dataUsageTypes.get(0);
                }
                this.dataUsageType = str2;
                this.showSeparatedSpeed = intent != null ? intent.getBooleanExtra("showSeparatedSpeed", false) : false;
            } catch (Exception e) {
                e.printStackTrace();
                this.showOnLockScreen = true;
                this.notificationUnit = (String) UnitOptions.units.get(0);
                this.showSeparatedSpeed = false;
                this.dataUsageType = (String) UnitOptions.dataUsageTypes.get(0);
            }
        } catch (Throwable th) {
            // The service still goes to the foreground and starts updating before the error propagates.
            if (Build.VERSION.SDK_INT >= 26) {
                ensureNotificationChannel();
                if (this.showOnLockScreen) {
                    NotificationChannel notificationChannel = this.channel;
                    if (notificationChannel != null) {
                        NotificationChannelHelper.showOnLockScreen(notificationChannel);
                    }
                } else {
                    NotificationChannel notificationChannel2 = this.channel;
                    if (notificationChannel2 != null) {
                        NotificationChannelHelper.hideOnLockScreen(notificationChannel2);
                    }
                }
            }
            Log.i("Testing2:", "OnService: ShowOnLock:" + this.showOnLockScreen + ", ShowingUnit:" + this.notificationUnit);
            try {
                if (Build.VERSION.SDK_INT >= 34) {
                    ServiceCompat.startForeground(this, this.notificationId, getNotificationBuilder().build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(this.notificationId, getNotificationBuilder().build());
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            ((SpeedUpdater) this.speedUpdater$delegate.getValue()).start();
            throw th;
        }
        // The lock-screen choice is applied again here because ensureNotificationChannel returns
        // early when the channel was made on an earlier start.
        if (Build.VERSION.SDK_INT >= 26) {
            ensureNotificationChannel();
            if (this.showOnLockScreen) {
                NotificationChannel notificationChannel3 = this.channel;
                if (notificationChannel3 != null) {
                    NotificationChannelHelper.showOnLockScreen(notificationChannel3);
                }
            } else {
                NotificationChannel notificationChannel4 = this.channel;
                if (notificationChannel4 != null) {
                    NotificationChannelHelper.hideOnLockScreen(notificationChannel4);
                }
            }
        }
        Log.i("Testing2:", "OnService: ShowOnLock:" + this.showOnLockScreen + ", ShowingUnit:" + this.notificationUnit);
        try {
            // From API 34 a foreground service must name its type when it starts, here data sync.
            // A failure to enter the foreground is only printed, and the updater is started either
            // way.
            if (Build.VERSION.SDK_INT >= 34) {
                ServiceCompat.startForeground(this, this.notificationId, getNotificationBuilder().build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(this.notificationId, getNotificationBuilder().build());
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        ((SpeedUpdater) this.speedUpdater$delegate.getValue()).start();
        return 1;
    }
    /**
     * Static, so it takes the service as this$0. It refreshes the notification from preformatted
     * speed and usage strings. Any exception is printed and that update is skipped, so the
     * previous notification stays shown.
     */
    public static final void updateNotification(TrafficStatusService this$0, String downloadSpeed, String downloadBytes, String uploadBytes, String wifiData, String mobileData) {
        String title;
        try {
            // The speed text is split at its first space into value and unit for the status bar icon.
            CharSequence substring = downloadSpeed.substring(0, StringsKt.indexOf(downloadSpeed, " ", 0, false) + 1);
            // Example: "12.5 MB" has its space at index 4, giving "12.5 " (trailing space kept)
            // and "MB". With no space, indexOf gives -1, so the first part is empty and the second
            // is the whole string.
            CharSequence substring2 = downloadSpeed.substring(StringsKt.indexOf(downloadSpeed, " ", 0, false) + 1, downloadSpeed.length());
            // Below API 24 the builder's existing small icon is left as it is.
            if (Build.VERSION.SDK_INT >= 24) {
                Icon createWithBitmap = Icon.createWithBitmap(TextBitmaps.create(substring.toString(), substring2.toString()));
                this$0.getNotificationBuilder().setSmallIcon(createWithBitmap);
            }
            // The signal percent comes from the Wi-Fi RSSI; a null result leaves the signal part
            // out of the title.
            Integer rssiToPercent = SpeedHelper.rssiToPercent(this$0, SpeedHelper.getWifiRssi(this$0));
            if (rssiToPercent != null) {
                if (this$0.showSeparatedSpeed) {
                    // Example: with separate speeds, down "1.2 MB", up "300 KB" and 80 percent
                    // signal, the title reads "Down: 1.2 MB/s   Up: 300 KB/s  \tSignal 80%".
                    title = "Down: " + downloadBytes + "/s   Up: " + uploadBytes + "/s  \tSignal " + rssiToPercent + "%";
                } else {
                    title = "Speed: " + downloadSpeed + "/s \tSignal " + rssiToPercent + "%";
                }
            } else if (this$0.showSeparatedSpeed) {
                title = "Down: " + downloadBytes + "/s   Up: " + uploadBytes + "/s";
            } else {
                title = "Speed: " + downloadSpeed + "/s";
            }

            this$0.getNotificationBuilder().setContentTitle(title);
            String dataUsageType = this$0.dataUsageType;
            ArrayList dataUsageTypes = UnitOptions.dataUsageTypes;
            // A value that equals neither entry 1 nor entry 2 of dataUsageTypes falls through to
            // the line that shows both mobile and WiFi usage.
            if (Intrinsics.areEqual(dataUsageType, dataUsageTypes.get(1))) {
                this$0.getNotificationBuilder().setContentText("Mobile: " + mobileData);
            } else if (Intrinsics.areEqual(dataUsageType, dataUsageTypes.get(2))) {
                this$0.getNotificationBuilder().setContentText("WiFi: " + wifiData);
            } else {
                this$0.getNotificationBuilder().setContentText("Mobile: " + mobileData + "  WiFi: " + wifiData);
            }
            // 1 = public, -1 = secret on the lock screen
            if (this$0.showOnLockScreen) {
                this$0.getNotificationBuilder().setVisibility(1);
            } else {
                this$0.getNotificationBuilder().setVisibility(-1);
            }
            ((NotificationManager) this$0.notificationManager$delegate.getValue()).notify(this$0.notificationId, this$0.getNotificationBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
