/*
 * A latency baseline that waits for the load request of its playback: the nonce of that playback
 * and the baseline (the time it was taken, in ms) to log to its latency action.
 */
package unnamed;

public final class PendingBaseline {
    public final String nonce;
    public final long baseline;

    public PendingBaseline(String nonce, long baseline) {
        this.nonce = nonce;
        this.baseline = baseline;
    }
}
