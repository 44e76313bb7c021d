/*
 * Where the lounge (MDX pairing) API is served: the base url its paths are appended to as they
 * stand (so it ends with '/').
 */
package unnamed;

public final class LoungeServerConfig {
    public final String baseUrl;

    public LoungeServerConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
