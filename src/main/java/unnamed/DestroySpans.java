package unnamed;

/**
 * Closes the destroy section: the section ends, the activity's trace is taken off the thread and
 * the activity drops its current trace.
 */
public final class DestroySpans implements TraceScope {
    public final ActivityTracer tracer;

    public DestroySpans(ActivityTracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public final void close() {
        this.tracer.endLifecycle();
        this.tracer.detachTrace();
        this.tracer.currentTrace = null;
    }
}
