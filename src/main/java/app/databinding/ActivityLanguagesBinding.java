package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DatabaseConnection;
import net.wellania.wifi.speedtest.R;

/**
 * Binding shared by several layouts: the language screen, the rows of the theme sheet's icon and
 * ring lists, and the Home promotion slides. Fields are typed Object, as in the other merged
 * bindings; each constructor fills the ones of its layout.
 */
public final class ActivityLanguagesBinding {
    public Object root;
    public Object toolbar;
    public Object mainActivityLanguages;
    public Object languagesList;
    public Object icon;
    public Object secondary;
    public Object tertiary;
    public Object row;

    /** R.layout.activity_languages. */
    public ActivityLanguagesBinding(LinearLayout root, DatabaseConnection toolbar, LinearLayout mainActivityLanguages, RecyclerView languagesList) {
        this.root = root;
        this.toolbar = toolbar;
        this.mainActivityLanguages = mainActivityLanguages;
        this.languagesList = languagesList;
    }

    /** A Home promotion slide: picture, heading and sub-heading. */
    public ActivityLanguagesBinding(RelativeLayout root, ImageView icon, TextView secondary, TextView tertiary) {
        this.root = root;
        this.icon = icon;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** A theme sheet row: the style picture, its check mark and the clickable area. */
    private ActivityLanguagesBinding(RelativeLayout root, ImageView icon, ImageView checkMark, RelativeLayout clickArea) {
        this.root = root;
        this.icon = icon;
        this.secondary = checkMark;
        this.tertiary = clickArea;
        this.row = clickArea;
    }

    /** Inflates a theme sheet row (R.layout.screens_style_item) without attaching it to parent. */
    public static ActivityLanguagesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.screens_style_item, parent, false);
        int id = R.id.style_item_icon;
        ImageView icon = view.findViewById(id);
        if (icon != null) {
            id = R.id.style_item_check;
            ImageView checkMark = view.findViewById(id);
            if (checkMark != null) {
                id = R.id.style_item_click;
                RelativeLayout clickArea = view.findViewById(id);
                if (clickArea != null) {
                    return new ActivityLanguagesBinding((RelativeLayout) view, icon, checkMark, clickArea);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /* The silver plan list (layout 2131558522): its four plan boxes. */
    public Object subscription3Month;
    public Object subscriptionLifetime;
    public Object subscriptionMonthly;
    public Object subscriptionYearly;

    public ActivityLanguagesBinding(LinearLayout root, View subscription3Month, View subscriptionLifetime, View subscriptionMonthly, View subscriptionYearly) {
        this.root = root;
        this.subscription3Month = subscription3Month;
        this.subscriptionLifetime = subscriptionLifetime;
        this.subscriptionMonthly = subscriptionMonthly;
        this.subscriptionYearly = subscriptionYearly;
    }
}
