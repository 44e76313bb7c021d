package unnamed;

/**
 * Makes the HTTP clients of the cast (MDX) code: each call creates a new client with the given
 * request settings (its timeouts).
 */
public interface HttpFactory {
    Object createClient(HttpClientConfig config);
}
