package adapters;

import views.ViewFinder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import app.speedtest.helpers.SelectionCallback;
import app.speedtest.helpers.SpeedHelper;
import app.speedtest.model.TestsHistory;
import settings.SettingsStore;
import app.model.AppSettings;
import bindings.DataUsageRowBinding;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.MyApp;

/**
 * Binds TestsHistory entries from devices. The list is kept by reference, so the caller's changes
 * appear after a notify.
 */
public final class WifiDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final Activity activity;
    public final List devices;
    public TestsHistory selectedResult;
    public final SelectionCallback selectionListener;
    public final DecimalFormat numberFormat;
    public int selectedPosition;
    public String unit;

    public WifiDeviceAdapter(Activity activity, List list, SelectionCallback listener) {
        this.activity = activity;
        this.devices = list;
        this.selectionListener = listener;
        this.numberFormat = new DecimalFormat("#.##");
        this.unit = "";
        // -1 means no position is selected yet.
        this.selectedPosition = -1;
        try {
            Context context = activity;
            AppSettings settingsStore = SettingsStore.load(context);
            this.unit = settingsStore.unit;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        WifiDeviceHolder holder = (WifiDeviceHolder)h;
        WifiDeviceAdapter adapter = holder.adapter;
        // Every entry in devices must be a TestsHistory, or this cast throws.
        TestsHistory device = (TestsHistory)adapter.devices.get(holder.getAdapterPosition());
        DataUsageRowBinding binding = holder.binding;
        Context context = adapter.activity;
        ((LinearLayout)binding.row).setBackground(ContextCompat.getDrawable(context, MyApp.themeConfig.rowIcon));
        ((ImageView)binding.icon).setImageDrawable(ContextCompat.getDrawable(context, MyApp.themeConfig.sectionIcon));
        ((TextView)binding.titleView).setTextColor(ContextCompat.getColor(context, MyApp.themeConfig.chartStyle.historyItemNetwork));
        ((TextView)binding.dateView).setTextColor(ContextCompat.getColor(context, 2131100625));
        ((TextView)binding.valueView).setTextColor(ContextCompat.getColor(context, MyApp.themeConfig.chartStyle.historyItemDownload));
        ((TextView)binding.speedView).setTextColor(ContextCompat.getColor(context, 2131099819));
        ((TextView)binding.unitView).setTextColor(ContextCompat.getColor(context, 2131100625));
        ((TextView)binding.subtitleView).setTextColor(ContextCompat.getColor(context, 2131100625));

        ((TextView)binding.titleView).setText(device.providerName);
        ((TextView)binding.dateView).setText(DateFormat.format("yyyy-MM-dd hh:mm:ss", device.date));
        String unit = adapter.unit;
        // Download and upload are scaled by the unit multiplier. With 0.125, a stored 80 shows
        // "10".
        double unitMultiplier = SpeedHelper.getUnitMultiplier(unit);
        DecimalFormat decimalFormat = adapter.numberFormat;
        ((TextView)binding.valueView).setText(decimalFormat.format(device.download * unitMultiplier));
        ((TextView)binding.speedView).setText(decimalFormat.format(device.upload * unitMultiplier));
        ((TextView)binding.unitView).setText(unit);
        ((TextView)binding.subtitleView).setText(unit);

        // Texts are fully set above, so a skipped phase only overrides its own value and unit
        // label.
        if(!device.performDownload) {
            ((TextView)binding.valueView).setText("");
            Resources resources = context.getResources();
            String text = "-";
            if(resources != null) {
                String string = resources.getString(2131952335);
                if(string != null) {
                    text = string;
                }
            }
            ((TextView)binding.unitView).setText(text);
        }
        else if(!device.performUpload) {
            ((TextView)binding.speedView).setText("");
            Resources resources = context.getResources();
            String text = "-";
            if(resources != null) {
                String string = resources.getString(2131952335);
                if(string != null) {
                    text = string;
                }
            }
            ((TextView)binding.subtitleView).setText(text);
        }

        // Selection follows selectedResult by equality, not by position. The else branch clears
        // state left on a recycled holder.
        if(Objects.equals(adapter.selectedResult, device)) {
            ((ImageView)binding.icon).setSelected(true);
            return;
        }
        ((ImageView)binding.icon).setSelected(false);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // i tracks the id being checked, so the error names the first missing child.
        View v = LayoutInflater.from(this.activity).inflate(2131558621, parent, false);
        int i = 2131362231;
        ImageView icon = (ImageView)ViewFinder.find(2131362231, v);
        if(icon != null) {
            LinearLayout row = (LinearLayout)v;
            i = 2131363133;
            TextView dateView = (TextView)ViewFinder.find(2131363133, v);
            if(dateView != null) {
                i = 2131363134;
                TextView downloadView = (TextView)ViewFinder.find(2131363134, v);
                if(downloadView != null) {
                    i = 2131363135;
                    TextView downloadUnitView = (TextView)ViewFinder.find(2131363135, v);
                    if(downloadUnitView != null) {
                        i = 2131363136;
                        TextView titleView = (TextView)ViewFinder.find(2131363136, v);
                        if(titleView != null) {
                            i = 2131363139;
                            TextView speedView = (TextView)ViewFinder.find(2131363139, v);
                            if(speedView != null) {
                                i = 2131363140;
                                TextView subtitleView = (TextView)ViewFinder.find(2131363140, v);
                                if(subtitleView != null) {
                                    // row fills both the root and row slots, so the click target
                                    // is the whole item.
                                    DataUsageRowBinding rowBinding = new DataUsageRowBinding(row, icon, row, dateView, downloadView, downloadUnitView, titleView, speedView, subtitleView);
                                    return new WifiDeviceHolder(this, rowBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names that resource.
        String resourceEntryName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceEntryName);
    }

}
