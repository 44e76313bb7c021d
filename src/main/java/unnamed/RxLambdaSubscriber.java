package unnamed;

/**
 * A subscriber of a back-pressured stream made of three callbacks (the role of a lambda
 * subscriber). It works as {@link RxLambdaObserver} does: values go to the value consumer, an error to the
 * error consumer and completion to the action.
 */
public final class RxLambdaSubscriber extends RxLambdaObserver implements RxSubscriber {
    public RxLambdaSubscriber(Scheduler2 onNext, Scheduler2 onError, RxAction onComplete) {
        super(onNext, onError, onComplete);
    }

    /** Receives the upstream subscription (a {@link RxDisposable}), as {@link #d} does. */
    @Override
    public final void e(Object subscription) {
        d((RxDisposable) subscription);
    }
}
