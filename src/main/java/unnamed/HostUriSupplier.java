/*
 * Supplies AdCenterWebViewClient.hostUriLazy: the uri of the ad center page, whose host a URL load
 * must match, from the client's providerE (the client's lazies take its providers B to E in
 * order); a string is parsed.
 */
package unnamed;

import android.net.Uri;

import java.util.function.Supplier;

public final class HostUriSupplier implements Supplier {
    private final AdCenterWebViewClient client;

    public HostUriSupplier(AdCenterWebViewClient client) {
        this.client = client;
    }

    @Override
    public Object get() {
        Object value = this.client.providerE.get();
        return value instanceof Uri ? value : Uri.parse(String.valueOf(value));
    }
}
