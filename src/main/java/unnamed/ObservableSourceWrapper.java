/*
 * A SourceBase that is not a Source, standing as a Source: subscribing to it subscribes to the
 * wrapped base (PlaybackPrefetcherFactory wraps a transformer's result this way).
 */
package unnamed;

public final class ObservableSourceWrapper extends Source {
    public final SourceBase base;

    public ObservableSourceWrapper(SourceBase base) {
        this.base = base;
    }

    @Override
    public void k(Object subscriber) {
        base.k(subscriber);
    }
}
