/*
 * Hosts a history screen inside this fragment's own child container. onCreateView inflates the
 * layout and stores its root, container, header and radio button in binding. onViewCreated then
 * titles the header, puts a nested history fragment into the container through openFragment when
 * it is empty, and styles the radio button from the activity's theme. getBinding works only from
 * onCreateView onward. When the no-argument constructor is used, activity is null and the theme
 * and listener steps are skipped.
 */
package app.ui2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import views.ViewFinder;

import app.theme.ThemeColors;
import bindings.BoundaryHolder;
import callbacks.ProductQuery;
import runtime.KotlinIntrinsics;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.views.MyRadioButton;
import session.SessionLifecycleClient;

public final class HistoryFragment extends Fragment {
    /**
     * Host activity given at construction; null after the no-argument constructor, which the
     * framework calls when it re-creates the fragment.
     */
    public final HomeActivity activity;
    /**
     * Set in onCreateView; first is the root LinearLayout, second the child container, third the
     * header holder, fourth the radio button.
     */
    public SessionLifecycleClient binding;

    public HistoryFragment() {
        this(null);
    }

    public HistoryFragment(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Returns the binding; before onCreateView it is still null, and control goes to
     * throwUninitialized instead of returning.
     */
    public final SessionLifecycleClient getBinding() {
        SessionLifecycleClient sessionLifecycleClient = this.binding;
        if (sessionLifecycleClient != null) {
            return sessionLifecycleClient;
        }
        KotlinIntrinsics.throwUninitialized("binding");
        throw null;
    }

    /**
     * Replaces the container's content with fragment and records the change on the back stack, so
     * Back returns to the previous child. An exception while building the transaction is logged,
     * and the transaction is still committed afterwards.
     */
    public final void openFragment(Fragment fragment) {
        try {
            Log.e("Testing404", "OpenFragment, History, called");
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            try {
                // A detached fragment gets no replace, but the empty transaction is still
                // committed below.
                if (!isDetached()) {
                    int id = ((FrameLayout) getBinding().second).getId();
                    if (id == 0) {
                        throw new IllegalArgumentException("Must use non-zero containerViewId");
                    }
                    transaction.replace(id, fragment, null);
                    // enter, exit, pop-enter and pop-exit animations
                    transaction.setCustomAnimations(2130771988, 2130771989, 2130771990, 2130771991);
                    transaction.addToBackStack(null);
                }
            } catch (Exception e3) {
                try {
                    e3.printStackTrace();
                    Log.e("Testing404", "OpenFragment, History, exception:" + e3.getMessage());
                } catch (Throwable th) {
                    transaction.commit();
                    throw th;
                }
            } catch (Throwable th2) {
                try {
                    th2.printStackTrace();
                    Log.e("Testing404", "OpenFragment, History, exception:" + th2.getMessage());
                } catch (Throwable th3) {
                    transaction.commit();
                    throw th3;
                }
            }
            transaction.commit();
        } catch (Throwable th4) {
            throw th4;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558512, viewGroup, false);
        // i8 always holds the id of the view being looked up, so the exception below names the
        // first one missing; e.g. if the container is found but the header is not, i8 is the
        // header id when the exception is built.
        int i8 = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(R.id.container, inflate);
        if (frameLayout != null) {
            i8 = 2131362285;
            View headerView = ViewFinder.findChild(2131362285, inflate);
            if (headerView != null) {
                // The header is a nested layout, wrapped in its own holder that exposes its title
                // view.
                BoundaryHolder header = BoundaryHolder.bind(headerView);
                i8 = R.id.radio_button;
                MyRadioButton myRadioButton = (MyRadioButton) ViewFinder.findChild(R.id.radio_button, inflate);
                if (myRadioButton != null) {
                    this.binding = new SessionLifecycleClient((LinearLayout) inflate, frameLayout, header, myRadioButton);
                    LinearLayout linearLayout = (LinearLayout) getBinding().first;
                    KotlinIntrinsics.checkExpressionNotNull(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ((TextView) ((BoundaryHolder) getBinding().third).title).setText(requireContext().getResources().getString(2131951904));
        ((TextView) ((BoundaryHolder) getBinding().third).title).setTextColor(ContextCompat.getColor(requireContext(), MyApp.themeConfig.tintSet.toolbarTextColor));
        HomeActivity homeActivity = this.activity;
        // Opens the nested history only when the container is empty, so a child already restored
        // by the child fragment manager after re-creation does not get a second copy on top.
        if (getChildFragmentManager().findFragmentById(((FrameLayout) getBinding().second).getId()) == null) {
            // Passes the activity's binding, or null when no activity was given.
            openFragment(new app.ui3.HistoryFragment(homeActivity == null ? null : homeActivity.getBinding()));
        }
        // Styling and the selection listener are applied only with a host activity, because the
        // theme is read from it.
        if (homeActivity != null) {
            ThemeColors currentTheme = homeActivity.getCurrentTheme();
            SessionLifecycleClient binding = getBinding();
            int dividerColor = currentTheme.dividerColor;
            int accentColor = currentTheme.accentColor;
            int rippleColor = currentTheme.rippleColor;
            ((MyRadioButton) binding.fourth).applyStyle(dividerColor, accentColor, rippleColor, 2131100625);
            SessionLifecycleClient binding2 = getBinding();
            // Selection changes on the radio button go to a ProductQuery built with this fragment
            // and the value 5.
            ProductQuery productQuery = new ProductQuery(this, 5);
            ((MyRadioButton) binding2.fourth).setOnSelectedListener(productQuery);
        }
    }
}
