package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that forwards everything to the future it wraps (delegate).
 */
public abstract class WrappedFuture extends ForwardingListenableFuture {
    public final ListenableFuture delegate;

    protected WrappedFuture(ListenableFuture delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    protected final ListenableFuture delegate() {
        return this.delegate;
    }
}
