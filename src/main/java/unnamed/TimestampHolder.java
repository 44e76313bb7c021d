/*
 * Holds a volatile last timestamp, which starts at -1 until a caller stores a value.
 */
package unnamed;

public final class TimestampHolder {
    public volatile long lastTimestamp;

    public TimestampHolder() {
        this.lastTimestamp = -1L;
    }
}
