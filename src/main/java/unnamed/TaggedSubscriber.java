/*
 * A stream consumer with a short tag that names its subscription ("AC" for the autoplay
 * controller's): each item is handed to the wrapped consumer, and the tag is what toString shows.
 */
package unnamed;

public class TaggedSubscriber implements EventConsumer {
    public final EventConsumer consumer;
    public final String tag;

    public TaggedSubscriber(EventConsumer consumer, String tag) {
        this.consumer = consumer;
        this.tag = tag;
    }

    @Override
    public final void accept(Object item) {
        this.consumer.accept(item);
    }

    @Override
    public final String toString() {
        return this.tag;
    }
}
