/*
 * Hands each event of the player's media stage stream to the access-control host.
 */
package unnamed;

public final class AccessStageConsumer implements EventConsumer {
    public final AccessControlHost host;

    public AccessStageConsumer(AccessControlHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object event) {
        this.host.handleMediaStageEvent(event);
    }
}
