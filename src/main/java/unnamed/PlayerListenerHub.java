/*
 * The listeners a player tells of its playback: the player state callback a controller installs.
 */
package unnamed;

public final class PlayerListenerHub {
    public volatile StateCallback stateCallback;
}
