package unnamed;

/**
 * The root span: the marker a thread's trace holds when no span is current. It never starts;
 * callers compare against it (ROOT, EMPTY, NONE and none are the names they give it).
 */
public final class TraceSpans {
    public static final TraceSpan ROOT = new TraceSpan((Clock3) null, 0);
    public static final TraceSpan EMPTY = ROOT;
    public static final TraceSpan NONE = ROOT;
    public static final TraceSpan none = ROOT;

    private TraceSpans() {}
}
