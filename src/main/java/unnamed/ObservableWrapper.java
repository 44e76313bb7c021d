/*
 * A Source over any ObservableSink: subscribing to it subscribes to the sink.
 */
package unnamed;

public final class ObservableWrapper extends Source {
    private final ObservableSink sink;

    public ObservableWrapper(ObservableSink sink) {
        this.sink = sink;
    }

    @Override
    public final void k(Object observer) {
        this.sink.subscribe(observer);
    }
}
