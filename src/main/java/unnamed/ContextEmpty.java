package unnamed;

/**
 * The marker for "no trace context": a span, element or context slot holding it counts as empty,
 * and callers then create a fresh one. CURRENT is the per-thread context storage the tracer sets.
 */
public final class ContextEmpty {
    public static final Object INSTANCE = new ContextEmpty();
    public static final Object instance = INSTANCE;
    public static final Object EMPTY = INSTANCE;
    public static final Object NONE = INSTANCE;
    public static final Object SENTINEL = INSTANCE;
    public static final ThreadLocal CURRENT = new ThreadLocal();

    private ContextEmpty() {
    }

    @Override
    public final String toString() {
        return "NO_TRACE";
    }
}
