package unnamed;

/**
 * The span of onPostResume and the helper whose resume it completes.
 */
public final class PostResumeTraceScope {
    public final TraceCloseable trace;
    public final ActivityTraceHelper helper;

    public PostResumeTraceScope(TraceCloseable trace, ActivityTraceHelper helper) {
        this.trace = trace;
        this.helper = helper;
    }
}
