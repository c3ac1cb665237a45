/*
 * Estimates how long a file of a given size takes to transfer at a given speed, and shows the
 * result. updateEstimatedTime turns speed and size into whole seconds and splits them into days,
 * hours, minutes and seconds in a MyDate. It then fills the progress ring, an hh:mm:ss label, a
 * clock icon and a days label, and returns the MyDate. setCenterTimeColor only recolours the time
 * label.
 */
package net.wellania.wifi.speedtest.views;

import androidx.core.content.ContextCompat;

import layouts.ActivityLanguagesBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.MyDate;

import app.speedtest.helpers.SpeedHelper;

import kotlin.text.StringsKt;

import java.util.Arrays;

import net.wellania.wifi.speedtest.R;

import views.ViewFinder;

public final class SpeedCalculatorClock extends LinearLayout {
    public final ActivityLanguagesBinding binding;

    public SpeedCalculatorClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without a parent and added only after every required view has been found.
        View inflate = LayoutInflater.from(context).inflate(2131558611, (ViewGroup) null, false);
        int i = R.id.circular_progress_bar;
        MyCircleProgressBar circularProgressBar = (MyCircleProgressBar) ViewFinder.findChildViewById(i, inflate);
        if (circularProgressBar != null) {
            i = R.id.iv_time_format;
            ImageView ivTimeFormat = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (ivTimeFormat != null) {
                i = R.id.tv_days;
                TextView tvDays = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (tvDays != null) {
                    i = R.id.tv_time_left;
                    TextView tvTimeLeft = (TextView) ViewFinder.findChildViewById(i, inflate);
                    if (tvTimeLeft != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        this.binding = new ActivityLanguagesBinding(root, circularProgressBar, ivTimeFormat, tvDays, tvTimeLeft);
                        this.addView((View) root);
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * color is a colour resource id, resolved against this view's context.
     */
    public final void setCenterTimeColor(int color) {
        ((TextView) binding.timeLeftText).setTextColor(ContextCompat.getColor(this.getContext(), color));
    }

    /**
     * Any "/s" is stripped from both unit strings before lookup, so a speed unit and a size unit
     * with the same prefix share one getUnitMultiplier entry. Each value is then divided by its
     * multiplier.
     */
    public final MyDate updateEstimatedTime(double speed, String currentSpeedUnit, double fileSize, String fileSizeUnit) {
        Intrinsics.checkNotNullParameter(currentSpeedUnit, "currentSpeedUnit");
        Intrinsics.checkNotNullParameter(fileSizeUnit, "fileSizeUnit");

        // Convert both values to the same base unit
        double normalizedSpeed = speed / SpeedHelper.getUnitMultiplier(StringsKt.replace(currentSpeedUnit, "/s", "", false));
        double normalizedSize = fileSize / SpeedHelper.getUnitMultiplier(StringsKt.replace(fileSizeUnit, "/s", "", false));

        // Estimated seconds needed for the file size at this speed
        long totalSeconds = 0;
        // A speed that is not positive leaves it at 0 seconds.
        if (normalizedSpeed > 0) {
            // Whole seconds, truncated toward zero; a size smaller than one second's worth gives
            // 0. Example: size 100 at speed 8 in the same unit gives 12 seconds.
            totalSeconds = normalizedSize >= normalizedSpeed ? (long) (normalizedSize / normalizedSpeed) : 0;
        }
        // Convert total seconds into days, hours, minutes, and seconds
        MyDate myDate = new MyDate();
        myDate.days = 0;
        myDate.hours = 0;
        myDate.minutes = 0;
        myDate.seconds = 0;

        final int SECONDS_IN_DAY = 86400;
        final int SECONDS_IN_HOUR = 3600;
        final int SECONDS_IN_MINUTE = 60;

        // Example: 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second.
        myDate.days = totalSeconds / SECONDS_IN_DAY;
        totalSeconds %= SECONDS_IN_DAY;

        myDate.hours = (int) (totalSeconds / SECONDS_IN_HOUR);
        totalSeconds %= SECONDS_IN_HOUR;

        myDate.minutes = (int) (totalSeconds / SECONDS_IN_MINUTE);
        myDate.seconds = (int) (totalSeconds % SECONDS_IN_MINUTE);

        ((MyCircleProgressBar) binding.progressBar).setProgress((int) (myDate.minutes * 1.67) + 2);

        // The ring above reflects only the minutes: minutes times 1.67 plus 2, so 0 minutes gives
        // 2 and 59 minutes gives 100. Each field is padded to two digits, and hours stay below 24
        // because whole days were already taken out.
        String hoursDigits = String.format("%02d", Arrays.copyOf(new Object[]{myDate.hours}, 1));
        String minsDigits = String.format("%02d", Arrays.copyOf(new Object[]{myDate.minutes}, 1));
        String secDigits = String.format("%02d", Arrays.copyOf(new Object[]{myDate.seconds}, 1));
        String time = hoursDigits + ":" + minsDigits + ":" + secDigits;
        ((TextView) binding.timeLeftText).setText(time);
        // More than 12 hours selects one clock icon, and 12 or fewer the other.
        if (myDate.hours > 12) {
            ((ImageView) binding.clockIcon).setImageDrawable(ContextCompat.getDrawable(getContext(), 2131231256));
        } else {
            ((ImageView) binding.clockIcon).setImageDrawable(ContextCompat.getDrawable(getContext(), 2131231279));
        }
        // The days label shows only when at least one full day remains; otherwise GONE removes it
        // from the layout.
        if (myDate.days > 0) {
            ((TextView) binding.daysText)
                    .setText(myDate.days + " " + ContextCompat.getString(getContext(), 2131951839));
            ((TextView) binding.daysText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.daysText).setVisibility(View.GONE);
        }
        // The caller receives the same split values that were just displayed.
        return myDate;
    }
}
