package formatters;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a Wi-Fi analyzer hump with its network name at the peak; the base points stay blank.
 */
public final class WifiValueFormatter extends ValueFormatter {
    public String label;

    @Override
    public String getPointLabel(Entry entry) {
        return entry.getY() > 0.0f && label != null ? label : "";
    }

    @Override
    public String getFormattedValue(float value) {
        return value > 0.0f && label != null ? label : "";
    }
}
