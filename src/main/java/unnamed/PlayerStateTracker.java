/*
 * The player state tracker a player is built with (PlayerDependencies.errorPolicy). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface PlayerStateTracker {
}
