/*
 * The child messages of a node as LayoutBridge hands them to the node's handler: the items it lays
 * out, by position (ContentSource).
 */
package unnamed;

public interface ChildMessages extends ContentSource {
}
