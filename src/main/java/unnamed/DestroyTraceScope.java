package unnamed;

/**
 * Closes the span of onDestroy: the helper's lifecycle span ends, the helper is reset and its
 * current trace is cleared.
 */
public final class DestroyTraceScope implements TraceCloseable {
    public final ActivityTraceHelper helper;

    public DestroyTraceScope(ActivityTraceHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void close() {
        this.helper.endLifecycleSpan();
        this.helper.reset();
        this.helper.current = null;
    }
}
