package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app's fluent wrapper of a ListenableFuture: it forwards to the future it wraps.
 */
public final class ListenableFutureWrapper extends FluentWrappedFuture {
    public ListenableFutureWrapper(ListenableFuture delegate) {
        super(delegate);
    }
}
