/*
 * Hands each event of the player's media control stream to the access-control host.
 */
package unnamed;

public final class AccessControlEventConsumer implements EventConsumer {
    public final AccessControlHost host;

    public AccessControlEventConsumer(AccessControlHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object event) {
        this.host.handleMediaControlEvent(event);
    }
}
