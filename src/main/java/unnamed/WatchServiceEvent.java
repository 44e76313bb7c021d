/*
 * The points of a streaming watch request that the watch service marks in its trace: the request,
 * the network request and response and their parsing, each part received or fallen back to, and
 * the app going to the foreground or background.
 */
package unnamed;

public enum WatchServiceEvent {
    STREAMING_WATCH_REQUESTED,
    STREAMING_WATCH_SERVICE_NETWORK_REQUESTED,
    STREAMING_WATCH_SERVICE_NETWORK_RECEIVED,
    STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED,
    STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED,
    STREAMING_WATCH_PART_RECEIVED,
    STREAMING_WATCH_PART_FALLBACK,
    FG_MARKER,
    BG_MARKER
}
