/*
 * Fragment that shows saved speed-test history. It builds its view binding by hand, applies theme
 * colors, and wires a list adapter, a swipe helper and a click handler for the action text. Rows
 * come from a LiveData that Room's invalidation tracker re-queries whenever the tblHistory table
 * changes, and each result goes to an AdsResultHandler. getBinding throws until onCreateView has
 * set the binding, so onViewCreated and updateEmptyState depend on that call having run first.
 */
package app.ui3;

import app.databinding.CardsBinding;
import app.databinding.HistoryItemBinding;

import adapters.HistoryAdapter;

import ads.AdsResultHandler;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import views.ViewFinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.SpeedTestQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.ServerListActivity;
import net.wellania.wifi.speedtest.databases.AppDatabase;

import swipe.HistorySwipeCallback;

import app.theme.ThemeColors;

public final class HistoryFragment extends Fragment {
    /**
     * Set once in onCreateView and read through getBinding, which throws instead of returning
     * null.
     */
    public HistoryItemBinding binding;
    public HistoryAdapter historyAdapter;
    /**
     * Starts empty from the constructor and is replaced in onViewCreated by the list that
     * ServerListActivity.createAdSlots builds.
     */
    public ArrayList items;

    public final HistoryItemBinding getBinding() {
        HistoryItemBinding itemBinding = this.binding;
        if (itemBinding != null) {
            return itemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // The layout is inflated without being attached, so the fragment framework can add the
        // root itself.
        View inflate = layoutInflater.inflate(2131558514, viewGroup, false);

        // Each required child is looked up in turn, and i tracks the id being checked, so if any
        // lookup returns null the exception at the end names that missing view.
        int i = R.id.ad_rl;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
        if (linearLayout != null) {
            i = R.id.ads_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
            if (linearLayout2 != null) {
                i = R.id.cvSpeedRecords;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, inflate);
                if (recyclerView != null) {
                    i = R.id.max_download_speed_mbps;
                    TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
                    if (textView != null) {
                        i = R.id.max_download_speed_unit;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
                        if (textView2 != null) {
                            i = R.id.max_ping;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                            if (textView3 != null) {
                                i = R.id.max_upload_speed_mbps;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                if (textView4 != null) {
                                    i = R.id.max_upload_speed_unit;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                    if (textView5 != null) {
                                        i = R.id.no_record_found_tv;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                        if (textView6 != null) {
                                            i = R.id.top_ll_rl;
                                            View m = ViewFinder.findChildViewById(i, inflate);
                                            if (m != null) {

                                                // Reached only when all ten lookups succeeded, so
                                                // each child passed in is non-null.
                                                this.binding = new HistoryItemBinding(
                                                        (LinearLayout) inflate, linearLayout, linearLayout2, recyclerView,
                                                        textView, textView2, textView3, textView4, textView5, textView6, m
                                                );

                                                ThemeColors themeColors = MyApp.themeConfig;
                                                Context requireContext2 = requireContext();
                                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                                HistoryItemBinding binding = getBinding();

                                                themeColors.getClass();
                                                // Colors come from the app-wide theme config as
                                                // resource ids and are resolved against this
                                                // fragment's context; one secondary text color is
                                                // shared by the four secondary labels.
                                                ColorStateList tintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext2, themeColors.strokeColor));
                                                binding.divider.setBackgroundTintList(tintList);
                                                int color = ContextCompat.getColor(requireContext2, themeColors.textColorSecondary);
                                                binding.secondaryLabel2.setTextColor(color);
                                                binding.secondaryLabel3.setTextColor(color);
                                                binding.secondaryLabel1.setTextColor(color);
                                                binding.secondaryLabel4.setTextColor(color);
                                                ((TextView) binding.titleText).setTextColor(ContextCompat.getColor(requireContext2, themeColors.textColorPrimary));
                                                LinearLayout linearLayout3 = (LinearLayout) getBinding().root;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                                return linearLayout3;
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
        // Shared failure path for every null lookup above; getResourceName turns the last id tried
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The adapter is built with the host activity and stored in the field before it is set on
        // the records list.
        HistoryAdapter historyAdapter2 = new HistoryAdapter(requireActivity);
        this.historyAdapter = historyAdapter2;
        HistoryAdapter historyAdapter3 = null;
        HistoryItemBinding binding = getBinding();
        if (historyAdapter2 != null) {
            historyAdapter3 = historyAdapter2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
        }
        ((RecyclerView) binding.recordsList).setAdapter(historyAdapter3);
        // ItemTouchHelper drives this callback, which receives this fragment, from touch events on
        // the records list.
        HistorySwipeCallback a = new HistorySwipeCallback(this);
        ItemTouchHelper recyclerViewDecorator = new ItemTouchHelper(a);
        HistoryItemBinding binding3 = getBinding();
        // Attach the swipe helper to the records list, detaching it from any previous list first
        recyclerViewDecorator.attachToRecyclerView((RecyclerView) binding3.recordsList);
        // Runs after the adapter and swipe helper are set up and replaces the constructor's empty
        // list.
        this.items = ServerListActivity.createAdSlots(10, 12);
        HistoryItemBinding binding4 = getBinding();

        // The action text gets the theme's error color and a type 0 ClickHandler, which forwards
        // taps to the third card of viewModel and does nothing when viewModel is null, as it is
        // after the no-argument constructor.
        ThemeColors colors = MyApp.themeConfig;

        ((TextView) binding4.actionText).setTextColor(ContextCompat.getColor(requireContext(), colors.errorColor));
        ((TextView) getBinding().actionText).setOnClickListener(new ClickHandler(this, 0));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // createLiveData re-runs the query whenever tblHistory is invalidated while the LiveData
        // has active observers; false means the query is not wrapped in a transaction.
        LiveData data = AppDatabase.lock
                .getDatabase(context)
                .getMainDao()
                .database.getInvalidationTracker().createLiveData(new String[]{"tblHistory"}, false, new SpeedTestQuery(1));

        // Using the view lifecycle owner stops delivery when the view is destroyed and resumes it
        // for a new view; every result goes to an AdsResultHandler built with this fragment and
        // code 2.
        data.observe(getViewLifecycleOwner(), new ObserverWrapper(new AdsResultHandler(this, 2), 0));
    }

    /**
     * viewModel may be null, and the action-text click handler checks for that.
     */
    public HistoryFragment(CardsBinding cardsBinding) {
        this.viewModel = cardsBinding;
        this.items = new ArrayList();
    }


    public  HistoryFragment() {
        this((CardsBinding) null);
    }
    public final CardsBinding viewModel;
    /**
     * Call only after onCreateView, since it reads the binding. An empty list shows the empty
     * layout and hides the content, and any other size does the reverse.
     */
    public final void updateEmptyState(List list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        if (list.size() > 0) {
            ((LinearLayout) getBinding().contentLayout).setVisibility(0);
            ((LinearLayout) getBinding().emptyLayout).setVisibility(8);
        } else {
            ((LinearLayout) getBinding().contentLayout).setVisibility(8);
            ((LinearLayout) getBinding().emptyLayout).setVisibility(0);
        }
    }
}
