/*
 * A back-pressured stream of the runtime (RxFlowable) as an event stream: each observer is subscribed to
 * the source as it is (the runtime's streams take the event stream observers too), so the stream
 * steps that take event streams (VideoEventObserverBinder's transformers) can take it.
 */
package unnamed;

public final class FlowableEventStream extends EventStream {
    public final RxFlowable source;

    public FlowableEventStream(RxFlowable source) {
        this.source = source;
    }

    @Override
    public final void k(Object observer) {
        this.source.k(observer);
    }
}
