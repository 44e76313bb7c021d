package unnamed;

/**
 * Builds RequestOptions: the timeout comes from RequestOptions.newBuilder, the clock is set on
 * clockWrapper before build().
 */
public final class RequestOptionsBuilder {
    public final long timeoutMs;
    public ClockWrapper clockWrapper;

    RequestOptionsBuilder(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public RequestOptions build() {
        return new RequestOptions(this.timeoutMs, this.clockWrapper);
    }
}
