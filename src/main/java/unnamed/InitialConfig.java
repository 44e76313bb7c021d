/*
 * The client config a client started with, before its config source delivered any: response() is
 * that config (ClientConfig.defaultInstance when none was given). CacheInitializer reads the media
 * cache's request timeout from it.
 */
package unnamed;

public final class InitialConfig {
    private final ClientConfig response;

    public InitialConfig(ClientConfig response) {
        this.response = response;
    }

    public ClientConfig response() {
        return response != null ? response : ClientConfig.defaultInstance;
    }
}
