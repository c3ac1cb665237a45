package ads;

import android.content.Context;

/**
 * Dependency provider that supplies lazily-initialized singleton instances
 * of ad-related entities.
 */
public final class AdsInstanceProvider {
    /**
     * Returns the shared instance of AdDialogPresenter, creating it
     * in a thread-safe manner if it hasn't been initialized yet.
     */
    public AdDialogPresenter getDialogPresenter() {
        // Fast path is an unlocked read of the volatile field. The re-read under the lock stops
        // two callers of this provider from each creating an instance.
        AdDialogPresenter presenter = AdDialogPresenter.instance;

        if (presenter != null) {
            return presenter;
        }

        synchronized(this) {
            presenter = AdDialogPresenter.instance;

            if (presenter == null) {
                presenter = new AdDialogPresenter();
                AdDialogPresenter.instance = presenter;
            }

            return presenter;
        }
    }

    /**
     * Returns the shared instance of ConsentManager bound to the given context,
     * initializing it lazily in a thread-safe manner.
     *
     * @param context Application or activity context used to create the instance.
     */
    public ConsentManager getConsentManager(Context context) {
        final ConsentManager current = ConsentManager.instance;

        if (current != null) {
            return current;
        }

        // Only the first caller's context is used. Later calls get that instance whatever context
        // they pass.
        synchronized(this) {
            ConsentManager manager = ConsentManager.instance;

            if (manager == null) {
                manager = new ConsentManager(context);
                ConsentManager.instance = manager;
            }

            return manager;
        }
    }
}
