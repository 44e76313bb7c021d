/*
 * The latency logger of one playback: the player request path ticks the events it reaches (an
 * early-fetch cache hit, a watch-next or player fallback) on it, by event or by tick label.
 */
package unnamed;

public interface LatencyLogger {
    void logTick(StreamingEvent event);

    void logTick(String label);
}
