package unnamed;

/**
 * An event sent through the AdEventDispatcher; {@link #timestamp} is when it happened, in the
 * clock's milliseconds, when the sender stamps it.
 */
public class AdEvent {
    public long timestamp;

    public AdEvent() {
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
