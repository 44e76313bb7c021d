/*
 * A response byte stream read through a transformer: each observer is wrapped as a
 * ResponseObserver, transformed, and the result subscribed to the source.
 */
package unnamed;

public final class ByteStreamMapper extends ProtoSource {
    public final ProtoSource source;
    public final ResponseObserverTransformer transformer;

    public ByteStreamMapper(ProtoSource source, ResponseObserverTransformer transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.source.subscribe(this.transformer.transform(new ResponseObserver((StreamObserver) observer)));
    }
}
