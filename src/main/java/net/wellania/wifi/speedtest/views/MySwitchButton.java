/*
 * Draws a toggle switch with a sliding knob and an optional premium lock. The constructor inflates
 * the track, knob and crown icon, draws the initial off state, and routes clicks on the root to a
 * ClickHandler created with this view. toggle computes the new state, calls setSwitchState to
 * animate the knob and recolour the track, then reports to the SelectionListener.
 * setSwitchToPremium locks the switch off and shows the crown. checkedColorRes and
 * uncheckedColorRes are resource ids, read each time the track is recoloured.
 */
package net.wellania.wifi.speedtest.views;

import androidx.core.content.ContextCompat;

import common.ItemBinding;

import kotlin.NoWhenBranchMatchedException;

import app.ui.UiHelpers;

import app.ui3.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui4.SelectionListener;

import net.wellania.wifi.speedtest.R;

import views.ViewFinder;

public final class MySwitchButton extends RelativeLayout {
    /**
     * Starts false and is changed only by toggle and setChecked.
     */
    public boolean checked;
    public int checkedColorRes = 2131100538;
    public final ItemBinding binding;
    public SelectionListener listener;
    /**
     * While true, setSwitchState draws the off position and toggle always sets checked to false.
     */
    public boolean premium;
    public int uncheckedColorRes = 2131100537;

    public MySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        View inflate = LayoutInflater.from(context).inflate(2131558597, this, false);
        addView(inflate);
        int i = R.id.switchBut;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(i, inflate);
        if (relativeLayout != null) {
            i = R.id.img_icon_crown;
            ImageView imageIconCrown = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (imageIconCrown != null) {
                i = R.id.knob;
                RelativeLayout knob = (RelativeLayout) ViewFinder.findChildViewById(i, inflate);
                if (knob != null) {
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new ItemBinding(relativeLayout, imageIconCrown, knob, root);
                    // checked is still false here, so the knob animates to translationX 0 and the
                    // track takes uncheckedColorRes.
                    setSwitchState(this.checked);
                    root.setOnClickListener(new ClickHandler(MySwitchButton.this, 7));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Flips the switch (a premium-locked switch always goes off) and notifies the listener
    public static void toggle(MySwitchButton button) {
        // Example: a switch that is not premium and off becomes on, and one that is not premium
        // and on becomes off.
        boolean isPremium = button.premium;
        boolean newState = false;
        if (!isPremium && !button.checked) {
            newState = true;
        }
        button.checked = newState;
        button.setSwitchState(newState);
        // The listener receives the updated checked value and the premium flag. Nothing is
        // reported when no listener has been set.
        SelectionListener listener = button.listener;
        if (listener != null) {
            listener.onStatesChanged(button.checked, button.premium);
        }
    }

    /**
     * The knob reaches the right-hand position only when checked is true and premium is false.
     * Every other case returns the knob to translationX 0 and applies the unchecked colour.
     */
    private final void setSwitchState(boolean checked) {
        if (checked && !premium) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Gap kept at each end of the track: 3dp converted to pixels.
            int slideSize = UiHelpers.dpToPx(3, context);
            RelativeLayout track = (RelativeLayout) binding.switchTrack;
            // Fall back to default sizes while the views have not been laid out yet
            int trackWidth;
            // Before the first layout, views report width 0, so fixed defaults of 56dp for the
            // track and 22dp for the knob stand in.
            if (track.getWidth() == 0) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                trackWidth = UiHelpers.dpToPx(56, context2);
            } else {
                trackWidth = track.getWidth();
            }
            RelativeLayout knob = (RelativeLayout) binding.knob;
            int knobWidth;
            if (knob.getWidth() == 0) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                knobWidth = UiHelpers.dpToPx(22, context2);
            } else {
                knobWidth = knob.getWidth();
            }
            // The end offset is the track width minus the knob width minus the gap at both ends.
            // Example at 1 px per dp using the defaults: 56 - 22 - 2*3 = 28 px.
            float endX = trackWidth - knobWidth - slideSize * 2;

            Log.i("Testing1111", "MySwitchButton, Width: " + track.getWidth() + "  -- knob: " + knob.getWidth());

            // Animate knob with smooth motion
            knob.animate()
                    .translationX(endX)
                    .setDuration(200L)
                    .start();

            track.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), this.checkedColorRes));
        } else {
            // Animate knob back to left
            ((RelativeLayout) binding.knob).animate()
                    .translationX(0f)
                    .setDuration(200L)
                    .start();

            RelativeLayout track = (RelativeLayout) binding.switchTrack;
            track.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), this.uncheckedColorRes));
        }
    }

    /**
     * Stores both ids and repaints only the track, choosing the colour by checked; the knob
     * position is left unchanged.
     */
    public final void setColors(int checkedColorRes, int uncheckedColorRes) {
        this.checkedColorRes = checkedColorRes;
        this.uncheckedColorRes = uncheckedColorRes;
        if (checked) {
            RelativeLayout track = (RelativeLayout) binding.switchTrack;
            track.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), this.checkedColorRes));
        } else {
            RelativeLayout track = (RelativeLayout) binding.switchTrack;
            track.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), this.uncheckedColorRes));
        }
    }

    /**
     * Unlike toggle, this does not notify the listener.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        setSwitchState(checked);
    }

    public final void setOnCheckedChangeListener(SelectionListener mySwitchButtonListener) {
        Intrinsics.checkNotNullParameter(mySwitchButtonListener, "mySwitchButtonListener");
        listener = mySwitchButtonListener;
    }

    /**
     * Locking sets premium, tints the knob with a fixed colour resource, shows the crown and
     * animates to off; the checked field keeps its value. Unlocking clears the knob tint and hides
     * the crown, but does not move the knob.
     */
    public final void setSwitchToPremium(boolean isPremium) {
        if (isPremium) {
            premium = true;
            int v = 2131100483;
            RelativeLayout knob = (RelativeLayout) binding.knob;
            knob.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), v));
            ImageView crownIcon = (ImageView) binding.crownIcon;
            crownIcon.setVisibility(View.VISIBLE);
            this.setSwitchState(false);
        } else if (isPremium) {
            throw new NoWhenBranchMatchedException();
        } else {
            premium = false;
            RelativeLayout knob = (RelativeLayout) binding.knob;
            knob.setBackgroundTintList(null);
            ImageView crownIcon = (ImageView) binding.crownIcon;
            crownIcon.setVisibility(View.GONE);
        }
    }
}
