/*
 * The metadata entry under which a below-player immersive slot keeps the future
 * ResolvedFutureFunction derives from the watch-next future; its class is the key, the future its
 * value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResolvedFutureProperty implements SlotMetadataEntry {
    public final ListenableFuture future;

    public ResolvedFutureProperty(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public Object value() {
        return this.future;
    }
}
