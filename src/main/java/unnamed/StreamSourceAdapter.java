/*
 * The binders' wrap of a transformer's result that is not an event stream: the ObservableWrapper,
 * an event stream whose subscribers are subscribed to the wrapped source.
 */
package unnamed;

public final class StreamSourceAdapter extends ObservableWrapper {
    public StreamSourceAdapter(ObservableSink source) {
        super(source);
    }
}
