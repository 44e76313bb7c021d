/*
 * The experiments the drag code reads its flags from: the client config snapshot, null until one
 * has been received.
 */
package unnamed;

public final class TaskScheduler {
    public volatile ClientConfig snapshot;
}
