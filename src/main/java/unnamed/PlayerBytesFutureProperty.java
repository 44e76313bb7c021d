/*
 * The metadata entry under which a below-player slot keeps the future PlayerBytesFutureFunction
 * derives from the watch-next future; its class is the key, the future its value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PlayerBytesFutureProperty implements SlotMetadataEntry {
    public final ListenableFuture future;

    public PlayerBytesFutureProperty(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public Object value() {
        return this.future;
    }
}
