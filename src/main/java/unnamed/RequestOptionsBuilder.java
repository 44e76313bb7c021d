package unnamed;

import com.google.common.base.Supplier;

/**
 * Builds RequestOptions: the timeout comes from RequestOptions.newBuilder, the flag value supplier
 * is set on flagValueSupplier before build(); retryable (true unless cleared) tells whether a
 * failed request may be retried.
 */
public final class RequestOptionsBuilder {
    public final long timeoutMs;
    public Supplier flagValueSupplier;
    public boolean retryable = true;
    /** The channel's delegate the request carries, when a channel makes it (else null). */
    public DelegateWrapper delegateWrapper;
    /** The backoff of the server's retry policy, when the request has one (else null). */
    public ExponentialBackoff backoff;

    RequestOptionsBuilder(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public RequestOptions build() {
        RequestOptions options = new RequestOptions(this.timeoutMs, this.flagValueSupplier, this.retryable, this.delegateWrapper);
        options.backoff = this.backoff;
        return options;
    }
}
