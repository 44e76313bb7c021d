package unnamed;

/**
 * Closes a start-side lifecycle section (create, start, restart, resume): the section ends and
 * the activity's trace stays on the thread.
 */
public final class ResumeSpans implements TraceScope {
    public final ActivityTracer tracer;

    public ResumeSpans(ActivityTracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public final void close() {
        this.tracer.endLifecycle();
    }
}
