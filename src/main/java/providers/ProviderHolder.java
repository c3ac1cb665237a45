package providers;

import app.model.ShareResultCustomisation;
import net.wellania.wifi.speedtest.ShareResultActivity;

/**
 * Receives the share-screen section choices: each save applies them to the share result screen,
 * so a toggled section shows or hides at once.
 */
public final class ProviderHolder {
    public final ShareResultActivity activity;
    public final int kind;

    public ProviderHolder(ShareResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void save(ShareResultCustomisation customisation) {
        activity.applyCustomisation(customisation);
    }
}
