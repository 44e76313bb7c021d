/*
 * A BlockingSubscriber under the name the player's config reads use: blockingGet() waits for the
 * first value the stream delivers.
 */
package unnamed;

public interface BlockingBaseSubscriber extends BlockingSubscriber {
}
