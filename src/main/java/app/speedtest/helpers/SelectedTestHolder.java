/*
 * Picks which speed-test server to use from three sources: an index chosen in this process into
 * the database server list, the saved favourite server, or a static default. It also keeps a
 * lazily made shared instance.
 */
package app.speedtest.helpers;

import java.util.List;

import app.base.ThemedActivity;
import app.speedtest.model.MyServer;
import app.support.AppUtils;
import net.wellania.wifi.speedtest.databases.AppDatabase;

public final class SelectedTestHolder {
    /**
     * -1 means no server has been chosen; any other value is used as an index into the list
     * returned by getAllServers.
     */
    public static int selectedIndex = -1;

    /**
     * Static and starts null, so resolveTest returns null on the fallback path until something
     * assigns it.
     */
    public static MyServer defaultTest;

    public static volatile SelectedTestHolder instance;

    // A chosen index wins, then a saved favourite server, then the default one.
    public static MyServer resolveTest(ThemedActivity activity) {
        // Loads every server on each call, even when the result ends up being the favourite or the
        // default.
        List<MyServer> liveTestServers = AppDatabase.lock.getDatabase(activity).getMainDao().getAllServers();
        MyServer result = null;
        MyServer userBestServer = AppUtils.readFavoriteServer(activity);

        // An index outside the list makes get throw; the exception is printed and null is
        // returned. Example: selectedIndex 5 with three servers returns null rather than the
        // favourite.
        if (selectedIndex != -1) {
            try {
                result = liveTestServers.get(selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ((userBestServer.host.length() > 0 && userBestServer.uploadAddress.length() > 0)) {
            // The favourite wins only when both host and uploadAddress are non-empty; otherwise
            // the default is used.
            result = userBestServer;
        } else {
            result = defaultTest;
        }
        return result;
    }

    /**
     * Double-checked locking on the class object; the volatile field makes the unlocked first read
     * safe once the instance is published.
     */
    public static SelectedTestHolder ensureInitialized() {
        SelectedTestHolder current = instance;
        if (current == null) {
            synchronized (SelectedTestHolder.class) {
                current = instance;
                if (current == null) {
                    current = new SelectedTestHolder();
                    instance = current;
                }
            }
        }
        return current;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Only makes sure the shared instance exists; it does not reset selectedIndex or
         * defaultTest.
         */
        public final void refresh() {
            ensureInitialized();
        }
    }
}
