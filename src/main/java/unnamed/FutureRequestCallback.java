/*
 * A request callback that is itself the future of the answer: whoever answers the request sets
 * future (a caption track list, a player response), and the callback completes with it.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureRequestCallback extends ForwardingListenableFuture.SimpleForwardingListenableFuture
        implements RequestCallback {
    public final SettableFuture future;

    public FutureRequestCallback(SettableFuture future) {
        super(future);
        this.future = future;
    }
}
