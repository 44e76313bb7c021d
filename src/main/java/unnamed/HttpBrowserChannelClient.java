/*
 * The browser channel's HTTP client, with the members its response handlers use: the count of
 * clients made (read before each of their logs) and the count of 200 responses this client got.
 */
package unnamed;

public final class HttpBrowserChannelClient {
    public static int counter;

    public int okCount;

    public HttpBrowserChannelClient() {
        counter++;
    }
}
