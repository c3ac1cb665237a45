package adloader;

import app.ads.AdMobManager;

/** Companion of AdMobManager: hands out the one AdMobManager of the process. */
public final class AdLoaderFactory {
    public final int kind;

    public AdLoaderFactory(int kind) {
        this.kind = kind;
    }

    public final AdMobManager getInstance() {
        AdMobManager current = AdMobManager.instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            AdMobManager manager = AdMobManager.instance;
            if (manager == null) {
                manager = new AdMobManager();
                AdMobManager.instance = manager;
            }
            return manager;
        }
    }

    /** The same AdMobManager, as the comparison screen asks for it. */
    public final AdMobManager getAdMobManager() {
        return getInstance();
    }
}
