package unnamed;

/**
 * Closes the span of a stopping lifecycle callback (pause, stop, save state): the helper's
 * lifecycle span ends and the helper is reset.
 */
public final class StopTraceScope implements TraceCloseable {
    public final ActivityTraceHelper helper;

    public StopTraceScope(ActivityTraceHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void close() {
        this.helper.endLifecycleSpan();
        this.helper.reset();
    }
}
