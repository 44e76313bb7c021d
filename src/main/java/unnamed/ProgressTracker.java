/*
 * The progress tracker a player is built with (PlayerDependencies.networkSpeed). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface ProgressTracker {
}
