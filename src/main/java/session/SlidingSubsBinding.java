/*
 * Inflates the subscription dialog's layout once and hands each looked-up view to the constructor,
 * which only stores them; callers then read the final fields.
 */
package session;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import net.wellania.wifi.speedtest.R;

/**
 * Views of the subscription promotion dialog that HomeActivity shows: the slide pager, its three
 * dots and the buttons.
 */
public final class SlidingSubsBinding {
    /**
     * The inflated layout's top view; the cast in inflate requires the layout root to be a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final ViewPager2 viewPager;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    public final ImageView closeButton;
    public final TextView buttonSubscribe;
    public final TextView buttonNoThanks;

    public SlidingSubsBinding(LinearLayout root, ViewPager2 viewPager, ImageView dot1, ImageView dot2, ImageView dot3,
                              ImageView closeButton, TextView buttonSubscribe, TextView buttonNoThanks) {
        this.root = root;
        this.viewPager = viewPager;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.closeButton = closeButton;
        this.buttonSubscribe = buttonSubscribe;
        this.buttonNoThanks = buttonNoThanks;
    }

    public static SlidingSubsBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the detached root, and the
        // root's XML layout parameters are not applied.
        View view = inflater.inflate(R.layout.sliding_subs, null, false);
        // findViewById returns null for an id absent from sliding_subs, so any field may be null
        // in that case; none of the lookups is checked here.
        return new SlidingSubsBinding((LinearLayout) view, view.findViewById(R.id.subs_view_pager), view.findViewById(R.id.subs_dot1),
                view.findViewById(R.id.subs_dot2), view.findViewById(R.id.subs_dot3), view.findViewById(R.id.subs_close_button),
                view.findViewById(R.id.subs_button_subscribe), view.findViewById(R.id.subs_button_no_thanks));
    }
}
