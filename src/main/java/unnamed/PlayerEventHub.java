/*
 * The event hub of one player, which PlayerSessionFactory builds on the host context it is given
 * and PlayerStateModel publishes through. Only the host is here so far: the channels its other
 * users publish on (layoutEvents, controlsEvents in PlaybackSetupTask) are to be added with them.
 */
package unnamed;

public final class PlayerEventHub {
    public final HostContext host;

    public PlayerEventHub(HostContext host) {
        this.host = host;
    }
}
