/*
 * Lists theme previews for ThemeSelectionActivity and highlights the entry whose theme is
 * selectedTheme. onCreateViewHolder assembles the row binding by hand and wraps it in a
 * ThemeViewHolder. onBindViewHolder fills the preview image and name from a ThemeSliderItem and
 * tints the selection background. The tint fields hold color resource ids that are resolved
 * through the activity at bind time. selectedTheme is mutable, so reassigning it and rebinding the
 * rows moves the highlight.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.AppTheme;
import app.databinding.ViewHolderBinding;
import app.model.ThemeSliderItem;
import views.ViewFinder;
import providers.ProviderWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import net.wellania.wifi.speedtest.ThemeSelectionActivity;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public final ThemeSelectionActivity activity;
    /**
     * normalTint, selectedTint and textColor are color resource ids, not resolved colors. Each
     * bind resolves them with ContextCompat.
     */
    public int normalTint;
    public int selectedTint;
    /**
     * Compared by identity in onBindViewHolder; only the row whose theme is this same value gets
     * selectedTint.
     */
    public AppTheme selectedTheme;
    public int textColor;
    public final ArrayList themes;
    public final ProviderWrapper listener;

    @Override
    public final int getItemCount() {
        return this.themes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.activity).inflate(2131558632, parent, false);
        // missingId follows the lookup in progress, so the thrown exception names the first view
        // that was not found.
        int missingId = 2131362253;
        ImageView previewImage = (ImageView) ViewFinder.find(2131362253, view);
        if (previewImage != null) {
            RelativeLayout root = (RelativeLayout) view;
            missingId = 2131362651;
            RelativeLayout selectionBackground = (RelativeLayout) ViewFinder.find(2131362651, view);
            if (selectionBackground != null) {
                missingId = 2131363148;
                TextView nameText = (TextView) ViewFinder.find(2131363148, view);
                if (nameText != null) {
                    ViewHolderBinding binding = new ViewHolderBinding(root, previewImage, root, selectionBackground, nameText, 6);
                    return new ThemeViewHolder(this, binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
        Intrinsics.checkNotNullParameter(themeHolder, "holder");
        Object element = this.themes.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        ThemeSliderItem item = (ThemeSliderItem) element;
        ViewHolderBinding binding = themeHolder.binding;
        ((ImageView) binding.previewImage).setBackgroundTintList(ContextCompat.getColorStateList(this.activity, this.textColor));
        int color = ContextCompat.getColor(this.activity, this.normalTint);
        TextView nameView = (TextView) binding.nameText;
        nameView.setTextColor(color);
        Drawable image = ContextCompat.getDrawable(this.activity, item.displayImage);
        ((ImageView) binding.previewImage).setImageDrawable(image);
        nameView.setText(ContextCompat.getString(this.activity, item.displayName));
        // Selection is decided from the item at the holder's adapter position, not from the
        // element read above. During an ordinary bind both are the same index.
        int adapterPosition = themeHolder.getAdapterPosition();
        ArrayList themes = this.themes;
        AppTheme theme = ((ThemeSliderItem) themes.get(adapterPosition)).themeName;
        AppTheme selected = this.selectedTheme;
        RelativeLayout background = (RelativeLayout) binding.selectionBackground;
        // Both branches set a tint, so a recycled row never keeps an old highlight. Rows that are
        // not selected use a fixed color resource.
        if (theme == selected) {
            background.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, this.selectedTint));
        } else {
            background.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, 2131100617));
        }

    }

    public ThemeAdapter(ThemeSelectionActivity activity, AppTheme selectedThemeName, ArrayList themes, ProviderWrapper listener) {
        super();
        Intrinsics.checkNotNullParameter(selectedThemeName, "selectedThemeName");
        this.activity = activity;
        this.themes = themes;
        this.listener = listener;
        // selectedTint and normalTint start from the same color resource. textColor starts from a
        // different one.
        this.selectedTint = 2131100618;
        this.textColor = 2131100564;
        this.normalTint = 2131100618;
        this.selectedTheme = selectedThemeName;
    }

}
