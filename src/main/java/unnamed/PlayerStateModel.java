/*
 * The state model of one player, which PlayerStateFactory builds from the player's event hub and
 * its settings. Only these two are here so far: the members its other users read (getOptions,
 * getMode, fullscreen, observable, getVolume, audioState, ... in PlaybackSetupTask) are to be
 * added with them.
 */
package unnamed;

public final class PlayerStateModel {
    public final PlayerEventHub eventHub;
    public final PlayerStateSettings settings;

    public PlayerStateModel(PlayerEventHub eventHub, PlayerStateSettings settings) {
        this.eventHub = eventHub;
        this.settings = settings;
    }
}
