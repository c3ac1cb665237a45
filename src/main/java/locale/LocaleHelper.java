package locale;

import android.content.Context;
import android.content.res.Configuration;
import app.speedtest.helpers.WrappedContext;
import java.util.Locale;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * Returns a context whose resources load in the given language, and makes that language the
     * default locale of the process.
     */
    public static WrappedContext wrapWithLocale(Context context, String languageCode) {
        Locale locale = Locale.forLanguageTag(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new WrappedContext(context.createConfigurationContext(configuration));
    }
}
