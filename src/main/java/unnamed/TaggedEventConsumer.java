/*
 * A consumer with the short tag of its subscription ("MAC" for the access-control binder's media
 * stage stream): the TaggedSubscriber, which hands each item to the wrapped consumer.
 */
package unnamed;

public final class TaggedEventConsumer extends TaggedSubscriber {
    public TaggedEventConsumer(EventConsumer consumer, String tag) {
        super(consumer, tag);
    }
}
