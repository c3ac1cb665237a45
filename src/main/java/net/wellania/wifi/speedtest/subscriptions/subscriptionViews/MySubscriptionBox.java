/*
 * Shows one selectable subscription plan as a card. The constructor inflates and attaches a
 * layout, resolves its required children into a SpeedResultBinding, reads an integer style
 * attribute that picks one of two highlight background and text color pairs, and paints the
 * unchecked, unhighlighted state. bind fills the card from a SubscriptionUIItem and, for the
 * default plan, checks it and notifies the listener. The checked and highlighted flags are shared
 * state: setChecked and setHighlighted change them, and updateColors reaches both setHighlighted
 * and updateActionButton to repaint everything that depends on them.
 */
package net.wellania.wifi.speedtest.subscriptions.subscriptionViews;

import androidx.core.content.ContextCompat;

import app.databinding.SpeedResultBinding;

import app.model.SubscriptionPlan;

import app.model.PlanSelectListener;

import app.subscription.SubscriptionUIItem;

import app.ui3.ClickHandler;

import app.base.StyleAttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import views.ViewFinder;

public final class MySubscriptionBox extends RelativeLayout {
    /**
     * Checked state, painted by updateColors as the panel background, the check icon visibility
     * and the price text colors.
     */
    public boolean checked;
    /**
     * Called from bind only, and only when bind gets isDefault true; a listener set after bind
     * misses that call.
     */
    public PlanSelectListener onSelectedListener;
    /**
     * Null until bind runs; updateActionButton handles null by hiding the badge.
     */
    public SubscriptionUIItem subscription;
    public boolean bound;
    /**
     * Highlighted state; when true it overrides the checked background and replaces the badge with
     * a fixed label.
     */
    public boolean highlighted;
    /**
     * The four final resource IDs are fixed; only the highlight pair below can change, chosen in
     * the constructor from the style attribute.
     */
    public final int selectedBgRes;
    public final int normalBgRes;
    public final int selectedTextColorRes;
    public final int normalTextColorRes;
    /**
     * Starts with the pair used for types 0 to 3, which is also what any type outside 0 to 7
     * keeps.
     */
    public int highlightBgRes;
    public int highlightTextColorRes;
    /**
     * Holds the resolved child views; being final, it is assigned exactly once in the constructor,
     * or the constructor throws.
     */
    public final SpeedResultBinding binding;

