/*
 * Feeds a ViewPager2 the two plan fragments handed in by the activity; the pager asks getItemCount
 * for the page count, then createFragment for each page it needs.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** Pager of the subscription screen: page 0 the silver plans, page 1 the gold plans. */
public final class SubscriptionPagerAdapter extends FragmentStateAdapter {
    public final Fragment silverFragment;
    public final Fragment goldFragment;

    public SubscriptionPagerAdapter(FragmentActivity activity, Fragment silverFragment, Fragment goldFragment) {
        super(activity);
        this.silverFragment = silverFragment;
        this.goldFragment = goldFragment;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields goldFragment, and getItemCount keeps positions to 0 and
        // 1. The stored instances are returned rather than new ones.
        return position == 0 ? this.silverFragment : this.goldFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
