/*
 * A single-value stream seen as a stream: its one value (or error) and then completion.
 */
package unnamed;

public final class SingleToObservable extends ProtoSource {
    public final SingleFromSource source;

    public SingleToObservable(SingleFromSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.source.subscribe((StreamObserver) observer);
    }
}
