/*
 * What ad slots are planned with, as a layout receiver keeps it; AdBreakParams2 is the one kind
 * the tree has (its external context, events and content video id).
 */
package unnamed;

public interface AdBreakParams {
}
