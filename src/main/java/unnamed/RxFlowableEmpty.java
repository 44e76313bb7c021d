package unnamed;

/**
 * The empty back-pressured stream ({@link #b}): it sends no value; a subscriber that can complete
 * (the callback subscriber {@link RxLambdaObserver}) is completed at once.
 */
public final class RxFlowableEmpty extends RxFlowable {
    public static final RxFlowableEmpty b = new RxFlowableEmpty();

    private RxFlowableEmpty() {
    }

    @Override
    public final void k(Object subscriber) {
        if (subscriber instanceof RxLambdaObserver) {
            ((RxLambdaObserver) subscriber).c();
        }
    }
}
