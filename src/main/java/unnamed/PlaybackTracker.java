package unnamed;

/**
 * The tracker of one playback, as DrmSessionManager2.acquireSession hands it on to the
 * DrmEventGroup built for that playback.
 */
public interface PlaybackTracker {
}
