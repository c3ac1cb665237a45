package providers;

import net.wellania.wifi.speedtest.ThemeSelectionActivity;

/** Hands a theme list click to the theme screen that owns the list. */
public final class ProviderWrapper {
    public final ThemeSelectionActivity owner;

    public ProviderWrapper(ThemeSelectionActivity owner) {
        this.owner = owner;
    }
}
