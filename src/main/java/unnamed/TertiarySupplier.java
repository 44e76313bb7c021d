/*
 * Supplies AdCenterWebViewClient.tertiaryLazy: what the client's providerD supplies
 * (the client's lazies take its providers B to E in order).
 */
package unnamed;

import java.util.function.Supplier;

public final class TertiarySupplier implements Supplier {
    private final AdCenterWebViewClient client;

    public TertiarySupplier(AdCenterWebViewClient client) {
        this.client = client;
    }

    @Override
    public Object get() {
        return this.client.providerD.get();
    }
}
