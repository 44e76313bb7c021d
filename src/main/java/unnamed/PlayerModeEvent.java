/*
 * Posted when the player changes how it is shown; its mode is the new one. RemoteFlagConsumer and
 * PlayerModeListener read it.
 */
package unnamed;

public final class PlayerModeEvent {
    public final PlayerMode mode;

    public PlayerModeEvent(PlayerMode mode) {
        this.mode = mode;
    }
}
