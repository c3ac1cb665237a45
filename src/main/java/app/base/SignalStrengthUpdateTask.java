/*
 * Coroutine body that refreshes the signal strength screen once from the current Wi-Fi RSSI,
 * reading -100 dBm when none is available. That single reading drives the meter needle angle and
 * dBm label, the percentage text from SpeedHelper.rssiToPercent, its color, and a signal icon
 * chosen by thresholds and by the theme's wifiIconLight flag. It sets views directly and never
 * suspends, so it must run on the main thread.
 */
package app.base;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.databinding.SignalMeterBinding;
import app.speedtest.helpers.SpeedHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.SignalStrengthActivity;
import net.wellania.wifi.speedtest.views.SignalMeter;

public final class SignalStrengthUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignalStrengthActivity activity;

    public SignalStrengthUpdateTask(SignalStrengthActivity signalStrengthActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = signalStrengthActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SignalStrengthUpdateTask(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SignalStrengthActivity signalStrengthActivity = this.activity;
        Integer wifiRssi = SpeedHelper.getWifiRssi(signalStrengthActivity);
        // A null reading becomes -100, below every threshold: the needle clamps to -90, the text
        // takes the fair color and the icon is the poor one.
        int intValue = wifiRssi != null ? wifiRssi.intValue() : -100;
        SignalMeter signalMeter = (SignalMeter) signalStrengthActivity.getBinding().gaugeView;
        float f10 = intValue;
        float f11 = 90.0f;
        // map -95..-35 dBm onto a needle angle of -90..90 degrees, clamped
        float f12 = (f10 - (-95)) * 180;
        SignalMeterBinding signalMeterBinding = signalMeter.binding;
        // Worked values: -65 gives 30 * 180 / 60 - 90 = 0 degrees, -30 gives 105 and clamps to 90,
        // -100 gives -105 and clamps to -90.
        float f13 = (f12 / 60) + (-90);
        if (f13 <= 90.0f) {
            f11 = f13;
            if (f13 < -90.0f) {
                f11 = -90.0f;
            }
        }
        // The float prints with a decimal, so -65 shows as "-65.0 dBm".
        signalMeterBinding.valueText.setText(f10 + " dBm");
        signalMeterBinding.needle.setRotation(f11);
        TextView textView = signalStrengthActivity.getBinding().speedText;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(SpeedHelper.rssiToPercent(signalStrengthActivity, new Integer(intValue)));
        sb2.append('%');
        textView.setText(sb2.toString());
        // Only three color bands: above -55 excellent, above -75 good, and everything else fair.
        int color = ContextCompat.getColor(signalStrengthActivity, intValue > -55 ? R.color.signal_excellent : intValue > -75 ? R.color.signal_good : R.color.signal_fair);
        signalStrengthActivity.getBinding().speedText.setTextColor(color);
        // Light icons start from the racing dark drawable, kept for readings above -55, while
        // lower readings pick good, fair or poor at the -75 and -85 cut points; the normal set
        // uses the same cut points with its own excellent icon on top, so -80 gives the fair icon
        // in both sets.
        boolean z = signalStrengthActivity.getCurrentTheme().switchStyle.wifiIconLight;
        int i10 = R.drawable.ic_signal_racing_dark;
        if (!z) {
            i10 = intValue > -55 ? R.drawable.ic_signal_normal_excellent : intValue > -75 ? R.drawable.ic_signal_normal_good : intValue > -85 ? R.drawable.ic_signal_normal_fair : R.drawable.ic_signal_normal_poor;
        } else if (z) {
            if (intValue <= -55) {
                i10 = intValue > -75 ? R.drawable.ic_signal_racing_good : intValue > -85 ? R.drawable.ic_signal_racing_fair : R.drawable.ic_signal_racing_poor;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ((ImageView) signalStrengthActivity.getBinding().imageView).setImageDrawable(ContextCompat.getDrawable(signalStrengthActivity, i10));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignalStrengthUpdateTask signalStrengthUpdateTask = (SignalStrengthUpdateTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        signalStrengthUpdateTask.invokeSuspend(unit);
        return unit;
    }
}
