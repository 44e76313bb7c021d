/*
 * The metadata entry under which a fullscreen engagement slot keeps the watch-next future of the
 * ad's content (InstreamAdSlotsSupplier); its class is the key, the future its value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureEntry implements SlotMetadataEntry {
    public final ListenableFuture future;

    public FutureEntry(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public Object value() {
        return this.future;
    }
}
