/*
 * A consumer with the short tag of its subscription ("MAC" for the access-control binder's video
 * stage stream): the TaggedSubscriber, which hands each item to the wrapped consumer.
 */
package unnamed;

public final class TaggedConsumer extends TaggedSubscriber {
    public TaggedConsumer(EventConsumer consumer, String tag) {
        super(consumer, tag);
    }

    /** The same for a consumer given as a lambda of the runtime (VideoEventObserverBinder's "AOP"). */
    public TaggedConsumer(Scheduler2 consumer, String tag) {
        super(consumer::accept, tag);
    }
}
