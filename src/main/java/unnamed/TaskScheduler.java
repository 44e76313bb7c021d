/*
 * The experiments the drag code reads its flags from: the client config snapshot, null until one
 * has been received, and capacity, the base of the flag index the drag handler's flag read adds to.
 */
package unnamed;

public final class TaskScheduler {
    public volatile ClientConfig snapshot;
    public int capacity;
}
