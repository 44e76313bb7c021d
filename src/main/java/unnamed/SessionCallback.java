/*
 * A callback bound to an onesie fetch session, handed to the consumers of the session's network
 * streams (NetworkConnectedCallback, NetworkDataCallback): they call the session's fetcher.
 */
package unnamed;

public interface SessionCallback {
}
