/*
 * Serves four RecyclerView lists from one adapter, picked by which constructor runs: launcher icon
 * picker, ring style picker, server list with ad slots, and home promotion slider. Each
 * constructor fixes type and fills the shared items, listener and payload fields. Every callback
 * switches on type and casts those fields back to the classes that constructor stored.
 * onCreateViewHolder inflates a binding or assembles one by hand and wraps it in the matching
 * holder, then onBindViewHolder fills the holder from items and payload. Server rows are filled by
 * ServerViewHolder.bind, which reads this adapter's context and DecimalFormat payload.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdSize;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import ads.AdsLocationManager;
import app.ads.AdManager;
import app.ads.AdMobManager;
import app.databinding.ActivityLanguagesBinding;
import app.databinding.AdItemBinding;
import app.databinding.CrashFileStore;
import app.home.AutoScroller;
import app.subscription.PromotionSliderItem;
import app.speedtest.helpers.SelectionCallback;
import app.speedtest.model.MyServer;
import app.theme.ThemeColors;
import views.ViewFinder;
import glow.GlowStyle;
import glow.GlowStyles;
import launcher.LauncherIcon;
import launcher.LauncherIcons;
import listeners.ProviderWrapper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.ServerListActivity;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // 0: launcher icons, 1: ring styles, 2: server list with ads, 3: home promotion slider
    public final int type;
    /**
     * Always the activity passed to the constructor. The slider and server-list branches cast it
     * back to HomeActivity and ServerListActivity, which their constructors require.
     */
    public final Context context;
    /**
     * Treated as an ArrayList in every mode except the server list, which uses only the List
     * interface. Assigning another List type would break the casts in the other modes.
     */
    public List items;
    /**
     * Holds a SelectionCallback, a ProviderWrapper or the slider's ViewPager2, depending on the
     * constructor. Of these methods, only the slider branch reads it, to post the auto-scroll
     * task.
     */
    public final Object listener;
    /**
     * Per-mode state: the selected LauncherIcon or GlowStyle, the distance DecimalFormat for
     * servers, or an AutoScroller for the slider. Because it is not final, a new selection stored
     * here shows on rows bound afterwards.
     */
    public Object payload;

    /**
     * Slider mode: the ViewPager2 is kept as listener, and an AutoScroller built with this adapter
     * and 1 is stored as payload. onBindViewHolder posts it.
     */
    public MultiTypeAdapter(HomeActivity context, ViewPager2 listener, ArrayList items) {
        super();
        this.type = 3;
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.payload = new AutoScroller(this, 1);
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the size of items, and the branches differ only in the cast. An empty
        // list shows no rows.
        switch (type) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In the server list, a MyServer whose id is -1 marks an ad slot and gets view type 1;
        // every other server gets 0. Example: ids 5, -1, 9 give types 0, 1, 0. The other modes
        // keep the single default view type.
        switch (type) {
            case 2:
                return ((MyServer) this.items.get(position)).id != -1 ? 0 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0: {
                RowHolder rowHolder = (RowHolder) holder;
                Intrinsics.checkNotNullParameter(rowHolder, "holder");
                LauncherIcon launcherType = (LauncherIcon) ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullParameter(launcherType, "launcherType");
                ActivityLanguagesBinding binding = rowHolder.binding;
                MultiTypeAdapter adapter = rowHolder.adapter;
                ((ImageView) binding.icon).setImageDrawable(ContextCompat.getDrawable(adapter.context, LauncherIcons.getIconRes(launcherType)));
                // payload holds the selected LauncherIcon, and the check below compares by
                // identity.
                LauncherIcon selected = (LauncherIcon) adapter.payload;
                ImageView checkMark = (ImageView) binding.secondary;
                // Visibility is set on both paths because holders are recycled. Without the GONE
                // branch, a reused row could keep a check mark from an earlier item.
                if (launcherType == selected) {
                    checkMark.setVisibility(View.VISIBLE);
                } else {
                    checkMark.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                IconViewHolder iconHolder = (IconViewHolder) holder;
                Intrinsics.checkNotNullParameter(iconHolder, "holder");
                GlowStyle ringStyleType = (GlowStyle) ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullParameter(ringStyleType, "ringStyleType");
                ActivityLanguagesBinding binding = iconHolder.binding;
                MultiTypeAdapter adapter = iconHolder.adapter;
                ((ImageView) binding.icon).setImageDrawable(ContextCompat.getDrawable(adapter.context, GlowStyles.getGlowRes(ringStyleType)));
                // A fixed tint from a color resource goes on every ring icon after its drawable is
                // set.
                ColorStateList tint = ContextCompat.getColorStateList(adapter.context, 2131100618);
                ((ImageView) binding.icon).setImageTintList(tint);
                GlowStyle selected = (GlowStyle) adapter.payload;
                ImageView checkMark = (ImageView) binding.secondary;
                // Same selection rule as the launcher list, using the GlowStyle payload. GONE
                // clears marks left on recycled rows.
                if (ringStyleType == selected) {
                    checkMark.setVisibility(View.VISIBLE);
                } else {
                    checkMark.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The holder's view type, from getItemViewType, tells a server row (0) from an ad
                // slot (1). Any other value binds nothing.
                int itemViewType = holder.getItemViewType();
                if (itemViewType != 0) {
                    if (itemViewType == 1) {
                        AdViewHolder adHolder = (AdViewHolder) holder;
                        MultiTypeAdapter adapter = adHolder.adapter;
                        // Ad colors are read from the activity's current theme on each bind, so a
                        // theme change appears when the row is rebound.
                        ThemeColors colors = ((ServerListActivity) adapter.context).getCurrentTheme();
                        AdItemBinding binding = adHolder.binding;
                        View background = binding.adContainer;
                        int backgroundColor = colors.linkColor;
                        ServerListActivity activity = (ServerListActivity) adapter.context;
                        background.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));
                        ColorStateList strokeTint = ContextCompat.getColorStateList(activity, colors.strokeColor);
                        binding.strokeView.setBackgroundTintList(strokeTint);
                        // The ad network's ordinal picks the loader. 0 loads an AdMob
                        // medium-rectangle banner into the container, 1 asks AdManager for an MREC
                        // banner, and any other ordinal throws NoWhenBranchMatchedException. A
                        // load starts on every bind of an ad row, including when a recycled holder
                        // is rebound.
                        int network = AdsLocationManager.adNetwork.ordinal();
                        FrameLayout adContainer = binding.adContainer;
                        switch (network) {
                            case 0:
                                AdMobManager adMobManager = AdMobManager.getInstance();
                                AdSize size = AdSize.MEDIUM_RECTANGLE;
                                Intrinsics.checkNotNullExpressionValue(size, "MEDIUM_RECTANGLE");
                                adMobManager.loadBanner((ServerListActivity) adapter.context, adContainer, 2131951639, size, "ServerAdapter");
                                break;
                            case 1:
                                AdManager.loadMrecBanner(AdManager.getInstance(), (ServerListActivity) adapter.context, adContainer, "ServerAdapter");
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                } else {
                    // Any Throwable from binding a server row is printed and swallowed, so the
                    // rest of the list still binds. That row keeps whatever content it had before.
                    try {
                        ((ServerViewHolder) holder).bind((MyServer) this.items.get(position));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                HomeItemViewHolder homeHolder = (HomeItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(homeHolder, "holder");
                ArrayList sliderItems = (ArrayList) this.items;
                Object element = sliderItems.get(position);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                PromotionSliderItem item = (PromotionSliderItem) element;
                ActivityLanguagesBinding binding = homeHolder.binding;
                MultiTypeAdapter adapter = homeHolder.adapter;
                ((ImageView) binding.icon).setImageDrawable(ContextCompat.getDrawable((HomeActivity) adapter.context, item.image));
                int headingRes = item.heading;
                HomeActivity activity = (HomeActivity) adapter.context;
                String heading = ContextCompat.getString(activity, headingRes);
                TextView headingView = (TextView) binding.secondary;
                headingView.setText(heading);
                headingView.setTextColor(ContextCompat.getColor(activity, item.color));
                String subHeading = ContextCompat.getString(activity, item.subHeading);
                ((TextView) binding.tertiary).setText(subHeading);
                // The AutoScroller payload is posted to the ViewPager2 when the second-to-last
                // page binds. Example: with 5 slides it is posted at position 3. With one slide,
                // size - 2 is -1, so nothing is posted.
                if (position == sliderItems.size() - 2) {
                    AutoScroller scroller = (AutoScroller) this.payload;
                    ((ViewPager2) this.listener).post(scroller);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                // Both picker modes inflate the same ActivityLanguagesBinding layout and differ
                // only in which holder class wraps it.
                Intrinsics.checkNotNullParameter(parent, "parent");
                ActivityLanguagesBinding binding = ActivityLanguagesBinding.inflate(LayoutInflater.from(this.context), parent);
                return new RowHolder(this, binding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ActivityLanguagesBinding binding = ActivityLanguagesBinding.inflate(LayoutInflater.from(this.context), parent);
                return new IconViewHolder(this, binding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ServerListActivity activity = (ServerListActivity) this.context;
                // View type 1 from getItemViewType means an ad slot.
                if (viewType == 1) {
                    View adView = LayoutInflater.from(activity).inflate(2131558617, parent, false);
                    // missingId is updated before each lookup, so the exception names the first
                    // required view that was not found. The binding is built only when every
                    // lookup succeeds.
                    int missingId = 2131362137;
                    FrameLayout adContainer = (FrameLayout) ViewFinder.find(2131362137, adView);
                    if (adContainer != null) {
                        missingId = 2131363200;
                        View strokeView = ViewFinder.find(2131363200, adView);
                        if (strokeView != null) {
                            LinearLayout root = (LinearLayout) adView;
                            AdItemBinding adBinding = new AdItemBinding(root, adContainer, strokeView);
                            return new AdViewHolder(this, adBinding);
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
                }
                // A server row needs five views: favorite icon, three text views and a stroke
                // view, looked up in that order.
                View view = LayoutInflater.from(activity).inflate(2131558628, parent, false);
                int missingId = 2131362251;
                ImageView favoriteIcon = (ImageView) ViewFinder.find(2131362251, view);
                if (favoriteIcon != null) {
                    LinearLayout root = (LinearLayout) view;
                    missingId = 2131363141;
                    TextView nameText = (TextView) ViewFinder.find(2131363141, view);
                    if (nameText != null) {
                        missingId = 2131363142;
                        TextView distanceText = (TextView) ViewFinder.find(2131363142, view);
                        if (distanceText != null) {
                            missingId = 2131363143;
                            TextView sponsorText = (TextView) ViewFinder.find(2131363143, view);
                            if (sponsorText != null) {
                                missingId = 2131363199;
                                View strokeView = ViewFinder.find(2131363199, view);
                                if (strokeView != null) {
                                    CrashFileStore serverBinding = new CrashFileStore(root, favoriteIcon, root, nameText, distanceText, sponsorText, strokeView);
                                    return new ServerViewHolder(this, serverBinding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The slider page is inflated by hand and checks image, heading and sub-heading in
                // order, with the same missingId reporting as the server row.
                View view = LayoutInflater.from((HomeActivity) this.context).inflate(2131558492, parent, false);
                int missingId = 2131362230;
                ImageView image = (ImageView) ViewFinder.find(2131362230, view);
                if (image != null) {
                    missingId = 2131363021;
                    TextView heading = (TextView) ViewFinder.find(2131363021, view);
                    if (heading != null) {
                        missingId = 2131363022;
                        TextView subHeading = (TextView) ViewFinder.find(2131363022, view);
                        if (subHeading != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            ActivityLanguagesBinding binding = new ActivityLanguagesBinding(root, image, heading, subHeading);
                            return new HomeItemViewHolder(this, binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Launcher picker: selectedType must be non-null, and this is checked before any field is set.
     * It becomes payload, and launcherTypes supplies the rows.
     */
    public MultiTypeAdapter(Context context, LauncherIcon selectedType, ArrayList launcherTypes, SelectionCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(selectedType, "selected");
        this.type = 0;
        this.context = context;
        this.items = launcherTypes;
        this.listener = listener;
        this.payload = selectedType;
    }

    /**
     * Ring style picker: ringStyle must be non-null and becomes payload; ringStyleTypes supplies
     * the rows.
     */
    public MultiTypeAdapter(Context context, GlowStyle ringStyle, ArrayList ringStyleTypes, SelectionCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(ringStyle, "selected");
        this.type = 1;
        this.context = context;
        this.items = ringStyleTypes;
        this.listener = listener;
        this.payload = ringStyle;
    }

    /**
     * Server list: list may mix real servers with id -1 ad slots. payload is a DecimalFormat with
     * at most two fraction digits, used by ServerViewHolder.bind. Example: 2.456 becomes "2.46"
     * and 10.0 becomes "10".
     */
    public MultiTypeAdapter(ServerListActivity context, List list, ProviderWrapper listener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.type = 2;
        this.context = context;
        this.items = list;
        this.listener = listener;
        this.payload = new DecimalFormat("#.##");
    }
}
