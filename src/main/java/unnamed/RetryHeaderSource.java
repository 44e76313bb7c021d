package unnamed;

/**
 * The name of the header that tells the server which retry a request is (null when the server asked
 * for none).
 */
public final class RetryHeaderSource {
    public volatile String header;

    public RetryHeaderSource(String header) {
        this.header = header;
    }
}
