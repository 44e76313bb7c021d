/*
 * A stream of the values of source that predicate accepts: each subscriber is attached to source
 * through a FilteringSubscriber.
 */
package unnamed;

public final class FilteringStream extends ConfigStream {
    public final ConfigStream source;
    public final Predicate predicate;

    public FilteringStream(ConfigStream source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Object observer) {
        this.source.attach(new FilteringSubscriber((StreamObserver) observer, this.predicate));
    }
}
