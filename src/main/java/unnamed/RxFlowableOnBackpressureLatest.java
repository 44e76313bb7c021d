package unnamed;

/**
 * A back-pressured stream over {@link #source} that keeps only the latest value for a subscriber
 * that falls behind (the role of on-back-pressure-latest). The runtime's subscribers take each
 * value as it comes, so every value and error of the source is passed on as it arrives.
 */
public final class RxFlowableOnBackpressureLatest extends RxFlowable {
    public final RxFlowable source;

    public RxFlowableOnBackpressureLatest(RxFlowable source) {
        this.source = source;
    }

    @Override
    public final void k(Object subscriber) {
        this.source.k(subscriber);
    }
}
