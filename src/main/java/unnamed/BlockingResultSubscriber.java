/*
 * A BlockingSubscriber under the name the requester's config reads use: blockingGet() waits for
 * what the stream delivers to it.
 */
package unnamed;

public interface BlockingResultSubscriber extends BlockingSubscriber {
}
