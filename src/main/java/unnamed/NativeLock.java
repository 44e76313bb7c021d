package unnamed;

/**
 * Lock object of the native data-provider wrappers: code that reads or frees a wrapper's native
 * pointer synchronizes on NativeLock.class.
 */
public final class NativeLock {
    private NativeLock() {
    }
}
