/*
 * Three layouts share one private constructor with sixteen slots: the three-way radio button, a
 * home tab and the reward dialog. A public constructor wraps the radio button's views, bind()
 * casts a home tab's views found by id, and inflate() builds the reward dialog and then finds its
 * views. Each entry point passes null for the slots of the other layouts. Slots typed Object or
 * View must be cast back to the type that entry point stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.wellania.wifi.speedtest.R;

/**
 * Holds the views of three small layouts: a home tab (home_tab), the three-way radio button
 * (MyRadioButton) and the rewarded-ad dialog (dialog_reward_ad). Fields that only one layout
 * fills are typed Object, like the other merged bindings; a reader casts them.
 */
public final class MyRadioButtonBinding {
    public final Object root;
    public final View container;
    public final View icon;
    public final Object optionLayout;
    public final Object labelLayout;
    public final Object label;
    public final Object button1;
    public final Object button2;
    public final Object button3;
    public final Object separator1;
    public final Object separator2;
    public final Object rootLayout;
    public final Object contentContainer;
    public final Object alternateContainer;
    public final Object actionButton;
    public final Object titleText;
    public final Object bodyText;

    /**
     * Sixteen parameters feed seventeen fields: rootLayout has no parameter of its own and is
     * always set from root, so both names refer to the same view.
     */
    private MyRadioButtonBinding(Object root, View container, View icon, Object optionLayout, Object labelLayout, Object label,
                                 Object button1, Object button2, Object button3, Object separator1, Object separator2,
                                 Object contentContainer, Object alternateContainer, Object actionButton, Object titleText, Object bodyText) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.optionLayout = optionLayout;
        this.labelLayout = labelLayout;
        this.label = label;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.rootLayout = root;
        this.contentContainer = contentContainer;
        this.alternateContainer = alternateContainer;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /** The three-way radio button of MyRadioButton. */
    public MyRadioButtonBinding(TextView radioButton1, TextView radioButton2, TextView radioButton3, LinearLayout root, View separator1, View separator2) {
        // The LinearLayout is passed twice, so it becomes both root and container. The icon, tab
        // and reward slots are null.
        this(root, root, null, null, null, null, radioButton1, radioButton2, radioButton3, separator1, separator2, null, null, null, null, null);
    }

    /** A home tab: its root is the clickable container. */
    public static MyRadioButtonBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a RelativeLayout. The views found
        // by id are cast but not null-checked, so a missing id leaves that field null instead of
        // failing here.
        RelativeLayout container = (RelativeLayout) view;
        return new MyRadioButtonBinding(container, container, (ImageView) view.findViewById(R.id.tab_icon),
                (LinearLayout) view.findViewById(R.id.tab_option_layout), (LinearLayout) view.findViewById(R.id.tab_label_layout),
                (TextView) view.findViewById(R.id.tab_label), null, null, null, null, null, null, null, null, null, null);
    }

    /** The rewarded-ad dialog. */
    public static MyRadioButtonBinding inflate(LayoutInflater inflater) {
        // The dialog layout is inflated with a null parent. Its root's layout_ attributes
        // therefore produce no LayoutParams, and its size is settled by whatever view it is later
        // added to.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_reward_ad, null, false);
        // As in bind(), each view found by id is cast without a null check, so a missing id yields
        // a null field and not an exception.
        return new MyRadioButtonBinding(root, root, null, null, null, null, null, null, null, null, null,
                (RelativeLayout) root.findViewById(R.id.reward_content_container), (RelativeLayout) root.findViewById(R.id.reward_alternate_container),
                (TextView) root.findViewById(R.id.reward_action_button), (TextView) root.findViewById(R.id.reward_title_text),
                (TextView) root.findViewById(R.id.reward_body_text));
    }
}
