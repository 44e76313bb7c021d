/*
 * Something that follows a player's event streams: subscribeToPlayer subscribes it to the
 * player's streams and gives the subscriptions, so that they can be let go together.
 */
package unnamed;

public interface PlayerEventSubscriber {
    RxDisposable[] subscribeToPlayer(PlayerComponent playerComponent);
}
