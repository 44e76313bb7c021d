package unnamed;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Carries trace contexts across threads and marks traced sections of a thread's work.
 * {@link #CURRENT} is the trace context the thread works in; {@link #wrap} makes a task run in the
 * context it was wrapped in; {@link #setTracing} opens a section, traced or not, and
 * {@link #endTrace()} closes the innermost one.
 */
public final class Tracing {
    /** Read by callers before they use the class; always 0. */
    public static final long sequence = 0L;

    /** The trace context each thread works in; outside any, a context of the EMPTY trace (Traces). */
    public static final ThreadLocal CURRENT = Traces.currentContext;

    private static final ThreadLocal<ArrayDeque<Boolean>> sections =
            ThreadLocal.withInitial(ArrayDeque::new);

    /** Each thread's trace state (a TraceState): the one {@link Traces#threadState}. */
    public static final ThreadLocal threadState = Traces.threadState;

    private Tracing() {
    }

    /** Opens an untraced section of this thread's work; closing the scope closes it. */
    public static TraceCloseable openScope() {
        setTracing(false);
        return Tracing::endTrace;
    }

    /**
     * Puts trace on the thread's state and returns the trace it replaces. mode is 2 when the
     * state has a parent and 4 when it has none.
     */
    public static Trace setTrace(TraceState record, Trace trace, int mode) {
        Trace previous = record.trace;
        record.trace = trace;
        return previous;
    }

    /**
     * Starts span id (named name, with extras) under the thread's current span. The span has the
     * root span's clock: before tracing is set up it has none and records nothing. Closing it ends
     * it.
     */
    public static TraceSpan beginSpan(int id, String name, TraceContext extras, boolean traced) {
        TraceSpan span = new TraceSpan(RootSpanHolder.rootSpan.clock, id);
        span.start(null);
        return span;
    }

    /** Starts a span named by the trace name, with no extras; closing it ends it. */
    public static TraceSpan begin(TraceName name) {
        return beginSpan(32, name.value, TraceContextBuilder.EMPTY, true);
    }

    /** {@code task}, made to run in the trace context current now, on whatever thread runs it. */
    public static Runnable wrap(Runnable task) {
        Object context = CURRENT.get();
        return () -> {
            Object previous = CURRENT.get();
            CURRENT.set(context);
            try {
                task.run();
            } finally {
                CURRENT.set(previous);
            }
        };
    }

    /** Opens a traced section of this thread's work; closing the scope closes it. */
    public static TraceCloseable openTrace() {
        setTracing(true);
        return Tracing::endTrace;
    }

    /** Opens a section of this thread's work, traced when {@code traced} is true. */
    public static void setTracing(boolean traced) {
        sections.get().push(traced);
    }

    /** Closes the section {@link #setTracing} opened last on this thread. */
    public static void endTrace() {
        ArrayDeque<Boolean> open = sections.get();
        if (open.isEmpty()) {
            throw new IllegalStateException("endTrace without an open section");
        }
        open.pop();
    }

    /** The last value recorded for each metric (such as an ElementsMetrics constant). */
    public static final Map<Object, Long> metrics = new ConcurrentHashMap<>();

    /** Records value as the latest value of metric. */
    public static void recordMetric(Object metric, long value) {
        metrics.put(metric, value);
    }
}
