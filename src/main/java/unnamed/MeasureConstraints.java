/*
 * What a node's measure keeps for its layout (the measured layout of a node, handed from
 * NodeExtensionHandler.measure to layoutNode). The node handlers of the tree render views only and
 * read none of it, so it has no members.
 */
package unnamed;

public interface MeasureConstraints {
}
