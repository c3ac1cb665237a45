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
import androidx.recyclerview.widget.m0;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.x_2;
import androidx.recyclerview.widget.y_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.SpeedTestQuery;

import gesture.ProductQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.databases.AppDatabase;

import swipe.SwipeCallback;

import app.theme.ThemeColors;

import utils.CoroutineUtilsKt;

import viewutil.ViewFinder;

/**
 * Screen listing stored history with swipe support. It refreshes the list whenever the history
 * table changes.
 */
public final class HistoryFragment extends Fragment {
    public HistoryItemBinding binding;
    public HistoryAdapter historyAdapter;
    public ArrayList items;

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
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

        // The view is inflated without attaching it. The parent is used only for layout
        // parameters.
        View inflate = layoutInflater.inflate(2131558514, viewGroup, false);

        // Required children are looked up in turn, and i keeps the id of the last lookup. When one
        // is missing, the exception below names exactly that id.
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
                                            // The binding is built only after every required child
                                            // has been found.
                                            if (m != null) {

                                                this.binding = new HistoryItemBinding(
                                                        (LinearLayout) inflate, linearLayout, linearLayout2, recyclerView,
                                                        textView, textView2, textView3, textView4, textView5, textView6, m
                                                );

                                                ThemeColors themeColors = MyApp.themeConfig;
                                                Context requireContext2 = requireContext();
                                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                                HistoryItemBinding binding = getBinding();

                                                // Throws a NullPointerException here if the theme
                                                // config is unset, before any colour is applied.
                                                themeColors.getClass();
                                                ColorStateList tintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext2, themeColors.strokeColor));
                                                binding.divider.setBackgroundTintList(tintList);
                                                // The same secondary colour is applied to all four
                                                // labels.
                                                int color = ContextCompat.getColor(requireContext2, themeColors.textColors.secondary);
                                                binding.secondaryLabel2.setTextColor(color);
                                                binding.secondaryLabel3.setTextColor(color);
                                                binding.secondaryLabel1.setTextColor(color);
                                                binding.secondaryLabel4.setTextColor(color);
                                                ((TextView) binding.titleText).setTextColor(ContextCompat.getColor(requireContext2, themeColors.textColors.primary));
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
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // A new adapter is created on each view creation, so a recreated view never reuses the old
        // one.
        HistoryAdapter historyAdapter2 = new HistoryAdapter(requireActivity);
        this.historyAdapter = historyAdapter2;
        HistoryAdapter historyAdapter3 = null;
        HistoryItemBinding binding = getBinding();
        // The adapter was just constructed, so this is never null and the else branch never runs.
        if (historyAdapter2 != null) {
            historyAdapter3 = historyAdapter2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
        }
        ((RecyclerView) binding.recordsList).setAdapter(historyAdapter3);
        SwipeCallback a = new SwipeCallback(this);
        ItemTouchHelper recyclerViewDecorator = new ItemTouchHelper(a);
        HistoryItemBinding binding3 = getBinding();
        // Attach the swipe helper to the records list, detaching it from any previous list first
        RecyclerView recyclerView = recyclerViewDecorator.r;
        RecyclerView recyclerView2 = (RecyclerView) binding3.recordsList;
        // Does nothing when the helper is already attached to this list. Otherwise it detaches
        // from the previous list before attaching to the new one.
        if (recyclerView != recyclerView2) {
            u_2 touchListener = recyclerViewDecorator.z;
            if (recyclerView != null) {
                recyclerView.X(recyclerViewDecorator);
                RecyclerView recyclerView3 = recyclerViewDecorator.r;
                recyclerView3.o.remove(touchListener);
                if (recyclerView3.p == touchListener) {
                    recyclerView3.p = null;
                }
                if (recyclerViewDecorator.r.A != null) {
                    recyclerViewDecorator.r.A.remove(recyclerViewDecorator);
                }
                ArrayList arrayList = recyclerViewDecorator.p;
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    m0 viewHolder = ((v_2) arrayList.get(0)).e;
                    recyclerViewDecorator.m.getClass();
                    x_2.a(viewHolder);
                }
                arrayList.clear();
                // Gesture and tracking state is cleared so nothing from the old list carries into
                // the new one.
                recyclerViewDecorator.w = null;
                VelocityTracker velocityTracker = recyclerViewDecorator.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    recyclerViewDecorator.t = null;
                }
                y_2 a2 = recyclerViewDecorator.y;
                if (a2 != null) {
                    a2.a = false;
                    recyclerViewDecorator.y =null;
                }
                if (recyclerViewDecorator.x != null) {
                    recyclerViewDecorator.x = null;
                }
            }
            recyclerViewDecorator.r = recyclerView2;
            Resources resources = recyclerView2.getResources();
            // Dimensions and touch slop come from the new list's resources and context, so they
            // follow its configuration.
            recyclerViewDecorator.f = resources.getDimension(2131165367);
            recyclerViewDecorator.g = resources.getDimension(2131165366);
            recyclerViewDecorator.q = ViewConfiguration.get(recyclerViewDecorator.r.getContext()).getScaledTouchSlop();
            // Registration on the new list mirrors the removals above. Detaching later must undo
            // each of these registrations.
            recyclerViewDecorator.r.g(recyclerViewDecorator);
            recyclerViewDecorator.r.o.add(touchListener);
            RecyclerView recyclerView4 = recyclerViewDecorator.r;
            if (recyclerView4.A == null) {
                recyclerView4.A = new ArrayList();
            }
            recyclerView4.A.add(recyclerViewDecorator);
            recyclerViewDecorator.y = new y_2(recyclerViewDecorator);
            recyclerViewDecorator.x = new ProductQuery(recyclerViewDecorator.r.getContext(), recyclerViewDecorator.y);
        }
        // Replaces the empty list set in the constructor.
        this.items = CoroutineUtilsKt.range(10, 12);
        HistoryItemBinding binding4 = getBinding();

        ThemeColors colors = MyApp.themeConfig;

        ((TextView) binding4.actionText).setTextColor(ContextCompat.getColor(requireContext(), colors.errorColor));
        ((TextView) getBinding().actionText).setOnClickListener(new ClickHandler(this, 0));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // This LiveData re-runs the query whenever tblHistory changes.
        LiveData data = AppDatabase.Companion
                .getInstance(context)
                .historyDao()
                .database.getInvalidationTracker().createLiveData(new String[]{"tblHistory"}, new SpeedTestQuery(1));

        // The observer is bound to the view lifecycle. It stops with the view and is registered
        // again when onViewCreated runs for a new view.
        data.observe(getViewLifecycleOwner(), new ObserverWrapper(new AdsResultHandler(this, 2), 0));
    }

    /**
     * cardsBinding may be null. Click forwarding then becomes a no-op.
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
     * Content is shown only for a non-empty list, and the empty layout otherwise. The list must
     * not be null.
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
