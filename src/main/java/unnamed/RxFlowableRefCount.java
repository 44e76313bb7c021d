package unnamed;

/**
 * A stream shared by its subscribers while any is subscribed (the role of a published stream's
 * ref-count). Its one user shares a hot {@link RxFlowableSubject}, which already gives each value to every
 * subscriber, so each subscriber subscribes to {@link #source} as it comes.
 */
public final class RxFlowableRefCount extends RxFlowable {
    public final RxFlowable source;
    public final int bufferSize;

    public RxFlowableRefCount(RxFlowable source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void k(Object subscriber) {
        this.source.k(subscriber);
    }
}
