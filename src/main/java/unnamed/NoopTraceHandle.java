/*
 * A ScopedTrace whose close and attachFuture do nothing, handed out when no span is opened.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class NoopTraceHandle implements ScopedTrace {
    @Override
    public final void close() {
    }

    @Override
    public final void attachFuture(ListenableFuture value) {
    }

    public NoopTraceHandle() {
    }
}
