/*
 * The player's metrics binding, which the queue controller providers resolve (so that it exists
 * before a controller does) and hand to nothing; no file reads a member of it.
 */
package unnamed;

public interface PlayerMetrics {
}
