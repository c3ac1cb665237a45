/*
 * Works with the comparison share screen. For sharing, it writes the current time into dateText,
 * then hands the llMainLayout view to ScreenshotSharer. The file name, share text and theme icon
 * are sent along with it. Because the timestamp is set first, the layout holds the new time when
 * it is handed over.
 */
package app.base;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.ActivityCompareResultBinding;

import app.speedtest.helpers.ScreenshotSharer;

import net.wellania.wifi.speedtest.CompareSpeedResultShareActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 goes back. Any other mode stamps the current time on the result layout and shares a
 * screenshot of it.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects between the back and share branches.
     */
    public final int mode;

    public final CompareSpeedResultShareActivity activity;

    public ShareClickListener(CompareSpeedResultShareActivity compareSpeedResultShareActivity, int i) {
        this.mode = i;
        this.activity = compareSpeedResultShareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CompareSpeedResultShareActivity compareSpeedResultShareActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CompareSpeedResultShareActivity.ZERO_VALUE;
                compareSpeedResultShareActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                int i3 = CompareSpeedResultShareActivity.ZERO_VALUE;
                // Pattern year-month-day then 24-hour time, in the device's default locale.
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                ActivityCompareResultBinding activityCompareResultBinding = compareSpeedResultShareActivity.binding;
                if (activityCompareResultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityCompareResultBinding = null;
                }
                // Set before shareViewAsImage is called, so the captured layout shows when the
                // share was made.
                activityCompareResultBinding.dateText.setText(date.toString());
                // The clock is read a second time here, so across a second boundary the file name
                // can differ by one second from the shown time. This compact pattern has no colons
                // or spaces, which keeps it usable in a file name.
                String str = "compareSpeedResultImage_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis())) + ".jpg";
                String string = ContextCompat.getString(compareSpeedResultShareActivity, 2131952321);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The store link goes after two newlines, below the translated text.
                String str2 = string.concat("\n\n https://play.google.com/store/apps/details?id=net.wellania.wifi.speedtest");
                ScreenshotSharer screenshotSharer = ScreenshotSharer.Companion.getInstance();
                ActivityCompareResultBinding activityCompareResultBinding2 = compareSpeedResultShareActivity.binding;
                if (activityCompareResultBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityCompareResultBinding2 = null;
                }
                // Arguments are the context, the view to capture, the theme's signalIconA, the
                // share text and the file name, in that order.
                screenshotSharer.shareViewAsImage(compareSpeedResultShareActivity, activityCompareResultBinding2.llMainLayout, compareSpeedResultShareActivity.getCurrentTheme().signalIconA, str2, str);
                break;
        }
    }
}
