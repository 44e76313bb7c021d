/*
 * Takes the trace a callback is to run in when the current context has none: the context itself
 * stands for it.
 */
package unnamed;

public final class TraceCapture {
    private TraceCapture() {
    }

    public static Trace snapshot(TraceContext context) {
        return new ContextTrace(context);
    }

    /** A trace that is the snapshot of a context. */
    private static final class ContextTrace implements Trace {
        final TraceContext context;

        ContextTrace(TraceContext context) {
            this.context = context;
        }
    }
}
