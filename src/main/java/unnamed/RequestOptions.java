package unnamed;

import com.google.common.base.Supplier;

/**
 * The options a request is built with: its timeout in milliseconds (0 when none is configured),
 * the supplier of the experiment flag value the request factory attaches, and whether a failed
 * request may be retried.
 * RequestOptions.newBuilder(timeout).build() makes one.
 */
public final class RequestOptions {
    public final long timeoutMs;
    public final Supplier flagValueSupplier;
    public final boolean retryable;

    RequestOptions(long timeoutMs, Supplier flagValueSupplier, boolean retryable) {
        this.timeoutMs = timeoutMs;
        this.flagValueSupplier = flagValueSupplier;
        this.retryable = retryable;
    }

    public static RequestOptionsBuilder newBuilder(long timeoutMs) {
        return new RequestOptionsBuilder(timeoutMs);
    }
}
