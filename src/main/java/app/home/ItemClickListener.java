package app.home;

import android.view.Gravity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import tasks.DelayedTask;

/**
 * The Home drawer's item taps (the drawer closes) and the answer of the server list: after a
 * server was picked (RESULT_OK) the server label and the ring are brought up to date.
 */
public final class ItemClickListener implements NavigationView.OnNavigationItemSelectedListener, ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;

    public ItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) this.fragment.getBinding().rootLayout).closeDrawer(Gravity.LEFT);
        return true;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == -1 && this.fragment.isAdded()) {
            new DelayedTask(this.fragment, 5).run();
            this.fragment.updateHandler.removeCallbacks(this.fragment.bestServerUpdateTask);
            this.fragment.updateHandler.post(this.fragment.bestServerUpdateTask);
        }
    }
}
