/*
 * The tracking URL of the QoE stats config (QoeStatsConfig.trackingUrlConfig): the base URL a
 * session's stats are sent to when the player response gives none. The stats config keeps its
 * fields out of the wire schema (no file shows its numbers), so it is set in code; DEFAULT has an
 * empty URL.
 */
package unnamed;

public final class TrackingUrlConfig {
    public static final TrackingUrlConfig DEFAULT = new TrackingUrlConfig("");

    public final String baseUrl;

    public TrackingUrlConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
