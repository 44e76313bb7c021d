/*
 * The default the trace wrappers read before they wrap a step: value is the origin time of a trace
 * context (TraceContext.ORIGIN); the readers pass it on to nothing.
 */
package unnamed;

public final class TraceDefaults {
    public static final long value = TraceContext.ORIGIN;

    private TraceDefaults() {
    }
}
