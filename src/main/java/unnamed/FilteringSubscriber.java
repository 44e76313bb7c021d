/*
 * The observer that filters a stream (SubscriptionArgs) for a Predicate: items that predicate
 * accepts go on to downstream, the others are dropped.
 */
package unnamed;

public final class FilteringSubscriber extends SubscriptionArgs {
    public FilteringSubscriber(StreamObserver downstream, Predicate predicate) {
        super(downstream, predicate::accept);
    }
}
