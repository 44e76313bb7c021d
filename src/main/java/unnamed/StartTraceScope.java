package unnamed;

/**
 * Closes the span of a starting lifecycle callback (create, start, resume, restart): the
 * helper's lifecycle span ends.
 */
public final class StartTraceScope implements TraceCloseable {
    public final ActivityTraceHelper helper;

    public StartTraceScope(ActivityTraceHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void close() {
        this.helper.endLifecycleSpan();
    }
}
