/*
 * The offline policy of a stored video: its action, when it expires and when it was last updated
 * (both in epoch seconds).
 */
package unnamed;

public final class OfflinePolicy {
    private final OfflinePolicyAction action;
    private final long expirationTimestamp;
    private final long lastUpdatedTimestampSeconds;

    public OfflinePolicy(OfflinePolicyAction action, long expirationTimestamp, long lastUpdatedTimestampSeconds) {
        this.action = action;
        this.expirationTimestamp = expirationTimestamp;
        this.lastUpdatedTimestampSeconds = lastUpdatedTimestampSeconds;
    }

    public OfflinePolicyAction getAction() {
        return action;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public long getLastUpdatedTimestampSeconds() {
        return lastUpdatedTimestampSeconds;
    }
}
