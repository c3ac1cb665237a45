/*
 * Feeds the home screen's RecyclerView a fixed list of eight tool entries, one of which is an ad
 * slot. getItemViewType maps each entry to one of three row kinds: 0 for a plain tool, 1 for the
 * ad, 2 for a premium tool. onCreateViewHolder inflates and binds the layout for that kind, and
 * onBindViewHolder styles it with the activity's current theme. Free-try and unlock badges are
 * driven by values in the "AppAdRewardPref" shared preferences and by the static gold and premium
 * flags on HomeActivity. The ad row loads a medium-rectangle banner through whichever ad manager
 * the configured ad network selects.
 */
package adapters;

import views.ViewFinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseConnection;
import app.databinding.DataUsageRowBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import tools.AppToolType;
import runtime.KotlinIntrinsics;
import app.ads.AdManager;
import app.ads.AdMobManager;
import app.base.ThemedActivity;
import app.model.AppToolItem;
import app.theme.ThemeColors;
import ads.AdsLocationManager;
import app.databinding.SpeedBarBinding;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.R;

public final class HomeMenuAdapter extends RecyclerView.Adapter {

    /**
     * Entries in display order; both the view-type and bind methods index into this list by
     * adapter position. Nothing in this adapter adds or removes entries after construction.
     */
    public final ArrayList items;
    /**
     * Supplies the context for inflation, colors, drawables and shared preferences, and the
     * current theme; each bind branch skips its work when this is null.
     */
    public final HomeActivity activity;

    public static boolean initialized;

    public HomeMenuAdapter(HomeActivity homeActivity) {
        this.activity = homeActivity;
        // The LARGE_AD entry at index 4 places the ad row between the speed monitor and the Wi-Fi
        // analyzer. Only the last entry, SPEED_COMPARISON, is premium, so it is the only one that
        // gets view type 2.
        this.items = CollectionsKt.arrayListOf(new AppToolItem[]{
            new AppToolItem(R.string.speedTest, R.drawable.ic_speedometer, AppToolType.UP_DOWN_SPEED, false),
            new AppToolItem(R.string.pingTest, R.drawable.ic_ping_btn_view, AppToolType.PING_TEST, false),
            new AppToolItem(R.string.signal_strength, R.drawable.ic_signalstrengthicon, AppToolType.SIGNAL_STRENGTH, false),
            new AppToolItem(R.string.speed_monitor, R.drawable.ic_speed_monitor, AppToolType.SPEED_MONITOR, false),
            new AppToolItem(R.string.action_settings, R.drawable.native_large_ad, AppToolType.LARGE_AD, false),
            new AppToolItem(R.string.wifi_analyzer, R.drawable.ic_wifianalyzer, AppToolType.WIFI_ANALYZER, false),
            new AppToolItem(R.string.title_speedtime_calculator, R.drawable.ic_timer, AppToolType.SPEED_TIME_CALCULATOR, false),
            new AppToolItem(R.string.action_splittunnel, R.drawable.ic_compare_speeds, AppToolType.SPEED_COMPARISON, true)});
    }

