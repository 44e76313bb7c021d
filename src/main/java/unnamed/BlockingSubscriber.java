/*
 * A BlockingObserver under the name its callers use: blockingGet() waits for what the stream
 * delivers to it.
 */
package unnamed;

public interface BlockingSubscriber {
    Object blockingGet();
}
