/*
 * A browser channel client, as CloudChannel holds it and CloudSessionProvider makes it; the HTTP
 * one is HttpBrowserChannelClient.
 */
package unnamed;

public interface BrowserChannelClient {
}
