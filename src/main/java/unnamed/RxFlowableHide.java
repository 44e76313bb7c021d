package unnamed;

/**
 * A stream that hides the stream it wraps (its readers see this wrapper and not {@link #source}):
 * each subscriber is subscribed to the source.
 */
public final class RxFlowableHide extends RxFlowable {
    public final RxFlowable source;

    public RxFlowableHide(RxFlowable source) {
        this.source = source;
    }

    @Override
    public final void k(Object subscriber) {
        this.source.k(subscriber);
    }
}
