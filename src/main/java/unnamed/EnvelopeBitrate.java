/*
 * A bandwidth estimate: its state (1 when the estimate holds) and the estimated bits per second.
 */
package unnamed;

public final class EnvelopeBitrate {
    public final int state;
    public final long bitsPerSecond;

    public EnvelopeBitrate(int state, long bitsPerSecond) {
        this.state = state;
        this.bitsPerSecond = bitsPerSecond;
    }
}
