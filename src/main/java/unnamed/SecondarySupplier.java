/*
 * Supplies AdCenterWebViewClient.secondaryLazy: what the client's providerC supplies
 * (the client's lazies take its providers B to E in order).
 */
package unnamed;

import java.util.function.Supplier;

public final class SecondarySupplier implements Supplier {
    private final AdCenterWebViewClient client;

    public SecondarySupplier(AdCenterWebViewClient client) {
        this.client = client;
    }

    @Override
    public Object get() {
        return this.client.providerC.get();
    }
}
