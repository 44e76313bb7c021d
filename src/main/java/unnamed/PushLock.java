package unnamed;

/**
 * The monitor of every call into a MediaPushReceiver from a cache read (synchronized on
 * PushLock.class), so the calls of concurrent reads never interleave.
 */
final class PushLock {
    private PushLock() {
    }
}
