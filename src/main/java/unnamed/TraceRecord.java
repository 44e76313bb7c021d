package unnamed;

/**
 * A thread's trace record: the trace its work runs in now, and the span open on it, if any.
 */
public final class TraceRecord {
    public ContextElement trace;
    public ContextElement span;
}