    public MySubscriptionBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedBgRes = 2131231064;
        normalBgRes = 2131231067;
        selectedTextColorRes = 2131100532;
        normalTextColorRes = 2131100535;
        highlightBgRes = 2131231066;
        highlightTextColorRes = 2131100531;
        // Inflated with this as parent for layout params but not attached, then added as this
        // view's first child, which setHighlighted later fetches with getChildAt(0).
        View view = LayoutInflater.from(context).inflate(2131558644, this, false);
        addView(view);
        RelativeLayout rootLayout = (RelativeLayout) view;
        // Tracks the ID being looked up, so the exception after the block names the first missing
        // view.
        int missingId = 2131362249;
        lookup:
        {
            ImageView checkIcon = (ImageView) ViewFinder.findChildViewById(2131362249, view);
            if (checkIcon == null) {
                break lookup;
            }
            missingId = 2131362387;
            RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(2131362387, view);
            if (contentLayout == null) {
                break lookup;
            }
            missingId = 2131362410;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewFinder.findChildViewById(2131362410, view);
            if (loadingAnimation == null) {
                break lookup;
            }
            missingId = 2131362638;
            RelativeLayout priceLayout = (RelativeLayout) ViewFinder.findChildViewById(2131362638, view);
            if (priceLayout == null) {
                break lookup;
            }
            missingId = 2131362640;
            RelativeLayout outerLayout = (RelativeLayout) ViewFinder.findChildViewById(2131362640, view);
            if (outerLayout == null) {
                break lookup;
            }
            missingId = 2131363113;
            TextView labelOne = (TextView) ViewFinder.findChildViewById(2131363113, view);
            if (labelOne == null) {
                break lookup;
            }
            missingId = 2131363115;
            TextView labelTwo = (TextView) ViewFinder.findChildViewById(2131363115, view);
            if (labelTwo == null) {
                break lookup;
            }
            missingId = 2131363116;
            TextView labelThree = (TextView) ViewFinder.findChildViewById(2131363116, view);
            if (labelThree == null) {
                break lookup;
            }
            missingId = 2131363117;
            TextView labelFour = (TextView) ViewFinder.findChildViewById(2131363117, view);
            if (labelFour == null) {
                break lookup;
            }
            missingId = 2131363118;
            TextView labelFive = (TextView) ViewFinder.findChildViewById(2131363118, view);
            if (labelFive == null) {
                break lookup;
            }
            missingId = 2131363119;
            TextView labelSix = (TextView) ViewFinder.findChildViewById(2131363119, view);
            if (labelSix == null) {
                break lookup;
            }
            missingId = 2131363120;
            TextView labelSeven = (TextView) ViewFinder.findChildViewById(2131363120, view);
            if (labelSeven == null) {
                break lookup;
            }
            missingId = 2131363126;
            TextView labelEight = (TextView) ViewFinder.findChildViewById(2131363126, view);
            if (labelEight == null) {
                break lookup;
            }
            // Built only when all thirteen lookups have succeeded.
            binding = new SpeedResultBinding(rootLayout, checkIcon, contentLayout, loadingAnimation, priceLayout,
                    outerLayout, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven,
                    labelEight);
            // Reads this view's attributes against StyleAttrIds.dimenAttrIds; index 0 gives the
            // type, which is 0 when the attribute is absent.
            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleAttrIds.dimenAttrIds, 0, 0);
            int type = attributes.getInt(0, 0);
            // Every type resolves to the same plan; the value is not kept
            switch (type) {
                case 0:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                case 1:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                case 2:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                case 3:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                case 4:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                case 5:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                case 6:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                case 7:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
                default:
                    {
                        SubscriptionPlan plan = SubscriptionPlan.GOLD_1_MONTH;
                        break;
                    }
            }
            // The type picks the highlight pair. For example, type 5 sets 2131231065 and
            // 2131100530, type 2 keeps 2131231066 and 2131100531, and a value such as 9 falls to
            // default and keeps the initial pair.
            switch (type) {
                case 0:
                case 1:
                case 2:
                case 3:
                    highlightBgRes = 2131231066;
                    highlightTextColorRes = 2131100531;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    highlightBgRes = 2131231065;
                    highlightTextColorRes = 2131100530;
                    break;
                default:
                    break;
            }
            // Recycled once reading is done and before repainting; the TypedArray must not be used
            // after this.
            attributes.recycle();
            // First paint, with checked and highlighted both false and no subscription, so the
            // normal background is used and the badge is hidden.
            updateColors();
            // The click handler goes on the inflated root, not on this view, and is created with
            // this box and the integer 1.
            rootLayout.setOnClickListener(new ClickHandler(this, 1));
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Repaints from checked. The inactive and active colors are resolved first and the highlight
     * state is reapplied through setHighlighted; then the panel, the check icon and three texts
     * follow checked.
     */
    public final void updateColors() {
        int inactiveColor = ContextCompat.getColor(getContext(), this.normalTextColorRes);
        int activeColor = ContextCompat.getColor(getContext(), this.selectedTextColorRes);
        setHighlighted(this.highlighted);
        boolean z = this.checked;
        SpeedResultBinding binding = this.binding;
        // Checked: selected panel drawable, icon visible and active text colors; the early return
        // keeps the unchecked branch from overwriting them.
        if (z) {
            ((RelativeLayout) binding.panel).setBackground(ContextCompat.getDrawable(getContext(), 2131231069));
            ((ImageView) binding.first).setVisibility(0);
            ((TextView) binding.eighth).setTextColor(activeColor);
            ((TextView) binding.fourth).setTextColor(activeColor);
            binding.thirdText.setTextColor(activeColor);
            return;
        }
        ((RelativeLayout) binding.panel).setBackground(ContextCompat.getDrawable(getContext(), 2131231070));
        ((ImageView) binding.first).setVisibility(4);
        ((TextView) binding.eighth).setTextColor(inactiveColor);
        ((TextView) binding.fourth).setTextColor(inactiveColor);
        binding.thirdText.setTextColor(inactiveColor);
    }

