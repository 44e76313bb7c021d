/*
 * Supplies AdCenterWebViewClient.adListenerLazy: the ad listener (an AdListener or null) that the client's providerB supplies
 * (the client's lazies take its providers B to E in order).
 */
package unnamed;

import java.util.function.Supplier;

public final class AdListenerSupplier implements Supplier {
    private final AdCenterWebViewClient client;

    public AdListenerSupplier(AdCenterWebViewClient client) {
        this.client = client;
    }

    @Override
    public Object get() {
        return this.client.providerB.get();
    }
}
