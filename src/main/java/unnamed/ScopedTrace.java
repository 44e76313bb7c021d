/*
 * A trace scope that a future can keep open: attachFuture hands it the future whose completion
 * ends it (NoopTraceHandle, the handle when tracing is off, ignores both).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ScopedTrace extends TraceScope {
    void attachFuture(ListenableFuture future);
}
