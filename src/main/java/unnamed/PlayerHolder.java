/*
 * The queue controller of a player (LegacyQueueController, or EmptyQueueController when there is
 * no queue); the player's services hold it and cast it to the legacy controller to prefetch.
 */
package unnamed;

public interface PlayerHolder {
}
