/*
 * A Source over any ObservableSink: subscribing to it subscribes to source.
 */
package unnamed;

public final class ObservableWrapper extends Source {
    public final ObservableSink source;

    public ObservableWrapper(ObservableSink source) {
        this.source = source;
    }

    @Override
    public final void k(Object observer) {
        this.source.subscribe(observer);
    }
}
