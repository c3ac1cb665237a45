package base;

import android.view.View;

import app.databinding.SpeedCalculatorBinding;
import app.speedtest.helpers.SpeedHelper;
import app.speedtest.model.TestsHistory;
import net.wellania.wifi.speedtest.SpeedCalculatorActivity;

/**
 * Buttons of the speed calculator: 0 back, 1 opens the speed-unit list, 2 the data-unit list,
 * 3 takes the download speed of the last test, in its unit, as the speed.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final SpeedCalculatorActivity activity;
    public final int kind;

    public ActivityClickListener(SpeedCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SpeedCalculatorActivity activity = this.activity;
        SpeedCalculatorBinding binding = activity.binding;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                binding.speedUnitSpinner.performClick();
                return;
            case 2:
                binding.dataUnitSpinner.performClick();
                return;
            default:
                TestsHistory lastTest = activity.adHelper;
                if (lastTest == null) {
                    return;
                }
                // "Mbps" is listed as "Mb/s", "MBps" as "MB/s".
                int unitIndex = activity.speedUnits.indexOf(String.valueOf(lastTest.unit).replace("ps", "/s"));
                if (unitIndex >= 0) {
                    binding.speedUnitSpinner.setSelection(unitIndex);
                }
                // download is stored in Mbps: it is converted into the unit selected above.
                double download = lastTest.download * SpeedHelper.getUnitMultiplier(String.valueOf(lastTest.unit));
                binding.valueInput.setText(String.valueOf(Math.round(download * 100.0d) / 100.0d));
                return;
        }
    }
}
