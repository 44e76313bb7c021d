package unnamed;

/**
 * The state update of a notification thread that an intent carries, as the bytes it was sent as.
 */
public final class ThreadStateUpdate {
    public final byte[] bytes;

    public ThreadStateUpdate(byte[] bytes) {
        this.bytes = bytes;
    }
}
