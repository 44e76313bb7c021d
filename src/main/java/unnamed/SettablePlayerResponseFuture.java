/*
 * A PlayerResponseFuture that a player loader completes by setting its future.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class SettablePlayerResponseFuture extends ForwardingListenableFuture implements PlayerResponseFuture {
    public final SettableFuture future;

    public SettablePlayerResponseFuture(SettableFuture future) {
        this.future = future;
    }

    @Override
    protected final ListenableFuture delegate() {
        return this.future;
    }
}
