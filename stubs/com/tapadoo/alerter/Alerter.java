// Stand-in for Alerter (com.tapadoo.android:alerter): builder that shows one Alert banner at the top of an activity's window.
// Usage as in the real library: Alerter.create(activity).setTitle(..).setText(..).show().
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.ref.WeakReference;

public final class Alerter {
    private static WeakReference<ViewGroup> decorView;
    private Alert alert;

    private Alerter() {
    }

    public static Alerter create(Activity activity) {
        return create(activity, 0);
    }

    public static Alerter create(Activity activity, int layoutId) {
        Alerter alerter = new Alerter();
        clearCurrent(activity);
        if (activity.getWindow() != null) {
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            decorView = new WeakReference<>(root);
            alerter.alert = new Alert(activity, layoutId);
        }
        return alerter;
    }

    /** Removes any Alert shown in this activity's window. */
    public static void clearCurrent(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child instanceof Alert) {
                ((Alert) child).hide();
            }
        }
    }

    public static void hide() {
        ViewGroup root = decorView == null ? null : decorView.get();
        if (root == null) {
            return;
        }
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child instanceof Alert) {
                ((Alert) child).hide();
            }
        }
    }

    public static boolean isShowing() {
        ViewGroup root = decorView == null ? null : decorView.get();
        if (root == null) {
            return false;
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Alert) {
                return true;
            }
        }
        return false;
    }

    public Alert show() {
        final ViewGroup root = decorView == null ? null : decorView.get();
        if (alert == null || root == null) {
            return null;
        }
        final Alert shown = alert;
        root.post(() -> {
            if (shown.getParent() == null) {
                root.addView(shown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
                shown.scheduleHide();
            }
        });
        return shown;
    }

    public Alerter setTitle(int titleId) {
        if (alert != null) {
            alert.setTitle(alert.getContext().getString(titleId));
        }
        return this;
    }

    public Alerter setTitle(CharSequence title) {
        if (alert != null) {
            alert.setTitle(title);
        }
        return this;
    }

    public Alerter setTitleAppearance(int textAppearance) {
        if (alert != null) {
            alert.setTitleAppearance(textAppearance);
        }
        return this;
    }

    public Alerter setText(int textId) {
        if (alert != null) {
            alert.setText(alert.getContext().getString(textId));
        }
        return this;
    }

    public Alerter setText(CharSequence text) {
        if (alert != null) {
            alert.setText(text);
        }
        return this;
    }

    public Alerter setTextAppearance(int textAppearance) {
        if (alert != null) {
            alert.setTextAppearance(textAppearance);
        }
        return this;
    }

    public Alerter setIcon(int iconId) {
        if (alert != null) {
            alert.setIcon(iconId);
        }
        return this;
    }

    public Alerter setIcon(android.graphics.drawable.Drawable drawable) {
        if (alert != null) {
            alert.setIcon(drawable);
        }
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        if (alert != null) {
            alert.setIconColorFilter(color);
        }
        return this;
    }

    public Alerter showIcon(boolean show) {
        if (alert != null) {
            alert.showIcon(show);
        }
        return this;
    }

    public Alerter hideIcon() {
        return showIcon(false);
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        if (alert != null) {
            alert.setAlertBackgroundColor(alert.getContext().getColor(colorResId));
        }
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        if (alert != null) {
            alert.setAlertBackgroundColor(color);
        }
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        if (alert != null) {
            alert.setDuration(milliseconds);
        }
        return this;
    }

    public Alerter enableInfiniteDuration(boolean infiniteDuration) {
        if (alert != null && infiniteDuration) {
            alert.setDuration(0L);
        }
        return this;
    }

    public Alerter setDismissable(boolean dismissable) {
        if (alert != null) {
            alert.setDismissible(dismissable);
        }
        return this;
    }

    /** Tapping already dismisses the stand-in banner. */
    public Alerter enableSwipeToDismiss() {
        return this;
    }

    public Alerter enableVibration(boolean enable) {
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        if (alert != null) {
            alert.setOnClickListener(listener);
        }
        return this;
    }

    public Alert getAlert() {
        return alert;
    }
}
