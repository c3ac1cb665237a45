package listeners;

import net.wellania.wifi.speedtest.ServerListActivity;

/** Hands a server list click to the server list screen that owns the list. */
public final class ProviderWrapper {
    public final ServerListActivity owner;

    public ProviderWrapper(ServerListActivity owner) {
        this.owner = owner;
    }
}
