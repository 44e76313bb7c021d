/*
 * The retry backoff that the server's retry policy gives a request (WatchService sets it on the
 * request options): at most maxAttempts attempts, the first retry after initialDelayMs, each later
 * delay multiplied by multiplier up to maxDelayMs, and no retry once timeoutMs have passed.
 */
package unnamed;

public final class ExponentialBackoff {
    public final int maxAttempts;
    public final long initialDelayMs;
    public final long maxDelayMs;
    public final long timeoutMs;
    public final double multiplier;

    public ExponentialBackoff(int maxAttempts, long initialDelayMs, long maxDelayMs, long timeoutMs, double multiplier) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMs = initialDelayMs;
        this.maxDelayMs = maxDelayMs;
        this.timeoutMs = timeoutMs;
        this.multiplier = multiplier;
    }
}
