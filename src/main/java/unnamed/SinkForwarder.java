/*
 * The item handler of ObservableSourceProvider's subscriber: hands each value it gets to the sink.
 */
package unnamed;

public final class SinkForwarder implements Consumer2 {
    public final Sink sink;

    public SinkForwarder(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void accept(Object value) {
        this.sink.accept(value);
    }
}
