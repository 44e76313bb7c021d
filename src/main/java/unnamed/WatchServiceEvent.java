/*
 * The points of a streaming watch request that the watch service marks in its trace: the request,
 * the network request and response and their parsing, each part received or fallen back to, and
 * the app going to the foreground or background. Each is a named trace point; its bit of the
 * backend's enabled-events flags is its place in this list (chosen, no file shows them).
 */
package unnamed;

public final class WatchServiceEvent extends NamedTraceContext {
    public static final WatchServiceEvent STREAMING_WATCH_REQUESTED = new WatchServiceEvent("STREAMING_WATCH_REQUESTED", 0);
    public static final WatchServiceEvent STREAMING_WATCH_SERVICE_NETWORK_REQUESTED = new WatchServiceEvent("STREAMING_WATCH_SERVICE_NETWORK_REQUESTED", 1);
    public static final WatchServiceEvent STREAMING_WATCH_SERVICE_NETWORK_RECEIVED = new WatchServiceEvent("STREAMING_WATCH_SERVICE_NETWORK_RECEIVED", 2);
    public static final WatchServiceEvent STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED = new WatchServiceEvent("STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED", 3);
    public static final WatchServiceEvent STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED = new WatchServiceEvent("STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED", 4);
    public static final WatchServiceEvent STREAMING_WATCH_PART_RECEIVED = new WatchServiceEvent("STREAMING_WATCH_PART_RECEIVED", 5);
    public static final WatchServiceEvent STREAMING_WATCH_PART_FALLBACK = new WatchServiceEvent("STREAMING_WATCH_PART_FALLBACK", 6);
    public static final WatchServiceEvent FG_MARKER = new WatchServiceEvent("FG_MARKER", 7);
    public static final WatchServiceEvent BG_MARKER = new WatchServiceEvent("BG_MARKER", 8);

    private WatchServiceEvent(String name, int flagBit) {
        super(name, flagBit);
    }
}
