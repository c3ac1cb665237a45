/*
 * Proxy selector that sends every connection direct. select rejects a null URI and otherwise
 * returns only Proxy.NO_PROXY, and connection failures are ignored.
 */
package app.net.proxy;


import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    /**
     * The class holds no state, so one shared object serves all callers.
     */
    public static final NoProxySelector instance = new NoProxySelector();

    @Override
    public List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
