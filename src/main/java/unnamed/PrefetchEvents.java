/*
 * The events of the video queue's prefetch that go out on the queue controller's event
 * dispatcher: PREFETCH_FAILED when loading the next video's playback failed (PrefetchListener).
 */
package unnamed;

public enum PrefetchEvents {
    PREFETCH_FAILED
}
