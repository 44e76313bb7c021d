package unnamed;

/**
 * The tracker of one playback, as DrmSessionManager2.acquireSession hands it on to the
 * DrmEventGroup built for that playback; getTimeline is the timeline of the playback's ad entries.
 */
public interface PlaybackTracker {
    Timeline getTimeline();
}
