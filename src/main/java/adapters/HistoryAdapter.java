package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import views.ViewFinder;

import com.google.android.gms.ads.AdSize;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ads.AdsLocationManager;
import app.ads.AdManager;
import app.ads.AdMobManager;
import app.colors.HistoryFragmentColors;
import app.databinding.AdItemBinding;
import app.databinding.HistoryItemBinding;
import app.model.AppSettings;
import app.speedtest.helpers.SpeedHelper;
import app.speedtest.model.TestsHistory;
import settings.SettingsStore;

import net.wellania.wifi.speedtest.MyApp;

/**
 * Adapter for test history. Entries with id -1 become ad rows (type 1). All other entries become
 * result rows (type 0).
 */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int textColor;
    public int backgroundColor;
    public int tintColor;
    public final DecimalFormat numberFormat;
    public final FragmentActivity activity;
    public List entries;
    public String unit;
    public HistoryFragmentColors theme;

    public HistoryAdapter(FragmentActivity activity) {
        List empty = new ArrayList();
        this.activity = activity;
        this.entries = empty;
        // "#.##" keeps at most two decimals and drops trailing zeros. 12.5 shows "12.5", 3.456
        // shows "3.46" and 7.0 shows "7".
        this.numberFormat = new DecimalFormat("#.##");
        this.unit = "";
        // These initial resource ids are replaced by the MyApp.themeConfig values a few lines
        // below.
        this.tintColor = 2131099707;
        this.backgroundColor = 2131100495;
        this.textColor = 2131100619;

        // This default is replaced by themeConfig.chartStyle right after.
        this.theme = new HistoryFragmentColors(16383);
        this.tintColor = MyApp.themeConfig.iconTint;
        this.backgroundColor = MyApp.themeConfig.strokeColor;
        this.textColor = MyApp.themeConfig.linkColor;
        this.theme = MyApp.themeConfig.chartStyle;
        // If loading settings fails, the exception is printed and unit stays the empty string, so
        // unit labels render empty.
        try {
            Context context = activity;
            AppSettings settings = SettingsStore.load(context);
            this.unit = settings.unit;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return entries.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every entry must be a TestsHistory. An id of -1 acts as the ad placeholder marker.
        return ((TestsHistory) entries.get(position)).id == -1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        switch (h.getItemViewType()) {
            case 0:
                HistoryItemHolder holder = (HistoryItemHolder) h;
                HistoryAdapter adapter = holder.adapter;
                // The entry is fetched by getAdapterPosition rather than the position argument.
                TestsHistory test = (TestsHistory) adapter.entries.get(h.getAdapterPosition());
                HistoryItemBinding binding = holder.binding;
                Context context = adapter.activity;
                ((RelativeLayout) binding.backgroundView).setBackgroundTintList(
                        ContextCompat.getColorStateList(context, adapter.tintColor));
                ColorStateList color = ContextCompat.getColorStateList(context, adapter.backgroundColor);
                ((View) binding.tintView).setBackgroundTintList(color);

                int textColor = ContextCompat.getColor(context, adapter.theme.historyItemNetwork);
                ((TextView) binding.providerView).setTextColor(textColor);

                int textColor2 = ContextCompat.getColor(context, 2131100625);
                ((TextView) binding.dateView).setTextColor(textColor2);

                int textColor3 = ContextCompat.getColor(context, adapter.theme.historyItemPing);
                ((TextView) binding.pingView).setTextColor(textColor3);

                int textColor4 = ContextCompat.getColor(context, adapter.theme.historyItemDownload);
                ((TextView) binding.downloadView).setTextColor(textColor4);

                int textColor5 = ContextCompat.getColor(context, 2131099819);
                ((TextView) binding.uploadView).setTextColor(textColor5);

                int textColor6 = ContextCompat.getColor(context, 2131100625);
                ((TextView) binding.pingUnitView).setTextColor(textColor6);

                int textColor7 = ContextCompat.getColor(context, 2131100625);
                ((TextView) binding.downloadUnitView).setTextColor(textColor7);

                int textColor8 = ContextCompat.getColor(context, 2131100625);
                ((TextView) binding.uploadUnitView).setTextColor(textColor8);

                ((TextView) binding.providerView).setText(test.providerName);
                ((TextView) binding.dateView).setText(
                        DateFormat.format("yyyy-MM-dd hh:mm:ss", test.date));

                DecimalFormat format = adapter.numberFormat;
                ((TextView) binding.pingView).setText(format.format(test.ping));

                String unit = adapter.unit;
                // Download and upload are scaled by the unit multiplier, but ping is not. With a
                // multiplier of 0.125, a stored 80 shows as "10".
                double unitDouble = SpeedHelper.getUnitMultiplier(unit);
                ((TextView) binding.downloadView).setText(format.format(test.download * unitDouble));
                ((TextView) binding.uploadView).setText(format.format(test.upload * unitDouble));
                ((TextView) binding.downloadUnitView).setText(unit);
                ((TextView) binding.uploadUnitView).setText(unit);

                // Values and units are all set above first. A skipped phase then blanks its value
                // and puts the string resource, or "-", in its unit label.
                if (!test.performDownload) {
                    ((TextView) binding.downloadView).setText("");
                    Resources res = context.getResources();
                    String text = "-";
                    if (res != null) {
                        String res2 = res.getString(2131952335);
                        if (res2 != null) {
                            text = res2;
                        }
                    }
                    ((TextView) binding.downloadUnitView).setText(text);
                } else if (!test.performUpload) {
                    ((TextView) binding.uploadView).setText("");
                    Resources res22 = context.getResources();
                    String text22 = "-";
                    if (res22 != null) {
                        String res222 = res22.getString(2131952335);
                        if (res222 != null) {
                            text22 = res222;
                        }
                    }
                    ((TextView) binding.uploadUnitView).setText(text22);
                }
                break;

            case 1:
                HistoryAdHolder adHolder = (HistoryAdHolder) h;
                AdItemBinding binding2 = adHolder.binding;
                HistoryAdapter adapter2 = adHolder.adapter;
                // Ad rows use textColor as the container background and backgroundColor as the
                // tint.
                binding2.adContainer.setBackgroundColor(
                        ContextCompat.getColor(adapter2.activity, adapter2.textColor));
                binding2.strokeView.setBackgroundTintList(
                        ContextCompat.getColorStateList(adapter2.activity, adapter2.backgroundColor));

                // The ad network's ordinal picks the loader: 1 uses AdManager, 0 uses AdMobManager
                switch (AdsLocationManager.adNetwork.ordinal()) {
                    case 1:
                        // The ad loads on every bind, including when a recycled holder is rebound.
                        AdManager.loadMrecBanner(AdManager.mutex.getInstance(), adapter2.activity,
                                binding2.adContainer, "HistoryAdapter");
                        break;

                    case 0:
                        AdMobManager admobManager = AdMobManager.getInstance();
                        FragmentActivity activity2 = adapter2.activity;
                        FrameLayout adContainer = binding2.adContainer;
                        AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                        // Medium-rectangle banner, tagged "HistoryAdapter" like the AdManager
                        // path.
                        admobManager.loadBanner(activity2, adContainer, 2131951625, adSize,
                                "HistoryAdapter");
                        break;

                    // Any other ad network ordinal throws NoWhenBranchMatchedException, so the ad row is never left
                    // silently empty.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentActivity activity = this.activity;
        // Type 1 inflates an ad row, and every other type becomes a result row.
        if (viewType == 1) {
            AdItemBinding binding = AdItemBinding.inflate(LayoutInflater.from(activity), parent);
            return new HistoryAdHolder(this, binding);
        } else {
            View v = LayoutInflater.from(activity).inflate(2131558618, parent, false);
            RelativeLayout rowView = (RelativeLayout) v;
            // i tracks the id being checked, so the error below names the first missing child.
            int i = 2131362389;

            LinearLayout backgroundView = (LinearLayout) ViewFinder.find(2131362389, v);
            if (backgroundView != null) {
                i = 2131363133;
                TextView dateView = (TextView) ViewFinder.find(2131363133, v);
                if (dateView != null) {
                    i = 2131363134;
                    TextView downloadView = (TextView) ViewFinder.find(2131363134, v);
                    if (downloadView != null) {
                        i = 2131363135;
                        TextView downloadUnitView = (TextView) ViewFinder.find(2131363135, v);
                        if (downloadUnitView != null) {
                            i = 2131363136;
                            TextView providerView = (TextView) ViewFinder.find(2131363136, v);
                            if (providerView != null) {
                                i = 2131363137;
                                TextView pingView = (TextView) ViewFinder.find(2131363137, v);
                                if (pingView != null) {
                                    i = 2131363138;
                                    TextView pingUnitView = (TextView) ViewFinder.find(2131363138, v);
                                    if (pingUnitView != null) {
                                        i = 2131363139;
                                        TextView uploadView = (TextView) ViewFinder.find(2131363139, v);
                                        if (uploadView != null) {
                                            i = 2131363140;
                                            TextView uploadUnitView = (TextView) ViewFinder.find(2131363140, v);
                                            if (uploadUnitView != null) {
                                                i = 2131363191;
                                                View view2 = ViewFinder.find(2131363191, v);
                                                if (view2 != null) {
                                                    HistoryItemBinding binding = new HistoryItemBinding(
                                                            rowView,
                                                            rowView,
                                                            dateView,
                                                            downloadView,
                                                            downloadUnitView,
                                                            providerView,
                                                            pingView,
                                                            pingUnitView,
                                                            uploadView,
                                                            uploadUnitView,
                                                            view2);
                                                    return new HistoryItemHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing. The exception names its resource.
            String resourceName = v.getResources().getResourceName(i);
            String cat = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(cat);
        }
    }
}
