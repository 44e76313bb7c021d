/*
 * The controls state of a player and whether it plays a playlist, published on its event hub's
 * controls channel (PlaybackSetupTask).
 */
package unnamed;

public final class PlayerControlsEvent {
    public final PlayerControlsState state;
    public final boolean playlistMode;

    public PlayerControlsEvent(PlayerControlsState state, boolean playlistMode) {
        this.state = state;
        this.playlistMode = playlistMode;
    }
}
