/*
 * The player's geometry events as a relay: each event accepted goes to the observers subscribed
 * at that time (a PublishStream). VideoEventObserverBinder reads it through a BaseWrapperStream.
 */
package unnamed;

public final class BaseWrapper {
    private final PublishStream stream = new PublishStream();

    public void subscribe(Object observer) {
        this.stream.subscribe(observer);
    }

    public void accept(Object event) {
        this.stream.emit(event);
    }
}
