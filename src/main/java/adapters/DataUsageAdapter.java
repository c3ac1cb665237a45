/*
 * Feeds a RecyclerView with data-usage history rows mixed with ad slots, and picks the row kind
 * for each item from its id. onCreateViewHolder inflates either an ad layout or a usage row,
 * checking that every child view of the row exists. onBindViewHolder then fills the holder. Usage
 * rows get a formatted date and wifi, mobile and total traffic in the unit read from settings at
 * construction. Ad slots ask the ad network chosen in AdsLocationManager to load a banner into
 * their container. Holders keep a reference back to this adapter and read its context, colors,
 * unit and format through it.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.AdMobManager;
import ads.AdsLocationManager;
import app.colors.HistoryFragmentColors;
import app.speedtest.model.DataUsage;
import app.databinding.AdItemBinding;
import app.speedtest.helpers.SpeedHelper;
import kotlin.NoWhenBranchMatchedException;
import bindings.DataUsageRowBinding;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import settings.SettingsStore;
import views.ViewFinder;

public final class DataUsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list in which every element is cast to DataUsage, ad placeholders included; an ad
     * placeholder is an element whose id is -1.
     */
    public List items;
    /**
     * Both values are color resource ids, not color values, and are resolved through
     * ContextCompat.getColor at bind time. tintColor tints the row divider and the ad stroke;
     * backgroundColor fills the ad root.
     */
    public final int tintColor;
    public final int backgroundColor;
    /**
     * The unit name is read from settings once, here, so a later change of unit only shows up in a
     * newly built adapter.
     */
    public final String speedUnit;
    /**
     * The pattern #.## prints at most two decimals and drops trailing zeros, so 8.0 prints as 8
     * and 1.5 stays 1.5.
     */
    public final DecimalFormat numberFormat;
    public HistoryFragmentColors colorScheme;

    public DataUsageAdapter(Context context, ArrayList items, int tintColor, int backgroundColor) {
        this.context = context;
        this.items = items;
        this.tintColor = tintColor;
        this.backgroundColor = backgroundColor;
        this.speedUnit = SettingsStore.getInstance(context).unit;
        this.numberFormat = new DecimalFormat("#.##");
        this.colorScheme = new HistoryFragmentColors(16383);
        // This replaces the scheme built on the line above, so bindings use the theme's
        // chart-style colors.
        this.colorScheme = MyApp.themeConfig.chartStyle;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An id of -1 marks an ad slot (type 1) and any other id is a usage row (type 0).
        // onCreateViewHolder and onBindViewHolder branch on these same two values.
        return ((DataUsage)this.items.get(position)).id != -1 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0: {
                // The cast holds because onCreateViewHolder builds a CompactDeviceHolder for every
                // type other than 1.
                CompactDeviceHolder compactHolder = (CompactDeviceHolder)holder;
                DataUsage dataUsage = (DataUsage)this.items.get(position);
                String date = dataUsage.date;
                ((View) compactHolder.binding.divider).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(compactHolder.adapter.context, compactHolder.adapter.tintColor)));
                HistoryFragmentColors colorScheme = compactHolder.adapter.colorScheme;
                Context context = compactHolder.adapter.context;
                TextView textView = (TextView) compactHolder.binding.totalSpeed;
                // The three unit labels share one fixed color resource. The date and the wifi and
                // mobile figures take theme colors from colorScheme, and total usage uses a fixed
                // resource.
                textView.setTextColor(ContextCompat.getColor(context, 2131100625));
                TextView textView2 = (TextView) compactHolder.binding.mobileSpeed;
                textView2.setTextColor(ContextCompat.getColor(context, 2131100625));
                TextView textView3 = (TextView) compactHolder.binding.wifiSpeed;
                textView3.setTextColor(ContextCompat.getColor(context, 2131100625));
                TextView textView4 = (TextView) compactHolder.binding.date;
                textView4.setTextColor(ContextCompat.getColor(context, colorScheme.dataHistoryDate));
                TextView textView5 = (TextView) compactHolder.binding.wifiUsage;
                textView5.setTextColor(ContextCompat.getColor(context, colorScheme.dataHistoryWifi));
                TextView textView6 = (TextView) compactHolder.binding.mobileUsage;
                textView6.setTextColor(ContextCompat.getColor(context, colorScheme.dataHistoryMobile));
                TextView textView7 = (TextView) compactHolder.binding.totalUsage;
                textView7.setTextColor(ContextCompat.getColor(context, R.color.purple_500));
                // Splits the stored compact date at positions 4 and 6, so the characters ABCDEFGH
                // become ABCD-EF-GH. Any characters after the eighth are dropped.
                try {
                    String substring = date.substring(0, 4);
                    String string2 = date.substring(4, 6);
                    String string3 = date.substring(6, 8);
                    textView4.setText(substring + "-" + string2 + "-" + string3);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    textView4.setText((CharSequence)date);
                }
                // Each counter pair holds a start and an end reading, so usage is end minus start.
                // Wifi is not stored; it is taken as total minus mobile.
                long mobileDiff = dataUsage.mobileBytesEnd - dataUsage.mobileBytesStart;
                long totalDiff = dataUsage.totalBytesEnd - dataUsage.totalBytesStart;
                // bytes to megabits
                long mobileMb = mobileDiff / 125000L;
                // Each figure is divided on its own with integer truncation, so wifi plus mobile
                // can fall one short of total. For example, 1,000,000 total and 300,000 mobile
                // bytes give total 8, mobile 2 and wifi 5.
                long totalMb = totalDiff / 125000L;
                long wifiMb = (totalDiff - mobileDiff) / 125000L;
                String unit = compactHolder.adapter.speedUnit;
                // The megabit counts are scaled by the factor SpeedHelper returns for the
                // configured unit before they are formatted.
                double multiplier = SpeedHelper.getUnitMultiplier(unit);
                TextView textView8 = textView5;
                TextView textView9 = textView6;
                TextView textView10 = textView7;
                NumberFormat format = compactHolder.adapter.numberFormat;
                textView8.setText((CharSequence)format.format(wifiMb * multiplier));
                textView9.setText((CharSequence)format.format(mobileMb * multiplier));
                textView10.setText((CharSequence)format.format(totalMb * multiplier));
                // The labels drop the per-second suffix so the row reads as an amount, e.g. Mbps
                // becomes Mb.
                textView.setText((CharSequence)unit.replace("ps", ""));
                textView2.setText((CharSequence)unit.replace("ps", ""));
                textView3.setText((CharSequence)unit.replace("ps", ""));
                break;
            }
            case 1: {
                AdHolder adHolder = (AdHolder)holder;
                AdItemBinding binding = adHolder.binding;
                // The ad card takes the adapter's background and tint resources so that it matches
                // the usage rows.
                binding.root.setBackgroundColor(ContextCompat.getColor(adHolder.adapter.context, adHolder.adapter.backgroundColor));
                ColorStateList cardTint = ColorStateList.valueOf(ContextCompat.getColor(adHolder.adapter.context, adHolder.adapter.tintColor));
                binding.strokeView.setBackgroundTintList(cardTint);
                FrameLayout frameLayout;
                // The enum ordinal picks the ad network: 0 loads a MEDIUM_RECTANGLE banner with
                // the large-banner unit id, 1 loads an MREC through AdManager, and any other
                // ordinal throws. A banner is requested every time this holder is bound, and both
                // branches pass the same tag string.
                switch (AdsLocationManager.adNetwork.ordinal()) {
                    case 0: {
                        AdMobManager adMobManager = AdMobManager.initLock.getInstance();
                        frameLayout = binding.adContainer;
                        FrameLayout container = frameLayout;
                        AdSize mediumRectangle = AdSize.MEDIUM_RECTANGLE;
                        adMobManager.loadBanner(adHolder.adapter.context, container, R.string.LARGE_BANNER_ID, mediumRectangle, "HistoryDataUsageAdapter");
                        break;
                    }
                    case 1: {
                        AdManager adManager = AdManager.mutex.getInstance();
                        frameLayout = binding.adContainer;
                        FrameLayout parent = frameLayout;
                        AdManager.loadMrecBanner(adManager, adHolder.adapter.context, parent, "HistoryDataUsageAdapter");
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            AdItemBinding binding = AdItemBinding.inflate(inflater, parent);
            return new AdHolder(this, binding);
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflatedView = inflater.inflate(R.layout.data_usage_row, parent, false);
        RelativeLayout root = (RelativeLayout)inflatedView;
        // Starts as R.id.date because a missing date is the only failure that does not set viewId.
        // That way a missing date view is still reported under its own id.
        int viewId = R.id.date;
        // Each required child is looked up in turn. The first one missing stores its id in viewId
        // and control falls through to the exception below, so the message names exactly one view.
        // The details layout must exist, but it is not passed into the binding.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.details, inflatedView);
        if (linearLayout != null) {
            TextView mobileUsage = (TextView) ViewFinder.find(R.id.mobile_usage, inflatedView);
            if (mobileUsage != null) {
                TextView mobileSpeed = (TextView) ViewFinder.find(R.id.mobile_speed, inflatedView);
                if (mobileSpeed != null) {
                    TextView totalUsage = (TextView) ViewFinder.find(R.id.total_usage, inflatedView);
                    if (totalUsage != null) {
                        TextView wifiSpeed = (TextView) ViewFinder.find(R.id.wifi_speed, inflatedView);
                        if (wifiSpeed != null) {
                            TextView wifiUsage = (TextView) ViewFinder.find(R.id.wifi_usage, inflatedView);
                            if (wifiUsage != null) {
                                TextView totalSpeed = (TextView) ViewFinder.find(R.id.total_speed, inflatedView);
                                if (totalSpeed != null) {
                                    TextView date = (TextView) ViewFinder.find(R.id.date, inflatedView);
                                    if (date != null) {
                                        View divider = ViewFinder.find(R.id.divider, inflatedView);
                                        if (divider != null) {
                                            final DataUsageRowBinding binding = new DataUsageRowBinding(root,
                                                    mobileUsage, mobileSpeed,
                                                    totalUsage, wifiSpeed, wifiUsage, totalSpeed, date, divider);
                                            return new CompactDeviceHolder(this, binding);
                                        }
                                        viewId = R.id.divider;
                                    }
                                } else {
                                    viewId = R.id.total_speed;
                                }
                            } else {
                                viewId = R.id.wifi_usage;
                            }
                        } else {
                            viewId = R.id.wifi_speed;
                        }
                    } else {
                        viewId = R.id.total_usage;
                    }
                } else {
                    viewId = R.id.mobile_speed;
                }
            } else {
                viewId = R.id.mobile_usage;
            }
        } else {
            viewId = R.id.details;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
