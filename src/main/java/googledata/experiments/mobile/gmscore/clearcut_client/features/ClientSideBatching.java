/*
 * The clearcut client's client-side batching feature: its supplier hands out the one flag object
 * that says, per context, whether batching's debug entries are recorded.
 */
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ClientSideBatchingFlag;

public final class ClientSideBatching implements Supplier<ClientSideBatchingFlag> {

    public static final ClientSideBatching INSTANCE = new ClientSideBatching();
    public final Supplier<ClientSideBatchingFlag> supplier;

    public ClientSideBatching() {
        supplier = Suppliers.ofInstance(new ClientSideBatchingFlag());
    }

    @Override
    public final ClientSideBatchingFlag get() {
        return supplier.get();
    }
}
