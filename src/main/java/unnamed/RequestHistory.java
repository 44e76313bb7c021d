package unnamed;

/**
 * What is known of the earlier requests of a playback: whether a request has used it, and why
 * the last request ended (null when no reason is known).
 */
public final class RequestHistory {
    private final String lastReason;
    private boolean used;

    public RequestHistory(String lastReason) {
        this.lastReason = lastReason;
    }

    public void markUsed() {
        this.used = true;
    }

    public String getLastReason() {
        return this.lastReason;
    }
}
