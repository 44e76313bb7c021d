/*
 * Holds the one shared no-op handle that span helpers return when no span is opened.
 */
package unnamed;

public interface TraceHandleHolder {
    public static final ScopedTrace NOOP = new NoopTraceHandle();
}
