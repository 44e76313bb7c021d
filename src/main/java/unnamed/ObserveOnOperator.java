/*
 * The observe-on step PrefetchTask (and PlaybackPrefetcherFactory) puts before a state stream's
 * subscriber: apply gives a Source whose subscribers get the items of source in their order.
 * bufferSize is how many items it holds for a slow subscriber; the runtime's subscribers take each
 * item as it comes, so it is kept only.
 */
package unnamed;

public final class ObserveOnOperator {
    public final int bufferSize;

    public ObserveOnOperator(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public SourceBase apply(Source source) {
        return new Source() {
            @Override
            public void k(Object subscriber) {
                source.k(subscriber);
            }
        };
    }
}
