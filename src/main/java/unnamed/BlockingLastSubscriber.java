/*
 * Waits for the last value of a stream: each value replaces the one before, and blockingGet()
 * returns the last once the stream completes (null if none came).
 */
package unnamed;

public final class BlockingLastSubscriber extends BlockingObserver implements BlockingResultSubscriber {
    @Override
    public void onNext(Object value) {
        this.value = value;
    }
}
