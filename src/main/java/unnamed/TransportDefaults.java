/*
 * The transport's default interval, handed to each TransportConfig. No file shows its value or
 * reads it from a config: 0.
 */
package unnamed;

public final class TransportDefaults {
    public static final long DEFAULT_INTERVAL = 0L;

    private TransportDefaults() {
    }
}
