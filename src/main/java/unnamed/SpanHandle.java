/*
 * The handle of a started span (Tracers, AccountTracker.beginTrace): trace is the span; closing
 * the handle ends it, or has an attached future end it once done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SpanHandle implements ScopedTrace {
  public final TraceSpan trace;

  public SpanHandle(TraceSpan trace) {
    this.trace = trace;
  }

  @Override
  public final void attachFuture(ListenableFuture future) {
    trace.attachFuture(future);
  }

  @Override
  public final void close() {
    trace.close();
  }
}
