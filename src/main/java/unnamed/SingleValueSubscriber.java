/*
 * Waits for the first value of a stream: the BlockingValueSubscriber under the name the media
 * capabilities code uses.
 */
package unnamed;

public final class SingleValueSubscriber extends BlockingValueSubscriber {
}
