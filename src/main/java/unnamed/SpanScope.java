/*
 * Scope that creates a child span sharing the parent's clock, with flags 256; closing the scope
 * ends only that child span.
 */
package unnamed;

public final class SpanScope implements TraceScope {
    public final TraceSpan childSpan;
    public final TraceSpan parentSpan;

    public SpanScope(TraceSpan parentSpan) {
        this.childSpan = new TraceSpan(parentSpan.clock, 256);
        this.parentSpan = parentSpan;
    }

    @Override
    public final void close() {
        this.childSpan.end();
    }
}
