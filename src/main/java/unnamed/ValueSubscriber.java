/*
 * A stream observer whose caller waits for the first value: awaitValue() blocks until the stream
 * gives one (null when it completes without one), as BlockingValueSubscriber does.
 */
package unnamed;

public interface ValueSubscriber {
    Object awaitValue();
}
