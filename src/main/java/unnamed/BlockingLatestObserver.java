package unnamed;

/**
 * A BlockingObserver that keeps the latest value: each one replaces the one before, and the waiting
 * thread gets the last when the stream completes.
 */
public final class BlockingLatestObserver extends BlockingObserver {
    @Override
    public void onNext(Object value) {
        this.value = value;
    }
}
