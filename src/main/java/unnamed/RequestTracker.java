package unnamed;

import java.util.LinkedHashMap;

/**
 * Tracks the media requests of one playback: the media context and the event sink it reports to,
 * and the number of the first request after a fallback. trackers holds the trackers of the
 * current playbacks by video id plus ":true" (preload) or ":false"; readers lock the class.
 */
public final class RequestTracker {
    public static final LinkedHashMap trackers = new LinkedHashMap();

    public final CacheContext context;
    public final EventSink eventSink;
    public volatile int firstRequestNumber = -1;

    public RequestTracker(CacheContext context, EventSink eventSink) {
        this.context = context;
        this.eventSink = eventSink;
    }

    public void recordFirstRequest(int requestNumber) {
        this.firstRequestNumber = requestNumber;
    }
}
