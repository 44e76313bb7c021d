/*
 * The bounds and style a node is laid out with, as the elements runtime hands them to
 * NodeExtensionHandler.layoutNode. The node handlers of the tree render views only and read none
 * of it, so it has no members.
 */
package unnamed;

public interface LayoutBounds {
}
