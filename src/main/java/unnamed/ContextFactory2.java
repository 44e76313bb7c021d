/*
 * Makes the trace context element for work that starts where none is set. Its factory methods
 * (spanFor, newContext, fromState, resolve, createSpan) wait on the context element type
 * and on a trace state that compiles.
 */
package unnamed;

public final class ContextFactory2 {
    private ContextFactory2() {
    }

    /**
     * A new root trace element for work started from the thread state snapshot, which has no
     * element of its own.
     */
    public static ContextElement fromSnapshot(ContextSnapshot snapshot) {
        return new NamedTrace(null, "Missing Trace");
    }

    /** A new root trace element for work started in a trace context that has no element. */
    public static ContextElement create(TraceContext context) {
        return new NamedTrace(null, "Missing Trace");
    }
}
