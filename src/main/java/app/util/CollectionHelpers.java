package app.util;

import android.content.Context;

import locale.LocaleHelper;

/**
 * Context helpers shared by the activities.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Wraps the base context so that its resources load in the given language.
     */
    public static Context createLocaleContext(Context context, String language) {
        return LocaleHelper.wrapWithLocale(context, language);
    }
}
