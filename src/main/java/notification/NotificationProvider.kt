/*
 * Acts as a factory for the traffic status service and returns one of three objects by mode: the
 * system notification manager, a running SpeedUpdater wired to a TrafficReader, or an ongoing
 * notification builder. The return type is Any, so callers must cast the result to the type their
 * mode produces.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.graphics.drawable.Icon
import android.os.Build
import icons.TextBitmaps
import net.wellania.wifi.speedtest.services.TrafficStatusService
import traffic.TrafficReader

class NotificationProvider(
    val service: TrafficStatusService,
    val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (this.mode) {
            0 -> {
                val manager: NotificationManager =
                    service.getSystemService("notification") as NotificationManager
                manager
            }
            1 -> {
                val reader: TrafficReader = TrafficReader(service, 12)
                val meter: SpeedUpdater = SpeedUpdater()
                meter.reader = reader
                meter.running = true
                meter
            }
            else -> {
                // Each branch returns an unbuilt Notification.Builder, leaving the build to the
                // caller.
                val sdkInt: Int = Build.VERSION.SDK_INT
                // The status bar icon shows the current rate, starting at "0 KB".
                if (sdkInt >= 26) {
                    Notification.Builder(service, service.channelId)
                        .setSmallIcon(Icon.createWithBitmap(TextBitmaps.create("0", "KB")))
                        .setVisibility(1)
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setContentIntent(service.createContentIntent())
                } else if (sdkInt >= 24) {
                    Notification.Builder(service)
                        .setLargeIcon(TextBitmaps.create("0", "KB"))
                        .setSmallIcon(Icon.createWithBitmap(TextBitmaps.create("0", "KB")))
                        .setVisibility(1)
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setContentIntent(service.createContentIntent())
                } else {
                    Notification.Builder(service)
                        .setSmallIcon(2131230963)
                        .setVisibility(1)
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setContentIntent(service.createContentIntent())
                }
            }
        }
    }
}
