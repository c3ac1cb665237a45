/*
 * Shows the language picker screen, with a themed toolbar above a RecyclerView list. onCreate
 * inflates the layout, finds the toolbar and list views, and builds the binding from them. It then
 * colours the toolbar from the current theme, sets its title and back action, and attaches a
 * LanguageAdapter. If either view is missing, it throws with the resource name of that view.
 */
package net.wellania.wifi.speedtest;

import app.binding.DatabaseConnection;

import androidx.core.content.ContextCompat;

import app.databinding.ActivityLanguagesBinding;

import adapters.LanguageAdapter;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ThemedActivity;

import app.ui3.ClickHandler;

import views.ViewFinder;

public final class LanguagesActivity extends ThemedActivity {
    public ActivityLanguagesBinding binding;

    public final ActivityLanguagesBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_languages, null, false);
        // i always holds the id being looked up, so the exception below names the view that was
        // not found.
        int i = R.id.toolbar;
        View findChildViewById = ViewFinder.findChildViewById(R.id.toolbar, inflate);
        if (findChildViewById != null) {
            DatabaseConnection bind = DatabaseConnection.bind(findChildViewById);
            i = R.id.languages_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.languages_list, inflate);
            if (recyclerView != null) {
                // The inflated LinearLayout serves both as the root and as mainActivityLanguages.
                this.binding = new ActivityLanguagesBinding((LinearLayout) inflate, bind, (LinearLayout) inflate, recyclerView);
                setContentView((LinearLayout) getBinding().root);
                LinearLayout mainActivityLanguages = (LinearLayout) getBinding().mainActivityLanguages;
                applyWindowInsets(this, mainActivityLanguages, 30);
                // One theme colour tints both the title text and the back icon, so the two always
                // match.
                int i2 = getCurrentTheme().tintSet.toolbarTextColor;
                ((TextView) ((DatabaseConnection) getBinding().toolbar).titleView).setTextColor(ContextCompat.getColor(this, i2));
                ColorStateList colorStateList = ContextCompat.getColorStateList(this, i2);
                ((ImageView) ((DatabaseConnection) getBinding().toolbar).backButton).setImageTintList(colorStateList);
                ((TextView) ((DatabaseConnection) getBinding().toolbar).titleView).setText(getResources().getString(R.string.languages_screen));
                ((ImageView) ((DatabaseConnection) getBinding().toolbar).backButton).setOnClickListener(new ClickHandler(this, 10));
                ((RecyclerView) getBinding().languagesList).setAdapter(new LanguageAdapter(this, getCurrentTheme().dividerStyle.languageColor));
                // Returning here means the final throw is reached only when a lookup failed.
                return;
            }
        }
        // For example, a missing list view puts the resource name of R.id.languages_list into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
