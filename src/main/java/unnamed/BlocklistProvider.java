/*
 * Holds the warm-up blocklist of Elements updates. With its backend flag set the processor reads
 * blocklist, a live set that a BlocklistUpdater keeps current from dataStore once subscribed is
 * set (empty until the store gives a value); otherwise it takes the blocklist of the snapshot
 * snapshotSupplier gives on each call.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BlocklistProvider {
    public final Backend backend;
    public final ProtoDataStore dataStore;
    public final Supplier snapshotSupplier;
    public final AtomicBoolean subscribed = new AtomicBoolean(false);
    public volatile Set blocklist = Collections.emptySet();

    public BlocklistProvider(Backend backend, ProtoDataStore dataStore, Supplier snapshotSupplier) {
        this.backend = backend;
        this.dataStore = dataStore;
        this.snapshotSupplier = snapshotSupplier;
    }
}
