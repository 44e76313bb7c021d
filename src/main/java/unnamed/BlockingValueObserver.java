package unnamed;

/**
 * A BlockingObserver that keeps the first value: it stops the stream and releases the waiting
 * thread as soon as one arrives.
 */
public class BlockingValueObserver extends BlockingObserver {
    @Override
    public void onNext(Object value) {
        if (this.value == null) {
            dispose();
            onSuccess(value);
        }
    }
}
