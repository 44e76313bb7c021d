/*
 * A stream that runs action once when it ends for an observer: after the error or completion of
 * source, or when the observer disposes its subscription first (SubscribeSourceObserver).
 */
package unnamed;

public final class SubscribeSource extends ProtoSource {
    public final ProtoSource source;
    public final CompletionAction action;

    public SubscribeSource(ProtoSource source, CompletionAction action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.source.subscribe(new SubscribeSourceObserver((StreamObserver) observer, this.action));
    }
}
