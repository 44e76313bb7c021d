package unnamed;

/**
 * The options a request is built with: its timeout in milliseconds (0 when none is configured) and
 * the clock its deadline is counted on. RequestOptions.newBuilder(timeout).build() makes one.
 */
public final class RequestOptions {
    public final long timeoutMs;
    public final ClockWrapper clockWrapper;

    RequestOptions(long timeoutMs, ClockWrapper clockWrapper) {
        this.timeoutMs = timeoutMs;
        this.clockWrapper = clockWrapper;
    }

    public static RequestOptionsBuilder newBuilder(long timeoutMs) {
        return new RequestOptionsBuilder(timeoutMs);
    }
}
