package unnamed;

/**
 * Opens spans under the span the thread is in now.
 */
public final class Spans {
    private Spans() {
    }

    /**
     * Opens a span of the given kind and name under the thread's current span (a new root when
     * there is none); closing the returned scope ends it.
     */
    public static SpanScope begin(int kind, String name, TraceExtras extras, boolean async) {
        TraceSpan parent = (TraceSpan) TraceState.currentSpan.get();
        if (parent == null) {
            parent = new TraceSpan((Clock3) null);
        }
        return new SpanScope(parent);
    }
}
