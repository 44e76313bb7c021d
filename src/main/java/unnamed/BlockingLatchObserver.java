/*
 * Waits for the first value of a stream: the BlockingValueObserver under the name its callers use.
 */
package unnamed;

public final class BlockingLatchObserver extends BlockingValueObserver {
}
