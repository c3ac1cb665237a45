package net.wellania.wifi.speedtest;

import android.widget.AdapterView;

/**
 * Spinner listener for screens that only react to a selection.
 */
public abstract class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
