/*
 * The store of the player's state a PlaybackComponent is built with (PlaybackComponentFactory2);
 * no file reads a member of it.
 */
package unnamed;

public final class PlayerStateStore {
}
