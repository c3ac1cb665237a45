/*
 * Reacts to user changes on a rating bar. It stores the value in a mutable float box, enables or
 * disables the submit controls, picks an image for the value, and sets the hint, title and button
 * texts for one of three bands: zero, above 0 up to 3, and above 3. DialogActionListener action 0
 * reads a box of the same kind, using the same cut at 3, to choose between feedback and the store
 * page.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.databinding.ViewHolderBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref.FloatRef;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FloatRef ratingHolder;
    public final ViewHolderBinding views;
    public final Activity context;

    public RatingChangeListener(FloatRef ratingHolder, ViewHolderBinding views, Activity context) {
        this.ratingHolder = ratingHolder;
        this.views = views;
        this.context = context;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // Changes made from code, where z is false, are ignored entirely, including the stored
        // rating.
        if (z) {
            this.ratingHolder.element = f;
            ViewHolderBinding viewHolderBinding2 = this.views;
            // A rating of zero hides the hint and disables submit, so a rating above zero is
            // needed before submitting.
            if (f <= 0.0f) {
                ((TextView) viewHolderBinding2.feedbackText).setVisibility(8);
                ((LinearLayout) viewHolderBinding2.submitLayout).setEnabled(false);
                ((TextView) viewHolderBinding2.submitText).setEnabled(false);
            } else {
                ((TextView) viewHolderBinding2.feedbackText).setVisibility(0);
                ((LinearLayout) viewHolderBinding2.submitLayout).setEnabled(true);
                ((TextView) viewHolderBinding2.submitText).setEnabled(true);
            }
            // Ratings 1 and 2 keep the first drawable; 3, 5 and every other value pick their own.
            int drawableId = 2131231129;
            // For example, 4.0 keeps 2131231126 because the inner test needs exactly 5.0. Zero and
            // half steps such as 2.5 also end with 2131231126.
            if (f != 1.0f && f != 2.0f) {
                if (f == 3.0f) {
                    drawableId = 2131231128;
                } else {
                    drawableId = 2131231126;
                    if (f != 4.0f && f == 5.0f) {
                        drawableId = 2131231127;
                    }
                }
            }
            ImageView imageView = (ImageView) viewHolderBinding2.ratingImage;
            Context activity = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(activity, drawableId));
            // uiText stays empty for a zero rating, so the hint is blank there.
            String uiText = "";
            String messageText;
            String buttonText;
            if (f <= 0.0f) {
                messageText = activity.getResources().getString(2131952151);
                buttonText = activity.getResources().getString(2131952147);
            } else if (f <= 3.0f) {
                uiText = activity.getResources().getString(2131952165);
                messageText = activity.getResources().getString(2131952152);
                buttonText = activity.getResources().getString(2131952146);
            } else if (f > 3.0f) {
                uiText = activity.getResources().getString(2131952166);
                messageText = activity.getResources().getString(2131952153);
                buttonText = activity.getResources().getString(2131952147);
            } else {
                messageText = "";
                buttonText = "";
            }
            ((TextView) viewHolderBinding2.feedbackText).setText(uiText);
            ((TextView) viewHolderBinding2.titleText).setText(messageText);
            ((TextView) viewHolderBinding2.submitText).setText(buttonText);
        }
    }
}
