package unnamed;

/**
 * Lock object of the media fetch controller wrappers: code that touches the native fetch
 * controller and its playback state synchronizes on PlayerLock.class.
 */
public final class PlayerLock {
    private PlayerLock() {
    }
}
