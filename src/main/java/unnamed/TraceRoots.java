package unnamed;

/**
 * The root trace: the trace of work started outside any other trace.
 */
public final class TraceRoots {
    public static final Trace ROOT = new Trace() {
        @Override
        public String toString() {
            return "TraceRoots.ROOT";
        }
    };

    private TraceRoots() {
    }

    /** The state's trace when it has one, else the root trace. */
    public static Trace currentOrRoot(TraceState state) {
        Trace trace = state.trace;
        return trace == null || trace == Traces.EMPTY ? ROOT : trace;
    }
}
