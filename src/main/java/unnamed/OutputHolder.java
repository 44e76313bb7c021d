/*
 * The measure output of one node, as LayoutBridge hands it to the node's handler: the handler
 * leaves its output in value during measure or layout (null for none), and the bridge keeps it for
 * the node.
 */
package unnamed;

public final class OutputHolder implements MeasureConstraints {
    public Object value;
}
