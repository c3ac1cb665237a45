/*
 * Spinner listener tied to one speed calculator screen. The kind is stored, but every value leads
 * to the same recalculation, not only 1.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import net.wellania.wifi.speedtest.SpeedCalculatorActivity;

/**
 * Kind 1: a new unit in either spinner of the speed calculator recalculates the result.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SpeedCalculatorActivity activity;
    public final int kind;

    public ItemSelectedListener(SpeedCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            default:
                this.activity.recalculate();
                break;
        }
    }

    /**
     * Clearing the selection leaves the last result in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
