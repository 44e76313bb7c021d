/*
 * The tracker factory a player is built with (PlayerDependencies.mediaTracker). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface TrackerFactory {
}
