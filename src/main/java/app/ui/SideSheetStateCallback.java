/*
 * One object serving two roles, with target and value interpreted per role. As an accessibility
 * action, it sets a SideSheetBehavior to the state in value. As a Lottie value callback, it turns
 * value, a color resource id, into a color filter using a SpeedTestingFragment's context. The
 * caller must pass the target type that matches the role used, or the cast fails when the object
 * is invoked.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.home.SpeedTestingFragment;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.google.android.material.sidesheet.SideSheetBehavior;
import androidx.core.content.ContextCompat;

public final class SideSheetStateCallback implements AccessibilityViewCommand, SimpleLottieValueCallback {
    public final Object target;
    public final int value;

    public SideSheetStateCallback(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    @Override // accessibility.ViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int i = this.value;
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        sideSheetBehavior.setState(i);
        // Returning true reports the action as handled.
        return true;
    }

    @Override // com.airbnb.lottie.value.SimpleLottieValueCallback
    public Object getValue(LottieFrameInfo lottieFrameInfo) {
        // requireContext throws if the fragment is detached when Lottie asks for the value.
        // SRC_ATOP recolors the drawn pixels while keeping their alpha.
        return new PorterDuffColorFilter(ContextCompat.getColor(((SpeedTestingFragment) this.target).requireContext(), this.value), PorterDuff.Mode.SRC_ATOP);
    }
}
