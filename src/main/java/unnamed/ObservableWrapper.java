/*
 * An event stream (a Source) over any ObservableSink: subscribing to it subscribes to source.
 */
package unnamed;

public class ObservableWrapper extends EventStream {
    public final ObservableSink source;

    public ObservableWrapper(ObservableSink source) {
        this.source = source;
    }

    @Override
    public final void k(Object observer) {
        this.source.subscribe(observer);
    }
}
