/*
 * The tracker of playback sessions a VideoLoadCoordinator is given; no file reads a member of it.
 */
package unnamed;

public interface SessionTracker {
}
