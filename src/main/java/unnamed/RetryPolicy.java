/*
 * The server's retry policy of a request (RetryConfig.retryPolicy): how long retries may go on,
 * in seconds (0 when the server sent none), how many attempts are made and the delay before the
 * first retry, in seconds. WatchService turns it into an ExponentialBackoff.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();
    public int timeoutSeconds;
    public int maxAttempts;
    public int initialDelaySeconds;
}
