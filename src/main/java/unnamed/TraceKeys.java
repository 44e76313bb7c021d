package unnamed;

/**
 * The attribute keys of trace contexts, and the context used where a caller gives none.
 */
public final class TraceKeys {
    public static final TraceContext defaultContext = TraceContextBuilder.EMPTY;

    /** The lifecycle event (a LifecycleEvent) a section stands for. */
    public static final String eventType = "eventType";

    /** The same as defaultContext and eventType, as MainActivity names them. */
    public static final TraceContext DEFAULTS = defaultContext;

    public static final String LIFECYCLE_EVENT = eventType;

    private TraceKeys() {
    }
}
