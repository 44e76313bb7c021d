/*
 * The empty stream: each observer is subscribed and completed at once, with no item. A cancelled
 * loader continues with it (FallbackMapper).
 */
package unnamed;

public final class EmptyProtoSource extends ProtoSource {
    public static final EmptyProtoSource INSTANCE = new EmptyProtoSource();

    private EmptyProtoSource() {
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        downstream.onSubscribe(new FlagDisposable(null));
        downstream.onComplete();
    }
}
