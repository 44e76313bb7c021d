package unnamed;

/**
 * Lock object of the native playback objects: calls into the onesie video data and the playback
 * controller wrapper's native calls synchronize on PlatypusLock.class.
 */
public final class PlatypusLock {
    private PlatypusLock() {
    }
}
