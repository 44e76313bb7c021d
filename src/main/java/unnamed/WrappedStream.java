/*
 * A stream that hands its observers to another one, hiding what that stream is.
 */
package unnamed;

public final class WrappedStream extends Source {
    public final ObservableSink source;

    public WrappedStream(ObservableSink source) {
        this.source = source;
    }

    @Override
    public final void k(Object observer) {
        this.source.subscribe(observer);
    }
}
