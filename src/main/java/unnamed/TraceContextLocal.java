/*
 * The thread's current trace context as the future chains read it (Tracer.THREAD_STATE): get gives
 * the TraceContext of Tracing.CURRENT, or one with no trace when the thread holds something else.
 */
package unnamed;

public final class TraceContextLocal {
    public Object get() {
        Object current = Tracing.CURRENT.get();
        return current instanceof TraceContext ? current : new TraceContext(null);
    }
}
