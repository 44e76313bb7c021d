/*
 * The settings an HttpFactory makes a client with: its connect and read timeouts in milliseconds.
 * The factories named it as the tree names the description of a request (a different class).
 * Their third option (false at every site) has no reader, so it is not kept.
 */
package unnamed;

public final class HttpClientConfig {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public HttpClientConfig(int connectTimeoutMs, int readTimeoutMs, boolean unusedOption) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
