/*
 * A lock object: LegacyQueueController makes one of its own to guard its queue state. Its int
 * argument (0) selects nothing.
 */
package unnamed;

public final class LockHolder {
    public LockHolder(int unused) {
    }
}
