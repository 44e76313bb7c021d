/*
 * A thread's trace state: element is the trace element current on the thread, null (or
 * ContextEmpty.INSTANCE) when none is.
 */
package unnamed;

public final class ContextSnapshot {
    public ContextElement element;
}
