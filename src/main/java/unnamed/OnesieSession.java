/*
 * The Onesie session of one request: the client config it was made with (the store's, carrying a
 * media fetch hot config), the selector's config and the clock.
 */
package unnamed;

public final class OnesieSession {
    public final ClientConfig config;
    public final ClientConfig selectorConfig;
    public final Clock3 clock;

    public OnesieSession(ClientConfig config, ClientConfig selectorConfig, Clock3 clock) {
        this.config = config;
        this.selectorConfig = selectorConfig;
        this.clock = clock;
    }
}
