package valrotix.mobilestream.extension.mask;

import android.util.Log;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * A {@link ProxySelector} that connects to localhost and 127.0.0.1 directly and
 * sends everything else through the given proxies.
 */
public final class LocalBypassProxySelector extends ProxySelector {

    /** The proxies for all non-local hosts. */
    public final List proxies;

    public LocalBypassProxySelector(List originalProxies) {
        this.proxies = originalProxies;
    }

    @Override
    public final List select(URI uri) {
        String host = uri == null ? null : uri.getHost();
        // The comparison is exact, so "::1", other loopback addresses and "LOCALHOST" still go
        // through the proxies.
        if (host != null && (host.equals("localhost") || host.equals("127.0.0.1"))) {
            return Collections.singletonList(Proxy.NO_PROXY);
        }
        // The same list instance is returned for every other host, and also when the URI is null.
        return proxies;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        Log.w("MSP-PROXY", "proxy connection failed for "
                + (uri == null ? "?" : uri.getHost()) + ": " + ioe);
    }
}
