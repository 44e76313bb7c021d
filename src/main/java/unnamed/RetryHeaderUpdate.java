package unnamed;

/**
 * The retry header a request is sent with again: the header named by the retry state's source, with
 * the number of retries made so far as its value.
 */
public final class RetryHeaderUpdate {
    public final String name;
    public final String value;

    public RetryHeaderUpdate(RetryState retryState) {
        this.name = ((RetryHeaderSource) retryState.retryHeaderSource).header;
        this.value = String.valueOf(retryState.retryCount.value);
    }
}
