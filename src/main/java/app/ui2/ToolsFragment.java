/*
 * Shows a grid of tool entries under a titled header. onCreateView inflates the layout and keeps
 * its root, header holder and RecyclerView in binding. onViewCreated sets the title, a two-column
 * GridLayoutManager whose ToolsSpanLookup widens two positions, and a HomeMenuAdapter built from
 * the host activity; onResume then tells that adapter to redraw all items. binding and
 * toolsAdapter stay null until those steps run.
 */
package app.ui2;

import views.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.HomeMenuAdapter;
import bindings.BoundaryHolder;
import runtime.KotlinIntrinsics;
import database.DatabaseConnection;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;

public final class ToolsFragment extends Fragment {
    /**
     * Holds the root, header and recyclerView; set in onCreateView.
     */
    public DatabaseConnection binding;
    /**
     * Created in onViewCreated and read in onResume.
     */
    public HomeMenuAdapter toolsAdapter;
    /**
     * Null after the no-argument constructor; passed to HomeMenuAdapter as it is.
     */
    public final HomeActivity activity;

    public ToolsFragment() {
        this(null);
    }

    public ToolsFragment(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558524, viewGroup, false);
        // i8 holds the id of the view being looked up, headerView first and then rv_tools, so the
        // exception below names the one that is missing.
        int i8 = R.id.headerView;
        View m3 = ViewFinder.findChild(R.id.headerView, inflate);
        if (m3 != null) {
            BoundaryHolder q8 = BoundaryHolder.bind(m3);
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.rv_tools, inflate);
            if (recyclerView != null) {
                LinearLayout linearLayout;
                this.binding = new DatabaseConnection(linearLayout = (LinearLayout) inflate, q8, recyclerView);
                KotlinIntrinsics.checkExpressionNotNull(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            // Reached only when the RecyclerView is missing, so the error names rv_tools.
            i8 = R.id.rv_tools;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeMenuAdapter homeMenuAdapter = this.toolsAdapter;
        // toolsAdapter is set in onViewCreated, which the fragment lifecycle runs before onResume;
        // if it is still null, control goes to throwUninitialized.
        if (homeMenuAdapter == null) {
            KotlinIntrinsics.throwUninitialized("toolsAdapter");
            throw null;
        }
        // Rebinds every item each time the screen resumes.
        homeMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        DatabaseConnection binding1 = this.binding;
        if (binding1 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((TextView) ((BoundaryHolder) binding1.header).title).setText(getResources().getString(2131951729));
        DatabaseConnection binding2 = this.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((TextView) ((BoundaryHolder) binding2.header).title).setTextColor(ContextCompat.getColor(requireContext(), MyApp.themeConfig.tintSet.toolbarTextColor));
        // Two columns; ToolsSpanLookup in mode 0 makes positions 4 and 7 fill a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new ToolsSpanLookup(0));
        // The adapter is rebuilt on each view creation and attached after the layout manager.
        this.toolsAdapter = new HomeMenuAdapter(this.activity);
        DatabaseConnection binding3 = this.binding;
        if (binding3 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) binding3.recyclerView).setLayoutManager(gridLayoutManager);
        DatabaseConnection binding4 = this.binding;
        if (binding4 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        HomeMenuAdapter homeMenuAdapter = this.toolsAdapter;
        if (homeMenuAdapter == null) {
            KotlinIntrinsics.throwUninitialized("toolsAdapter");
            throw null;
        }
        ((RecyclerView) binding4.recyclerView).setAdapter(homeMenuAdapter);
    }

}
