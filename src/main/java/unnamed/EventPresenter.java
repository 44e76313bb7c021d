/*
 * Presents the values of a media session's streams (MediaSessionSubscriber subscribes it to each
 * one): onValue takes the values of the session id, volume, state, title, queue, shuffle, repeat,
 * artwork, metadata, playlist, seek, speed and owner streams, onAlternate those of the rate, error,
 * position, duration, buffer, token and accept streams. session holds the flags that decide which
 * streams are subscribed. What a presenter shows is its own: no presenter is in the tree.
 */
package unnamed;

public abstract class EventPresenter {
    public final SessionFlags session;

    /** The subscriptions of every session event presented, one group an event; disposing lets all go. */
    public final SubscriptionList subscriptions = new SubscriptionList();

    protected EventPresenter(SessionFlags session) {
        this.session = session;
    }

    public abstract void onValue(Object value);

    public abstract void onAlternate(Object value);
}
