package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app's fluent wrapper of a ListenableFuture: it forwards to the future it wraps.
 */
public final class ListenableFutureWrapper extends bapw {
    public ListenableFutureWrapper(ListenableFuture delegate) {
        super(delegate);
    }
}
