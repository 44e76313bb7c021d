package unnamed;

/**
 * The span of onPostResume, with the tracer whose saved thread trace is put back after it.
 */
public final class PostResumeSpans {
    public final TraceScope scope;
    public final ActivityTracer tracer;

    public PostResumeSpans(TraceScope scope, ActivityTracer tracer) {
        this.scope = scope;
        this.tracer = tracer;
    }
}
