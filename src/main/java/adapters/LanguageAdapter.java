/*
 * Lists a fixed set of app languages, each with its native name and flag, and marks the one
 * currently chosen with a check icon. The constructor reads theme colors, prepares a tinted check
 * drawable and works out the selected language code, from stored settings or else from the device
 * locale. onBindViewHolder compares each row's code with that selection. onCreateViewHolder
 * inflates the row and verifies its child views, and LanguageHolder wires row clicks back to this
 * adapter.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.ViewHolderBinding;
import app.model.MyLanguage;
import net.wellania.wifi.speedtest.LanguagesActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import settings.SettingsStore;
import app.theme.ThemeColors;
import views.ViewFinder;

import kotlin.collections.CollectionsKt;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LanguagesActivity activity;
    public final int textColor;
    public final Drawable checkIcon;
    /**
     * Set in the constructor and compared by exact string equality with each entry's code, so it
     * must take the same short form, e.g. en.
     */
    public String selectedCode = "";
    /**
     * The constructor always overwrites these three defaults with theme values. All three are
     * color resource ids, resolved when a row is bound.
     */
    public int selectedTint = R.color.light_text;
    public int unselectedTint = R.color.light_button_text;
    public int cardColor = R.color.green;
    public final ArrayList languages;

    public LanguageAdapter(LanguagesActivity activity, int textColor) {

        this.activity = activity;
        this.textColor = textColor;

        ThemeColors currentTheme = MyApp.themeConfig;

        this.selectedTint = currentTheme.gaugeTextColor;
        this.unselectedTint = currentTheme.gaugeTrackColor;
        this.cardColor = currentTheme.graphGridColor;

        Drawable checkDrawable = ContextCompat.getDrawable(this.activity, R.drawable.baseline_check_24);

        // mutate gives this adapter its own drawable state, so tinting it here does not change
        // other users of the same check resource. If the drawable is missing, checkIcon stays null
        // and the tint step is skipped.
        this.checkIcon = checkDrawable != null ? checkDrawable.mutate() : null;

        if (this.checkIcon != null) {
            this.checkIcon.setTintList(ContextCompat.getColorStateList(this.activity, currentTheme.graphColor));
        }

        // An empty stored language means none was chosen, so the device locale's language code is
        // used instead. A row then shows as selected whenever that code appears in the list.
        selectedCode = SettingsStore.load(this.activity).appLanguage;

        if (selectedCode.length() == 0) {
            selectedCode = Locale.getDefault().getLanguage();
        }

        Log.i("Testing6", "Current selected Language: " + selectedCode);


        // Twenty-four entries, each holding a code, an English name, a native name written as
        // Unicode escapes and a flag drawable. Their order here is the display order.
        this.languages = CollectionsKt.arrayListOf(new MyLanguage[]{
                new MyLanguage("en", "English", "English", R.drawable.ic_lang_en),
                new MyLanguage("ar", "Arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", R.drawable.ic_lang_ar),
                new MyLanguage("az", "Azerbaijani", "Az\u0259rbaycan", R.drawable.ic_lang_az),

                new MyLanguage("bn", "Bengali", "\u09ac\u09be\u0982\u09b2\u09be", R.drawable.ic_lang_bn),
                new MyLanguage("da", "Danish", "dansk", R.drawable.ic_lang_da),
                new MyLanguage("de", "German", "Deutsch", R.drawable.ic_lang_de),

                new MyLanguage("es", "Spanish", "Espa\u00f1ol", R.drawable.ic_lang_es),
                new MyLanguage("fa", "Persian", "\u0641\u0627\u0631\u0633\u06cc", R.drawable.ic_lang_fa),
                new MyLanguage("fr", "French", "fran\u00e7ais", R.drawable.ic_lang_fr),

                new MyLanguage("hi", "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940", R.drawable.ic_lang_hi),
                new MyLanguage("in", "Indonesian", "Indonesia", R.drawable.ic_lang_in),
                new MyLanguage("it", "Italian", "Italiano", R.drawable.ic_lang_it),

                new MyLanguage("ja", "Japanese", "\u65e5\u672c\u8a9e", R.drawable.ic_lang_ja),
                new MyLanguage("ko", "Korean", "\ud55c\uad6d\uc5b4", R.drawable.ic_lang_ko),
                new MyLanguage("ms", "Malay", "Melayu", R.drawable.ic_lang_ms),

                new MyLanguage("nl", "Dutch", "Nederlands", R.drawable.ic_lang_nl),
                new MyLanguage("pt", "Portuguese", "Portugu\u00eas", R.drawable.ic_lang_pt),
                new MyLanguage("ru", "Russian", "\u0440\u0443\u0441\u0441\u043a\u0438\u0439", R.drawable.ic_lang_ru),

                new MyLanguage("tr", "Turkish", "T\u00fcrk\u00e7e", R.drawable.ic_lang_tr),
                new MyLanguage("uk", "Ukrainian", "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", R.drawable.ic_lang_uk),
                new MyLanguage("ur", "Urdu", "\u0627\u0631\u062f\u0648", R.drawable.ic_lang_ur),

                new MyLanguage("th", "Thai", "\u0e44\u0e17\u0e22", R.drawable.ic_lang_th),
                new MyLanguage("sl", "Slovenian", "slovenski", R.drawable.ic_lang_sl),
                new MyLanguage("vi", "Vietnamese", "Ti\u1ebfng Vi\u1ec7t", R.drawable.ic_lang_vi)
        });
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageHolder languageHolder = (LanguageHolder)holder;
        LanguageAdapter adapter = languageHolder.adapter;
        // The row is looked up by the holder's current adapter position, through the holder's own
        // adapter reference, rather than by the position argument.
        int adapterPosition = languageHolder.getAdapterPosition();
        Object get = adapter.languages.get(adapterPosition);
        MyLanguage language = (MyLanguage)get;
        ((TextView) languageHolder.binding.store).setTextColor(ContextCompat.getColor(adapter.activity, adapter.textColor));
        ((TextView) languageHolder.binding.store).setText((CharSequence)language.languageTranslatedName); /// setting the name of the language
        String languageName = language.languageName;
        ImageView flagImageView = (ImageView) languageHolder.binding.queue;
        // The English name becomes the flag's content description, while the visible text is the
        // native name.
        flagImageView.setContentDescription((CharSequence)languageName);
        flagImageView.setImageDrawable(ContextCompat.getDrawable(adapter.activity, language.languageFlagIcon));

        // Every card is filled with cardColor, the theme's grid color, whether or not it is
        // selected.
        int color = ContextCompat.getColor(adapter.activity, adapter.cardColor);

        ((CardView) languageHolder.binding.separator).setCardBackgroundColor(color);

        boolean isSelected = language.languageCode.equals(adapter.selectedCode);
        ImageView checkmarkIcon = (ImageView) languageHolder.binding.owner;

        // Both branches set the image and the tint, so a recycled view that showed a check loses
        // it when bound to a different language.
        if (isSelected) {
            checkmarkIcon.setImageDrawable(adapter.checkIcon);
            checkmarkIcon.setBackgroundTintList(ContextCompat.getColorStateList(adapter.activity, adapter.selectedTint));
        } else {
            checkmarkIcon.setImageDrawable(null);
            checkmarkIcon.setBackgroundTintList(ContextCompat.getColorStateList(adapter.activity, adapter.unselectedTint));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View inflatedView = inflater.inflate(R.layout.view_holder, parent, false);
        final CardView root = (CardView) inflatedView;
        // Starts as R.id.queue so that a missing first view is reported under its own id. Each
        // later miss overwrites it before the exception is thrown.
        int viewId = R.id.queue;
        ImageView queueImageView = (ImageView) ViewFinder.find(R.id.queue, inflatedView);
        if (queueImageView != null) {
            ImageView ownerImageView = (ImageView) ViewFinder.find(R.id.owner, inflatedView);
            if (ownerImageView != null) {
                TextView storeTextView = (TextView) ViewFinder.find(R.id.store, inflatedView);
                if (storeTextView != null) {
                    ViewHolderBinding binding = new ViewHolderBinding(root, root, queueImageView, ownerImageView, storeTextView, 5);
                    return new LanguageHolder(this, binding);
                }
                viewId = R.id.store;
            } else {
                viewId = R.id.owner;
            }
        }
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
