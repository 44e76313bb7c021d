/*
 * A point of a fragment's trace: the trace element its callbacks run under.
 */
package unnamed;

public final class TraceNode {
    public final ContextElement element;

    public TraceNode(ContextElement element) {
        this.element = element;
    }
}
