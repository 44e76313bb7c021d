/*
 * The wall-clock time of the last foreground heartbeat sent (0 before any).
 */
package unnamed;

public final class HeartbeatStats {
    public volatile long lastHeartbeatMs;
}
