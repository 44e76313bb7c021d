/*
 * Holds one AccountTracker, and inherits the shared NOOP constant from TraceHandleHolder.
 */
package unnamed;

public final class TracerHandle implements TraceHandleHolder {
    public final AccountTracker tracer;

    public TracerHandle(AccountTracker tracer) {
        this.tracer = tracer;
    }
}
