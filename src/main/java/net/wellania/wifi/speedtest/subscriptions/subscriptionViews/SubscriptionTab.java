/*
 * A Material TabLayout that gives each added tab a custom two-line view, a heading and a
 * subheading, taken from two fixed lists of two string resources each. addTab inflates the custom
 * view, fills it by tab position and styles it by whether the tab is already selected; selectTab
 * restyles every tab after the selection changes. styleTab switches the background drawable and
 * both text colors between the selected and unselected values stored at construction.
 */
package net.wellania.wifi.speedtest.subscriptions.subscriptionViews;

import androidx.core.content.ContextCompat;
import views.ViewFinder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;


public final class SubscriptionTab extends TabLayout {
    public final ArrayList<String> tabHeadingTexts;
    public final ArrayList<String> tabSubHeadingTexts;
    public final int headingTextColorSelected;
    public final int headingTextColorUnSelected;
    public final int subHeadingTextColorSelected;
    public final int subHeadingTextColorUnSelected;

    public SubscriptionTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both lists hold exactly two entries, so addTab supports positions 0 and 1 only; any
        // other position makes ArrayList.get throw IndexOutOfBoundsException.
        ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{context.getString(2131952136), context.getString(2131952137)});
        this.tabHeadingTexts = arrayList;
        this.tabSubHeadingTexts = CollectionsKt.arrayListOf(new String[]{context.getString(2131951723), context.getString(2131951724)});
        // Colors are fixed at construction; only the selected subheading color comes from a color
        // resource.
        this.headingTextColorSelected = -16777216;
        this.headingTextColorUnSelected = -1;
        this.subHeadingTextColorSelected = ContextCompat.getColor(context, 2131100534);
        this.subHeadingTextColorUnSelected = -1;
    }

    @Override
    public final void addTab(TabLayout.Tab tab, int position, boolean setSelected) {
        // Super runs first, so the tab is attached and the selection state includes any selection
        // made by this add before styling.
        super.addTab(tab, position, setSelected);
        View view = LayoutInflater.from(getContext()).inflate(2131558615, null, false);
        int missingId = 2131363123;
        TextView headingView = (TextView) ViewFinder.findChildViewById(2131363123, view);
        if (headingView != null) {
            missingId = 2131363124;
            TextView subHeadingView = (TextView) ViewFinder.findChildViewById(2131363124, view);
            if (subHeadingView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                // position indexes both text lists directly.
                headingView.setText((CharSequence) this.tabHeadingTexts.get(position));
                subHeadingView.setText((CharSequence) this.tabSubHeadingTexts.get(position));
                // Reads the tab's parent field; a tab without one cannot report selection, so it
                // is rejected.
                TabLayout parent = tab.parent;
                if (parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                // -1 means nothing is selected, so the new tab is styled as unselected.
                int selectedTabPosition = parent.getSelectedTabPosition();
                styleTab(linearLayout, selectedTabPosition != -1 && selectedTabPosition == tab.getPosition());
                tab.setCustomView(linearLayout);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final int getHeadingTextColorSelected() {
        return this.headingTextColorSelected;
    }

    public final int getHeadingTextColorUnSelected() {
        return this.headingTextColorUnSelected;
    }

    public final int getSubHeadingTextColorSelected() {
        return this.subHeadingTextColorSelected;
    }

    public final int getSubHeadingTextColorUnSelected() {
        return this.subHeadingTextColorUnSelected;
    }

    public final ArrayList<String> getTabHeadingTexts() {
        return this.tabHeadingTexts;
    }

    public final ArrayList<String> getTabSubHeadingTexts() {
        return this.tabSubHeadingTexts;
    }

    @Override
    public final void selectTab(TabLayout.Tab tab, boolean updateIndicator) {
        // Restyles every tab by comparing it to the one just selected, so the previously selected
        // tab reverts; tabs without a custom view pass null.
        super.selectTab(tab, updateIndicator);
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabItem = getTabAt(i);
            styleTab(tabItem != null ? tabItem.getCustomView() : null, Intrinsics.areEqual(tabItem, tab));
        }
    }

    /**
     * Tolerates null: a null tab is skipped entirely, and a view lacking either text ID keeps that
     * text's color while its background still changes.
     */
    public final void styleTab(View tab, boolean selected) {
        if (tab != null) {
            tab.setBackgroundResource(selected ? 2131231078 : 2131231079);
        }
        TextView textView2 = tab != null ? (TextView) tab.findViewById(2131363123) : null;
        TextView textView3 = tab != null ? (TextView) tab.findViewById(2131363124) : null;
        if (textView2 != null) {
            textView2.setTextColor(selected ? this.headingTextColorSelected : this.headingTextColorUnSelected);
        }
        if (textView3 != null) {
            textView3.setTextColor(selected ? this.subHeadingTextColorSelected : this.subHeadingTextColorUnSelected);
        }
    }
}
