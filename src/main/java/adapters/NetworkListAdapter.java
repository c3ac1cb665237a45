package adapters;

import views.ViewFinder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.ThemedActivity;


import bindings.DataUsageRowBinding;
import holders.WifiDeviceViewHolder;
import holders.WifiHeaderHolder;
import app.wifi.model.WifiDevice;
import callbacks.DeviceSelectedInterface;
import session.SessionLifecycleClient;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.PingHostSelectionActivity;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

/**
 * Adapter with two modes fixed at construction. Mode 0 lists ping hosts for
 * PingHostSelectionActivity with one view type. Mode 1 lists WifiDevice entries as header and
 * device rows.
 */
public final class NetworkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int mode;
    public ThemedActivity activity;
    public ArrayList items;
    public Object icons;
    /** Mode 1: told when a network row is tapped. */
    public DeviceSelectedInterface wifiDevicesSelectedInterface;

    /**
     * Only this constructor sets activity, items and icons. In mode 1 the caller must assign them
     * before the list is shown, or getItemCount and onCreateViewHolder fail on null.
     */
    public NetworkListAdapter(PingHostSelectionActivity activity) {
        this.mode = 0;
        this.activity = activity;
        // Host names and icons are indexed with the same position, so both lists must keep the
        // same order and length (six each).
        this.items = CollectionsKt.arrayListOf(new String[]{
                "Facebook.com",
                "Google.com",
                "Apple.com",
                "Amazon.com",
                "Bing.com",
                "DNSChecker.org"
        });
        // The dark toolbar theme differs from the light one only in the third and fourth icons.
        this.icons = MyApp.themeConfig.toolbarStyle.pingSelectionHostCardWhiteImages
                ? CollectionsKt.arrayListOf(new Integer[]{
                2131231174, 2131231175, 2131231170, 2131231168, 2131231172, 2131231173
        })
                : CollectionsKt.arrayListOf(new Integer[]{
                2131231174, 2131231175, 2131231171, 2131231169, 2131231172, 2131231173
        });
    }

    public NetworkListAdapter() {
        this.mode = 1;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();

            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 1:
                // A null sharedAnalyzer makes every row type 1. Otherwise only the entry equal to
                // it is type 1 and all the others are type 0.
                WifiDevice item = WifiAnalyzerActivity.sharedAnalyzer;
                if (item == null || item.equals(items.get(position))) {
                    return 1;
                }
                return 0;

            default:
                // Mode 0 uses the default type for every row, which onCreateViewHolder ignores.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        switch (mode) {
            case 0:
                CharSequence s;
                Drawable drawable;
                // This cast holds because mode 0 only ever creates PingHostHolder.
                PingHostHolder eHolder = (PingHostHolder) h;
                SessionLifecycleClient binding = eHolder.binding;
                NetworkListAdapter adapter = eHolder.adapter;

                ((TextView) binding.fourth).setTextColor(
                        ContextCompat.getColor((PingHostSelectionActivity) adapter.activity,
                                MyApp.themeConfig.toolbarStyle.pingSelectionHostCardTextColor));

                int color = ContextCompat.getColor((PingHostSelectionActivity) adapter.activity,
                        MyApp.themeConfig.textColorPrimary);
                ((CardView) binding.second).setCardBackgroundColor(color);

                // Title and icon are both read at getAdapterPosition, so they always refer to the
                // same host.
                s = (CharSequence) adapter.items.get(eHolder.getAdapterPosition());
                ((TextView) binding.fourth).setText(s);

                int pos2 = eHolder.getAdapterPosition();
                // Icons are stored as Number resource ids, and intValue unboxes them for the
                // drawable lookup.
                Object obj = ((ArrayList) adapter.icons).get(pos2);
                drawable = ContextCompat.getDrawable(
                        (PingHostSelectionActivity) adapter.activity, ((Number) obj).intValue());
                ((ImageView) binding.third).setImageDrawable(drawable);
                return;

            default:
                String str2;
                ColorStateList colorStateList;
                // Types 0 and 1 set the same texts. Only type 1 also tints the row with the
                // device's colorRes.
                switch (h.getItemViewType()) {
                    case 0:
                        WifiHeaderHolder headerHolder = (WifiHeaderHolder) h;
                        WifiDevice wifiDevice = (WifiDevice) items.get(pos);

                        MyApp.themeConfig.applyWifiAnalyzerTheme(
                                (WifiAnalyzerActivity) headerHolder.adapter.activity,
                                headerHolder.binding);

                        // Content description is the string resource, then " - ", then the SSID.
                        // For an SSID "HomeNet" it reads "<label> - HomeNet".
                        StringBuilder newBuilder = new StringBuilder(ContextCompat.getString(
                                        (WifiAnalyzerActivity) headerHolder.adapter.activity,
                                        2131951938)).append(" - ");
                        String str3 = wifiDevice.ssid;
                        String str4 = newBuilder.append(str3).toString();
                        ((ImageView) headerHolder.binding.row).setContentDescription(str4);
                        ((TextView) headerHolder.binding.subtitleView).setText(str3);
                        str2 = wifiDevice.channel.frequencyGhz + " GHz";
                        ((TextView) headerHolder.binding.titleView).setText(str2);
                        break;

                    case 1:
                        WifiDeviceViewHolder deviceHolder = (WifiDeviceViewHolder) h;
                        WifiDevice wifiDevice2 = (WifiDevice) items.get(pos);

                        MyApp.themeConfig.applyWifiAnalyzerTheme(
                                (WifiAnalyzerActivity) deviceHolder.adapter.activity,
                                deviceHolder.binding);

                        WifiAnalyzerActivity context =
                                (WifiAnalyzerActivity) deviceHolder.adapter.activity;
                        StringBuilder str5 = new StringBuilder(ContextCompat.getString(context, 2131951938)).append(" - ");
                        String ssid = wifiDevice2.ssid;
                        String str6 = str5.append(ssid).toString();
                        ((ImageView) deviceHolder.binding.row).setContentDescription(str6);
                        ((TextView) deviceHolder.binding.subtitleView).setText(ssid);
                        str2 = wifiDevice2.channel.frequencyGhz + " GHz";
                        ((TextView) deviceHolder.binding.titleView).setText(str2);
                        // One color resource tints both the row background and the icon. Each gets
                        // its own ColorStateList lookup.
                        colorStateList = ContextCompat.getColorStateList(context, wifiDevice2.colorRes);
                        ((RelativeLayout) deviceHolder.binding.dateView)
                                .setBackgroundTintList(colorStateList);
                        ColorStateList colorStateList2 = ContextCompat.getColorStateList(context,
                                wifiDevice2.colorRes);
                        ((ImageView) deviceHolder.binding.valueView)
                                .setImageTintList(colorStateList2);
                        break;

                    // Any other view type is left unbound.
                    default:
                        break;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (mode) {
            case 0:
                // Children are looked up one by one. i holds the id currently checked, so the
                // error names the first missing view.
                View v = LayoutInflater.from(
                        (PingHostSelectionActivity) activity).inflate(2131558623, parent, false);

                CardView cardView = (CardView) v;
                int i = 2131362218;

                ImageView imageView = (ImageView) ViewFinder.find(2131362218, v);
                if (imageView != null) {
                    i = 2131362965;
                    TextView titleView = (TextView) ViewFinder.find(2131362965, v);
                    if (titleView != null) {
                        // cardView fills both the root and card slots, so the click listener
                        // covers the whole item.
                        SessionLifecycleClient binding =
                                new SessionLifecycleClient(cardView, cardView, imageView, titleView);
                        return new PingHostHolder(this, binding);
                    }
                }
                // Reached only when a lookup returned null. The message carries the full resource
                // name of that id.
                String resName = v.getResources().getResourceName(i);
                String errorMsg = "Missing required view with ID: ".concat(resName);
                throw new NullPointerException(errorMsg);

            default:
                WifiAnalyzerActivity context = (WifiAnalyzerActivity) activity;

                // Types 0 and 1 map to header and device holders. Any other type falls back to a
                // header holder.
                switch (viewType) {
                    case 0:
                        DataUsageRowBinding binding =
                                DataUsageRowBinding.inflate(LayoutInflater.from(context));
                        holder = new WifiHeaderHolder(this, binding);
                        break;

                    case 1:
                        DataUsageRowBinding binding2 =
                                DataUsageRowBinding.inflate(LayoutInflater.from(context));
                        holder = new WifiDeviceViewHolder(this, binding2);
                        break;

                    default:
                        DataUsageRowBinding binding3 =
                                DataUsageRowBinding.inflate(LayoutInflater.from(context));
                        holder = new WifiHeaderHolder(this, binding3);
                        break;
                }
                return holder;
        }
    }

}
