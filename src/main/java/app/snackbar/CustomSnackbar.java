/*
 * Builds and configures a Material bottom bar that shows one line of text. make finds a host view
 * by walking up from the given view. It picks one of two layouts depending on whether two theme
 * attributes resolve, inflates that layout and sets the message. getDuration adjusts the base
 * duration for accessibility, using the system's recommended timeout where it is available.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    public static final int[] THEME_ATTRS = {2130969626, 2130969628};
    public boolean accessibleAction;
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(final Context context, final ViewGroup parent, final SnackbarContentLayout content, final SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);

        // The manager comes from the parent's context, and getDuration reads it on each call.
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static CustomSnackbar make(LinearLayout view, String text) {
        ViewGroup parent = null;
        View currentView = view;

        // Walk up the hierarchy looking for a CoordinatorLayout or the content frame
        while (true) {
            // The walk stops at the first CoordinatorLayout or at the window's content frame. Any
            // other FrameLayout is kept as a fallback, and each one found further up replaces the
            // last. If the view is null or no FrameLayout lies above it, parent stays null and
            // make throws.
            if (currentView instanceof CoordinatorLayout) {
                parent = (ViewGroup) currentView;
                break;
            }
            if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    parent = (ViewGroup) currentView;
                    break;
                } else {
                    parent = (ViewGroup) currentView;
                }
            }
            if (currentView != null) {
                ViewParent parentView = currentView.getParent();
                if (parentView instanceof View) {
                    currentView = (View) parentView;
                } else {
                    currentView = null;
                }
            }
            if (currentView == null) {
                break;
            }
        }

        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        TypedArray attributes = context.obtainStyledAttributes(THEME_ATTRS);
        int snackbarStyleResId = attributes.getResourceId(0, -1);
        int snackbarButtonStyleResId = attributes.getResourceId(1, -1);
        // recycle must follow the reads, since the TypedArray cannot be used after it.
        attributes.recycle();

        int snackbarLayoutResId;
        // The first layout is used only when both style attributes resolve in the theme. If either
        // is missing, getResourceId returns -1 and the second layout is chosen.
        if (snackbarStyleResId != -1 && snackbarButtonStyleResId != -1) {
            snackbarLayoutResId = 2131558582;
        } else {
            snackbarLayoutResId = 2131558476;
        }
        // attachToRoot is false, so the content is handed to the bar's own view instead of being
        // added to the parent directly.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(snackbarLayoutResId, parent, false);

        CustomSnackbar snackbar = new CustomSnackbar(context, parent, content, content);

        SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);

        TextView messageView = contentLayout.getMessageView();
        messageView.setText(text);

        // 0 is Material's LENGTH_LONG duration.
        snackbar.setDuration(0);

        return snackbar;
    }


    @Override
    public final void dismiss() {
        // Dismisses with event code 3, Material's manual-dismiss event.
        dispatchDismiss(3);
    }


    @Override
    public final int getDuration() {
        int duration = super.getDuration();

        // -2 stands for an indefinite duration
        if (duration == -2) {
            return duration;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            int originalDuration = super.getDuration();

            // Content text and icons are always declared. Controls are added only when
            // accessibleAction is set, which lets the system recommend a longer timeout for bars
            // with an action.
            int accessibilityFlags = (this.accessibleAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT;
            return this.accessibilityManager.getRecommendedTimeoutMillis(originalDuration, accessibilityFlags);
        }

        // Before API 29, a bar with an action stays up indefinitely while touch exploration is on,
        // so a screen reader user can reach the action.
        if (this.accessibleAction && this.accessibilityManager.isTouchExplorationEnabled()) {
            return -2;
        }

        return duration;
    }
}
