/*
 * The HTTP client config whose shared defaults the client factories read before they build a
 * request config.
 */
package unnamed;

public final class HttpConfig {
    public static final HttpConfig defaults = new HttpConfig();

    private HttpConfig() {
    }
}
