package unnamed;

import java.time.Duration;

/**
 * The retries of one request: how many were made (retryCount), the last error, and whether the retry
 * header is sent. A retry is made while the request options allow it and fewer than maxRetries were
 * made; the delay before it doubles from initialDelay with each one.
 */
public final class RetryState {
    public final RequestOptions options;
    public final LongHolder retryCount = new LongHolder();
    public final int maxRetries;
    public final Duration initialDelay;
    public final boolean retryHeaderEnabled;
    public final Object retryHeaderSource;
    public ServiceError lastError;

    public RetryState(RequestOptions options, int maxRetries, Duration initialDelay, boolean retryHeaderEnabled,
            RetryHeaderSource retryHeaderSource) {
        this.options = options;
        this.maxRetries = maxRetries;
        this.initialDelay = initialDelay;
        this.retryHeaderEnabled = retryHeaderEnabled;
        this.retryHeaderSource = retryHeaderSource;
    }

    /** The delay before the next attempt after error, or null when no attempt is left. */
    public Duration nextRetryDelay(ServiceError error) {
        this.lastError = error;
        if (!this.options.retryable || this.retryCount.value >= this.maxRetries) {
            return null;
        }
        Duration delay = this.initialDelay.multipliedBy(1L << Math.min(this.retryCount.value, 30L));
        this.retryCount.value++;
        return delay;
    }

    public void recordError(ServiceError error) {
        this.lastError = error;
    }
}
