package unnamed;

/**
 * Closes a teardown lifecycle section (pause, stop, save state): the section ends and the
 * activity's trace is taken off the thread; the activity keeps its current trace.
 */
public final class StopSpans implements TraceScope {
    public final ActivityTracer tracer;

    public StopSpans(ActivityTracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public final void close() {
        this.tracer.endLifecycle();
        this.tracer.detachTrace();
    }
}
