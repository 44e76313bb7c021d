/*
 * The key a scrollable container inside another container is known by in the visibility cache.
 */
package unnamed;

public interface InsideContainerKey {
}
