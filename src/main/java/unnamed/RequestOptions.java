package unnamed;

import com.google.common.base.Supplier;

/**
 * The options a request is built with: its timeout in milliseconds (0 when none is configured),
 * the supplier of the experiment flag value the request factory attaches, whether a failed
 * request may be retried, and the delegate of the channel that made it (null for none).
 * RequestOptions.newBuilder(timeout).build() makes one.
 */
public final class RequestOptions {
    public final long timeoutMs;
    public final Supplier flagValueSupplier;
    public final boolean retryable;
    /** The delegate of the channel that made the request, or null. */
    public final DelegateWrapper delegateWrapper;
    /** The backoff of the server's retry policy (WatchService), or null. */
    public ExponentialBackoff backoff;

    RequestOptions(long timeoutMs, Supplier flagValueSupplier, boolean retryable, DelegateWrapper delegateWrapper) {
        this.timeoutMs = timeoutMs;
        this.flagValueSupplier = flagValueSupplier;
        this.retryable = retryable;
        this.delegateWrapper = delegateWrapper;
    }

    public static RequestOptionsBuilder newBuilder(long timeoutMs) {
        return new RequestOptionsBuilder(timeoutMs);
    }
}
