/*
 * The response stream of one part of the streaming watch request (ResponsePartMapper): its
 * observers subscribe to the mapped stream it holds.
 */
package unnamed;

public final class ResponseObservable extends ProtoSource {
    public final ProtoSource source;

    public ResponseObservable(ProtoSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.source.subscribe(observer);
    }
}
