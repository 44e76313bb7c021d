package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Numbers the requests of each video: the first request of a video gets the seed, each next one
 * the number after.
 */
public final class RequestNumberTracker {
    private static final Map trackers = new ConcurrentHashMap();
    private final AtomicLong number;

    private RequestNumberTracker(long seed) {
        this.number = new AtomicLong(seed);
    }

    public static RequestNumberTracker forVideo(String videoId, long seed) {
        return (RequestNumberTracker) trackers.computeIfAbsent(videoId, key -> new RequestNumberTracker(seed));
    }

    public long next() {
        return this.number.getAndIncrement();
    }
}
