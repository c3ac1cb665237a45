package app.ui;

import android.content.Context;
import android.view.View;

import net.wellania.wifi.speedtest.HomeActivity;

import utils.AppUtils;

/**
 * Click on one of HomeActivity's four bottom tabs: 0 speed test (home), 1 tools, 2 history,
 * 3 settings. A click on the tab already shown does nothing.
 */
public final class TabClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Context context;
    public final int index;

    public TabClickListener(HomeActivity activity, Context context, int index) {
        this.activity = activity;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.getSelectedIndex() != this.index) {
            this.activity.setSelectedIndex(this.index);
            AppUtils.setupViews(this.activity, this.activity.getBinding());
        }
    }
}
