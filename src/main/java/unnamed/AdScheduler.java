/*
 * Schedules a deferred ad fetch on a playback timeline: the callback runs once the playback
 * reaches startMs and before expirationMs; a fetch is cancelled by the id it was scheduled with.
 */
package unnamed;

public interface AdScheduler {
    void schedule(Runnable callback, PlaybackTimeline timeline, long startMs, long expirationMs, int kind, int priority, String id);

    void cancel(PlaybackTimeline timeline, String id);
}
