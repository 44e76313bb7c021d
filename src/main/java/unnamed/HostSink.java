/*
 * Holds the host of the media server a fetch task last fetched from; it keeps the previous host
 * until a new one is set.
 */
package unnamed;

/** The last media host of a fetch task. */
public final class HostSink {
    public volatile String host;
}
