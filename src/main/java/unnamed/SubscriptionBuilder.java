/*
 * The events of source that pass predicate, as a stream of their own: an observer subscribed to
 * it is subscribed to source through a filtering SubscriptionArgs.
 */
package unnamed;

public final class SubscriptionBuilder extends EventStream {
    public final EventStream source;
    public final Predicate2 predicate;

    public SubscriptionBuilder(EventStream source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void k(Object observer) {
        this.source.subscribe(new SubscriptionArgs((StreamObserver) observer, this.predicate));
    }
}
