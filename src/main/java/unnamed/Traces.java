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

    /** The trace context each thread works in; unset outside any. */
    public static final ThreadLocal currentContext = new ThreadLocal();

    private Traces() {
    }
}
