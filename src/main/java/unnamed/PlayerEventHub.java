/*
 * The event hub of one player, which PlayerSessionFactory builds on the host context it is given
 * and PlayerStateModel publishes through: layoutEvents carries the player view's layout changes
 * (BackgroundTransitioner posts a ViewModeChangedEvent there). The controls channel its other
 * user publishes on (controlsEvents in PlaybackSetupTask) is to be added with it.
 */
package unnamed;

public final class PlayerEventHub {
    public final HostContext host;
    public final EventHub layoutEvents = new EventHub();

    public PlayerEventHub(HostContext host) {
        this.host = host;
    }
}
