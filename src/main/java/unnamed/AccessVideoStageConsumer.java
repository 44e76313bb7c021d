/*
 * Hands each event of the player's video stage stream to the access-control host; an item that is
 * not a VideoStageEvent throws ClassCastException here and does not reach the host.
 */
package unnamed;

public final class AccessVideoStageConsumer implements EventConsumer {
    public final AccessControlHost host;

    public AccessVideoStageConsumer(AccessControlHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object event) {
        this.host.handleVideoStageEvent((VideoStageEvent) event);
    }
}
