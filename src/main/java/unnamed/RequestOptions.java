package unnamed;

import com.google.common.base.Supplier;

/**
 * The options a request is built with: its timeout in milliseconds (0 when none is configured) and
 * the supplier of the experiment flag value the request factory attaches.
 * RequestOptions.newBuilder(timeout).build() makes one.
 */
public final class RequestOptions {
    public final long timeoutMs;
    public final Supplier flagValueSupplier;

    RequestOptions(long timeoutMs, Supplier flagValueSupplier) {
        this.timeoutMs = timeoutMs;
        this.flagValueSupplier = flagValueSupplier;
    }

    public static RequestOptionsBuilder newBuilder(long timeoutMs) {
        return new RequestOptionsBuilder(timeoutMs);
    }
}
