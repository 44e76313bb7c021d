package unnamed;

/**
 * The per-thread trace state: {@link #threadState} holds each thread's trace state,
 * {@link #currentContext} the trace context the thread works in; {@link #EMPTY} is the trace of
 * work that belongs to none.
 */
public final class Traces {
    /** The trace of work that belongs to no trace. */
    public static final Trace EMPTY = new Trace() {
        @Override
        public String toString() {
            return "Traces.EMPTY";
        }
    };

    /** Each thread's trace state (a TraceState); a thread gets a fresh one on first use. */
    public static final TraceStateHolder threadState = new TraceStateHolder();

    /** The trace context each thread works in; outside any, a context of the EMPTY trace. */
    public static final ThreadLocal currentContext = ThreadLocal.withInitial(() -> new TraceContext(EMPTY));

    private Traces() {
    }

    /** Starts span id, named by owner's simple name and name, under the root span's clock. */
    public static SpanScope startSpan(int id, Class<?> owner, String name) {
        return new SpanScope(Tracing.beginSpan(id, owner.getSimpleName() + ":" + name,
                TraceContextBuilder.EMPTY, true));
    }
}
