/*
 * The write guard of an ElementsInteractionLogger that is not thread-safe: it takes no lock, since
 * its callers serialize on the logger's own monitor, so close() gives back nothing.
 */
package unnamed;

public final class WriteLockGuard implements LockGuard {
    @Override
    public void close() {
    }
}
