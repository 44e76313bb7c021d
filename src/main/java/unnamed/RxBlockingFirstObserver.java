package unnamed;

/**
 * Waits for the first value of a stream: the first value is kept and the subscription let go; an
 * error before any value is kept instead; completion without a value leaves null.
 */
public final class RxBlockingFirstObserver extends RxBlockingBaseObserver {
    @Override
    public void onNext(Object item) {
        if (value == null) {
            value = item;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (value == null) {
            error = throwable;
        }
        countDown();
    }
}
