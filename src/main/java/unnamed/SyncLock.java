package unnamed;

/**
 * The lock that the callers synchronize on (through its class) around state they share.
 */
public final class SyncLock {
    private SyncLock() {
    }
}
