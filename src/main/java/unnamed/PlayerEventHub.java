/*
 * The event hub of one player, which PlayerSessionFactory builds on the host context it is given
 * and PlayerStateModel publishes through: layoutEvents carries the player view's layout changes
 * (BackgroundTransitioner posts a ViewModeChangedEvent there), controlsEvents the controls state
 * (PlaybackSetupTask posts a PlayerControlsEvent there).
 */
package unnamed;

public final class PlayerEventHub {
    public final HostContext host;
    public final EventHub layoutEvents = new EventHub();
    public final EventHub controlsEvents = new EventHub();

    public PlayerEventHub(HostContext host) {
        this.host = host;
    }
}