    @Override
    public int getItemCount() {
        // Always eight for the list built in the constructor.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        Object obj = items.get(i);
        KotlinIntrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AppToolItem homeMenuItem = (AppToolItem) obj;
        AppToolType itemType = homeMenuItem.appToolType;
        // The ad check comes first, so an ad entry is type 1 even if it were premium. With the
        // constructor's list, index 4 gives 1, index 7 gives 2, and every other index gives 0.
        return itemType == AppToolType.LARGE_AD ? 1 : homeMenuItem.isPremium ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        HomeActivity homeActivity = this.activity;
        // Holds the ID of the view looked up last, so when a lookup returns null the exception can
        // name the missing view's resource.
        int id = 0;
        if (viewType != 1) {
            if (viewType != 2) {
                // Type 0: plain tool card. The layout root must be a CardView, or the cast below
                // throws ClassCastException.
                View vInflate = LayoutInflater.from(homeActivity).inflate(R.layout.monitor_placeholder, viewGroup, false);
                CardView cardView = (CardView) vInflate;
                id = R.id.cancel_speed_test;
                ImageView iconImageView = (ImageView) ViewFinder.findChildViewById(R.id.cancel_speed_test, vInflate);
                if (iconImageView != null) {
                    id = R.id.data_type_text;
                    ImageView indicatorView = (ImageView) ViewFinder.findChildViewById(R.id.data_type_text, vInflate);
                    if (indicatorView != null) {
                        id = R.id.dl_ul_bg;
                        LinearLayout containerLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.dl_ul_bg, vInflate);
                        if (containerLayout != null) {
                            id = R.id.dl_ul_bg_line1;
                            TextView summaryTextView = (TextView) ViewFinder.findChildViewById(R.id.dl_ul_bg_line1, vInflate);
                            if (summaryTextView != null) {
                                id = R.id.downloadspeed;
                                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.downloadspeed, vInflate);
                                if (textView != null) {
                                    // Reached only when all five child views exist; the CardView
                                    // is passed twice, once as the root and once as the card.
                                    return new CardViewHolder(this, new SpeedBarBinding(cardView, cardView, iconImageView, indicatorView, containerLayout, summaryTextView, textView));
                                }
                            }
                        }
                    }
                }
                // Any null lookup above falls through to here, with id still set to the view that
                // was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(vInflate.getResources().getResourceName(id)));
            }
            // Type 2: premium card, whose layout adds two try icons and a status icon to the
            // badge.
            View vInflate2 = LayoutInflater.from(homeActivity).inflate(R.layout.auto_signal, viewGroup, false);
            CardView cardView2 = (CardView) vInflate2;
            id = R.id.cell;
            ImageView localeIconView = (ImageView) ViewFinder.findChildViewById(R.id.cell, vInflate2);
            if (localeIconView != null) {
                id = R.id.data_type_text;
                ImageView summaryIconView = (ImageView) ViewFinder.findChildViewById(R.id.data_type_text, vInflate2);
                if (summaryIconView != null) {
                    id = R.id.dl_only_bg_line1;
                    LinearLayout containerLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.dl_only_bg_line1, vInflate2);
                    if (containerLayout != null) {
                        id = R.id.dl_only_line2;
                        LinearLayout containerView2 = (LinearLayout) ViewFinder.findChildViewById(R.id.dl_only_line2, vInflate2);
                        if (containerView2 != null) {
                            id = R.id.downloadspeed;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.downloadspeed, vInflate2);
                            if (titleView != null) {
                                id = R.id.downloadspeed_down;
                                ImageView badge3 = (ImageView) ViewFinder.findChildViewById(R.id.downloadspeed_down, vInflate2);
                                if (badge3 != null) {
                                    id = R.id.downloadspeed_up;
                                    ImageView badge2 = (ImageView) ViewFinder.findChildViewById(R.id.downloadspeed_up, vInflate2);
                                    if (badge2 != null) {
                                        // The holder keeps a reference to this adapter, so binding
                                        // can read items and activity through it.
                                        return new CardHolder(this, new DataUsageRowBinding(cardView2, cardView2, localeIconView, summaryIconView, containerLayout, containerView2, titleView, badge3, badge2));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(vInflate2.getResources().getResourceName(id)));
        }
        // Type 1: the ad row. Its root must be a RelativeLayout, and the only required child is
        // the frame the banner loads into.
        View vInflate3 = LayoutInflater.from(homeActivity).inflate(R.layout.monitor_view, viewGroup, false);
        id = R.id.adContainer;
        FrameLayout admobContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.adContainer, vInflate3);
        if (admobContainer != null) {
            return new ItemViewHolder(this, new DatabaseConnection(9, (RelativeLayout) vInflate3, admobContainer));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(vInflate3.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder's own view type. That type was fixed when the holder was
        // created, so the cast in each branch matches the holder class built for it.
        int itemViewType = holder.getItemViewType();
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                CardHolder cardHolder = (CardHolder) holder;
                HomeMenuAdapter homeMenuAdapter = cardHolder.adapter;
                // The item is looked up by the holder's current adapter position rather than by
                // the i argument.
                Object obj = homeMenuAdapter.items.get(cardHolder.getAdapterPosition());
                KotlinIntrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AppToolItem homeMenuItem = (AppToolItem) obj;
                HomeActivity homeActivity = homeMenuAdapter.activity;
                if (homeActivity != null) {
                    ThemeColors currentTheme = homeActivity.getCurrentTheme();
                    DataUsageRowBinding binding = cardHolder.binding;
                    KotlinIntrinsics.checkNotNullParameter(binding, "binding");
                    TextView titleView = (TextView) binding.titleView;
                    // The title color comes from the theme's card style, while the card background
                    // and the icon's tint come from the theme's primary and secondary colors.
                    titleView.setTextColor(ContextCompat.getColor(homeActivity, currentTheme.cardStyle.textColor));
                    ((CardView) binding.cardView).setCardBackgroundColor(ContextCompat.getColor(homeActivity, currentTheme.textColorPrimary));
                    ImageView iconView = (ImageView) binding.iconView;
                    iconView.setBackgroundTintList(ContextCompat.getColorStateList(homeActivity, currentTheme.textColorSecondary));
                    iconView.setImageDrawable(ContextCompat.getDrawable(homeActivity, homeMenuItem.drawableID));
                    titleView.setText(ContextCompat.getString(homeActivity, homeMenuItem.nameID));

                    View badgeLayout = (LinearLayout) binding.badgeLayout;
                    // Gold users never see the free-try badge. For a non-gold user, a premium item
                    // other than SPEED_COMPARISON leaves the badge visibility as it was.
                    if (HomeActivity.isGoldUser) {
                        badgeLayout.setVisibility(View.GONE);
                    } else {
                        if (homeMenuItem.appToolType == AppToolType.SPEED_COMPARISON) {
                            SharedPreferences prefs = homeActivity.getSharedPreferences("AppAdRewardPref", Context.MODE_PRIVATE);
                            // The stored time of the last free try is in epoch milliseconds; 0
                            // means none was recorded. The remaining count defaults to 2 when
                            // absent.
                            long lastDay = prefs.getLong("speedCompareFreeTryDay", 0L);
                            int storedRemaining = prefs.getInt("speedCompareFreeTryRemaining", 2);

                            // Free tries left; no record or a record older than a day means two
                            int remaining = 2;
                            // A stored count of 2 needs no age check, since the result would be 2
                            // either way. For example, a count of 1 recorded 5 hours ago gives 0
                            // days, so remaining stays 1. The same count recorded 30 hours ago
                            // gives 1 day, so remaining resets to 2.
                            if (lastDay != 0L && storedRemaining != 2) {
                                long currentTime = Calendar.getInstance().getTime().getTime();
                                long diff = Math.abs(currentTime - lastDay);
                                // toDays truncates, so anything under 24 hours is 0 days. Because
                                // of abs, a stored time in the future is measured the same way.
                                long days = TimeUnit.MILLISECONDS.toDays(diff);
                                if (days <= 0L) {
                                    remaining = storedRemaining;
                                }
                            }

                            badgeLayout.setVisibility(View.VISIBLE);

                            // With 0 tries left, the tries row is hidden and the status icon
                            // shown. With 1 left, only the first try icon shows. Any other value,
                            // 2 included, shows both icons.
                            if (remaining == 0) {
                                ((LinearLayout) binding.triesLayout).setVisibility(View.GONE);
                                ((ImageView) binding.statusIcon).setVisibility(View.VISIBLE);
                            } else if (remaining == 1) {
                                ((LinearLayout) binding.triesLayout).setVisibility(View.VISIBLE);
                                ((ImageView) binding.firstTryIcon).setVisibility(View.VISIBLE);
                                ((ImageView) binding.secondTryIcon).setVisibility(View.GONE);
                                ((ImageView) binding.statusIcon).setVisibility(View.GONE);
                            } else {
                                ((LinearLayout) binding.triesLayout).setVisibility(View.VISIBLE);
                                ((ImageView) binding.firstTryIcon).setVisibility(View.VISIBLE);
                                ((ImageView) binding.secondTryIcon).setVisibility(View.VISIBLE);
                                ((ImageView) binding.statusIcon).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                HomeMenuAdapter homeMenuAdapter = cardViewHolder.adapter;
                // Same position-based lookup as the premium branch, used for type 0 cards.
                Object obj = homeMenuAdapter.items.get(cardViewHolder.getAdapterPosition());
                KotlinIntrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AppToolItem homeMenuItem = (AppToolItem) obj;
                HomeActivity homeActivity = homeMenuAdapter.activity;
                if (homeActivity != null) {
                    ThemeColors currentTheme = homeActivity.getCurrentTheme();
                    SpeedBarBinding binding = cardViewHolder.binding;
                    KotlinIntrinsics.checkNotNullParameter(binding, "binding");
                    TextView titleView = (TextView) binding.titleView;
                    titleView.setTextColor(ContextCompat.getColor(homeActivity, currentTheme.cardStyle.textColor));
                    View badgeLayout = (LinearLayout) binding.badgeLayout;
                    // Plain cards tint their badge background and foreground from the card style.
                    // The premium branch does not set these colors.
                    badgeLayout.setBackgroundTintList(ContextCompat.getColorStateList(homeActivity, currentTheme.cardStyle.badgeBackground));
                    ((ImageView) binding.badgeIcon).setImageTintList(ContextCompat.getColorStateList(homeActivity, currentTheme.cardStyle.badgeForeground));
                    ((TextView) binding.badgeText).setTextColor(ContextCompat.getColor(homeActivity, currentTheme.cardStyle.badgeForeground));
                    ((CardView) binding.cardView).setCardBackgroundColor(ContextCompat.getColor(homeActivity, currentTheme.textColorPrimary));
                    ImageView iconView = (ImageView) binding.iconView;
                    iconView.setBackgroundTintList(ContextCompat.getColorStateList(homeActivity, currentTheme.textColorSecondary));
                    iconView.setImageDrawable(ContextCompat.getDrawable(homeActivity, homeMenuItem.drawableID));
                    titleView.setText(ContextCompat.getString(homeActivity, homeMenuItem.nameID));

                    // The timed badge applies only to SPEED_TIME_CALCULATOR, and only for users
                    // who are neither gold nor premium. Every other plain card hides its badge in
                    // the else branch.
                    if (!HomeActivity.isGoldUser && !HomeActivity.isPremiumUser
                            && homeMenuItem.appToolType == AppToolType.SPEED_TIME_CALCULATOR) {
                        Calendar.getInstance().getTime().getTime();
                        // The badge stays hidden until the stored unlock time has passed
                        long unlockTime = homeActivity.getSharedPreferences("AppAdRewardPref", Context.MODE_PRIVATE)
                                .getLong("speedCalculatorUnlockTime", Calendar.getInstance().getTime().getTime());
                        long now = Calendar.getInstance().getTime().getTime();
                        if (now >= unlockTime) {
                            // Each bind that shows the badge rewrites the stored time with the
                            // current moment. apply() writes asynchronously, so the bind does not
                            // wait for the disk.
                            homeActivity.getSharedPreferences("AppAdRewardPref", Context.MODE_PRIVATE).edit()
                                    .putLong("speedCalculatorUnlockTime", now).apply();
                            badgeLayout.setVisibility(View.VISIBLE);
                        } else {
                            badgeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        badgeLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            HomeMenuAdapter homeMenuAdapter2 = itemViewHolder.adapter;
            ThemedActivity themedActivity = homeMenuAdapter2.activity;
            if (themedActivity != null) {
                ((FrameLayout) itemViewHolder.binding.adContainer).setBackgroundColor(ContextCompat.getColor(themedActivity, themedActivity.getCurrentTheme().linkColor));
                // The ad network's enum ordinal picks the loader: 0 uses AdMobManager and 1 uses
                // AdManager. Any other ordinal throws NoWhenBranchMatchedException.
                int iOrdinal = AdsLocationManager.adNetwork.ordinal();
                FrameLayout frameLayout = (FrameLayout) itemViewHolder.binding.adContainer;
                if (iOrdinal == 0) {
                    AdMobManager companion = AdMobManager.getInstance();
                    AdSize MEDIUM_RECTANGLE = AdSize.MEDIUM_RECTANGLE;
                    KotlinIntrinsics.checkNotNullExpressionValue(MEDIUM_RECTANGLE, "MEDIUM_RECTANGLE");
                    // Loads a medium-rectangle banner into the frame, using the ad unit from the
                    // tools_banner_mrec_id string resource and the tag "ToolsAdapter".
                    companion.loadBanner(homeMenuAdapter2.activity, frameLayout, R.string.tools_banner_mrec_id, MEDIUM_RECTANGLE, "ToolsAdapter");
                    return;
                }
                if (iOrdinal == 1) {
                    // The second ad network takes no size or unit ID here, only the activity, the
                    // frame and the same tag.
                    AdManager.loadMrecBanner(AdManager.getInstance(), homeMenuAdapter2.activity,
                            frameLayout, "ToolsAdapter");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

}
