package options;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Choices of the speed monitor: the unit of the notification speed (index 0 bytes, 1 bits) and
 * which data usage the notification shows (index 0 both, 1 mobile only, 2 Wi-Fi only). Spinner
 * positions index these lists directly.
 */
public final class UnitOptions {
    public static final ArrayList<String> notificationUnits = new ArrayList<>(Arrays.asList("Bytes", "Bits"));
    /** The notification units again, under the name the traffic service reads them by. */
    public static final ArrayList<String> units = notificationUnits;
    public static final ArrayList<String> dataUsageTypes = new ArrayList<>(Arrays.asList("Mobile & WiFi", "Mobile", "WiFi"));

    private UnitOptions() {
    }
}
