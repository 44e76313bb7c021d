package unnamed;

/**
 * Wraps a back-pressured stream so that it can stand where another kind of stream is expected;
 * toSource() and unwrap() give the wrapped stream back, and {@link #source} holds it. Subscribing
 * to it subscribes to the wrapped stream.
 */
public final class SourceWrapper implements ObservableSink {
    public final Source source;

    public SourceWrapper(Source source) {
        source.getClass();
        this.source = source;
    }

    public final Source toSource() {
        return this.source;
    }

    public final Source unwrap() {
        return this.source;
    }

    @Override
    public final void subscribe(Object observer) {
        this.source.subscribe(observer);
    }
}