    /**
     * Fills the card from a plan item, and isDefault marks the plan to preselect. The listener
     * must already be set for the default selection to be reported.
     */
    public final void bind(SubscriptionUIItem subscription, boolean isDefault) {
        this.subscription = subscription;
        this.bound = true;
        if (isDefault) {
            this.checked = true;
            // Repainted at once, so the default card appears checked before the fields below are
            // filled.
            updateColors();
            PlanSelectListener planSelectListener = this.onSelectedListener;
            if (planSelectListener != null) {
                // This call always passes null as the second argument.
                planSelectListener.onPlanSelected(subscription, null);
            }
        }
        SpeedResultBinding binding = this.binding;
        View lottieAnimationView = (LottieAnimationView) binding.third;
        // Hides the loading animation (8 is View.GONE) and shows the price group now that data is
        // present.
        lottieAnimationView.setVisibility(8);
        ((TextView) binding.seventh).setText(subscription.name);
        ((TextView) binding.eighth).setText(subscription.price);
        binding.thirdText.setText(subscription.priceDuration);
        ((RelativeLayout) binding.second).setVisibility(0);
        TextView offView = binding.secondText;
        TextView cutPriceView = binding.firstText;
        String cutPrice = subscription.cutPrice;
        String offPercentage;
        // Cut price and discount are shown only as a pair: if either string is null or empty, both
        // views are hidden. For example, a cut price with an empty offPercentage hides both.
        if (cutPrice != null && cutPrice.length() != 0 && (offPercentage = subscription.offPercentage) != null
                && offPercentage.length() != 0) {
            cutPriceView.setVisibility(0);
            cutPriceView.setText(cutPrice);
            offView.setVisibility(0);
            // The discount text is the percentage, a space, then a fixed string resource.
            offView.setText(offPercentage + " " + ContextCompat.getString(offView.getContext(), 2131952099));
        } else {
            cutPriceView.setVisibility(8);
            offView.setVisibility(8);
        }
        String noteText = subscription.freeTrial;
        // The free-trial note is visible only when non-empty; setText still runs with a null or
        // empty value, which clears the view.
        int noteVisibility = noteText != null && noteText.length() != 0 ? 0 : 8;
        TextView noteView = (TextView) binding.fifth;
        noteView.setVisibility(noteVisibility);
        noteView.setText(noteText);
        // Refreshes the badge last, because its text depends on the subscription just stored.
        updateActionButton();
    }

    /**
     * Paints the badge from highlighted and the current subscription. When highlighted, it shows a
     * fixed label in the highlight text color; otherwise it shows the item's popularityText in a
     * fixed color, hidden when that text is null or empty.
     */
    public final void updateActionButton() {
        boolean isHighlighted = this.highlighted;
        SpeedResultBinding binding = this.binding;
        if (isHighlighted) {
            TextView badge = (TextView) binding.sixth;
            badge.setBackground(ContextCompat.getDrawable(badge.getContext(), 2131231075));
            badge.setVisibility(0);
            badge.setText(ContextCompat.getString(badge.getContext(), 2131952142));
            badge.setTextColor(ContextCompat.getColor(badge.getContext(), this.highlightTextColorRes));
            return;
        }
        TextView badge = (TextView) binding.sixth;
        badge.setBackground(ContextCompat.getDrawable(badge.getContext(), 2131231073));
        // subscription is null before bind, as during the constructor's first paint, so both reads
        // guard against it.
        SubscriptionUIItem item = this.subscription;
        boolean hasPopularityText;
        if (item != null) {
            String popularityText = item.popularityText;
            hasPopularityText = popularityText != null && popularityText.length() != 0;
        } else {
            hasPopularityText = false;
        }
        badge.setVisibility(hasPopularityText ? 0 : 8);
        SubscriptionUIItem current = this.subscription;
        badge.setText(current != null ? current.popularityText : null);
        badge.setTextColor(ContextCompat.getColor(badge.getContext(), 2131100618));
    }

    /**
     * Stores the flag, refreshes the badge, then sets the background of child 0. Highlighted
     * always wins, so checked only chooses between the selected and normal drawables when the card
     * is not highlighted.
     */
    public final void setHighlighted(boolean isHighlighted) {
        this.highlighted = isHighlighted;
        updateActionButton();
        boolean z = this.checked;
        SpeedResultBinding binding = this.binding;
        if (z) {
            if (isHighlighted) {
                ((RelativeLayout) getChildAt(0)).setBackground(ContextCompat.getDrawable(getContext(), this.highlightBgRes));
                return;
            }
            ((RelativeLayout) getChildAt(0)).setBackground(ContextCompat.getDrawable(getContext(), this.selectedBgRes));
            return;
        }
        if (isHighlighted) {
            ((RelativeLayout) getChildAt(0)).setBackground(ContextCompat.getDrawable(getContext(), this.highlightBgRes));
            return;
        }
        ((RelativeLayout) getChildAt(0)).setBackground(ContextCompat.getDrawable(getContext(), this.normalBgRes));
    }

    /**
     * Goes through updateColors, which also reapplies the highlight background, so setChecked
     * keeps any highlight.
     */
    public final void setChecked(boolean isChecked) {
        this.checked = isChecked;
        updateColors();
    }

    public final void setOnSelectedListener(PlanSelectListener subscriptionSelectedInterface) {
        this.onSelectedListener = subscriptionSelectedInterface;
    }
}
