package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import options.UnitOptions;

/**
 * Spinner adapter of the speed monitor: kind 1 lists the notification units, any other kind the
 * data-usage types, in the order of UnitOptions so that positions index those lists.
 */
public final class SpeedUnitAdapter extends ArrayAdapter<String> {
    public final int textColorRes;

    public SpeedUnitAdapter(Context context, int textColorRes, int kind) {
        super(context, android.R.layout.simple_spinner_item, kind == 1 ? UnitOptions.notificationUnits : UnitOptions.dataUsageTypes);
        this.textColorRes = textColorRes;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        return view;
    }
}
